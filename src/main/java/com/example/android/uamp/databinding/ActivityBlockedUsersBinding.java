/*
 * Binds the activity_blocked_users layout, whose only required child is a RecyclerView under a
 * LinearLayout root. inflate creates the tree and calls bind, which either finds that list or
 * throws a NullPointerException naming its ID.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

/**
 * A view binding class for the layout {@code activity_blocked_users}.
 */
@SuppressWarnings("unchecked")
public final class ActivityBlockedUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBlockedUsers;

  private ActivityBlockedUsersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerBlockedUsers) {
    this.rootView = rootView;
    this.recyclerBlockedUsers = recyclerBlockedUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching happens below, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_blocked_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedUsersBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the label keeps the same shape as the other bindings: a failed
    // find jumps to the error path with id already set.
    missingId: {
      id = R.id.recycler_blocked_users;
      RecyclerView recyclerBlockedUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBlockedUsers == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBlockedUsersBinding((LinearLayout) rootView, recyclerBlockedUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_blocked_members_list views: edit and unblock buttons, a
 * RecyclerView of users, and a toolbar under a CoordinatorLayout root. inflate builds the tree and
 * hands it to bind. bind resolves the four child IDs in order and either returns a complete
 * binding or throws for the first ID it cannot find.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

/**
 * A view binding class for the layout {@code activity_blocked_members_list}.
 */
@SuppressWarnings("unchecked")
public final class ActivityBlockedMembersListBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, unlike the LinearLayout roots of the neighbouring bindings;
   * bind casts to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonUnblock;

  @NonNull
  public final RecyclerView recyclerSelectUser;

  @NonNull
  public final Toolbar toolbarBlockedMembersList;

  private ActivityBlockedMembersListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonEdit, @NonNull Button buttonUnblock,
      @NonNull RecyclerView recyclerSelectUser, @NonNull Toolbar toolbarBlockedMembersList) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.buttonUnblock = buttonUnblock;
    this.recyclerSelectUser = recyclerSelectUser;
    this.toolbarBlockedMembersList = toolbarBlockedMembersList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root carries no container layout params
    // until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does that only on request, and in that case
    // the parent must not be null.
    View root = inflater.inflate(R.layout.activity_blocked_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedMembersListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block leaves id set to the lookup that just failed. For example, a
    // missing recycler_select_user stops the search before toolbar_blocked_members_list is
    // checked, and the exception names recycler_select_user.
    missingId: {
      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_unblock;
      Button buttonUnblock = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnblock == null) {
        break missingId;
      }

      id = R.id.recycler_select_user;
      RecyclerView recyclerSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectUser == null) {
        break missingId;
      }

      id = R.id.toolbar_blocked_members_list;
      Toolbar toolbarBlockedMembersList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlockedMembersList == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast requires the root to be a
      // CoordinatorLayout, or a ClassCastException is thrown.
      return new ActivityBlockedMembersListBinding((CoordinatorLayout) rootView, buttonEdit,
          buttonUnblock, recyclerSelectUser, toolbarBlockedMembersList);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

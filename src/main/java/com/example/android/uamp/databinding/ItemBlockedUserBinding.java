/*
 * Binds the views of the blocked-user list row: inflate builds the view tree from
 * R.layout.item_blocked_user, attaches it to a parent if asked, and hands the root to bind. bind
 * looks up the unblock button and the name text and wraps them, with the root, in one object whose
 * fields never change. Callers that already have an inflated row can call bind directly.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ItemBlockedUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnblock;

  @NonNull
  public final TextView txtBlockedUser;

  private ItemBlockedUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnUnblock,
      @NonNull TextView txtBlockedUser) {
    this.rootView = rootView;
    this.btnUnblock = btnUnblock;
    this.txtBlockedUser = txtBlockedUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_unblock;
      Button btnUnblock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnblock == null) {
        break missingId;
      }

      id = R.id.txt_blocked_user;
      TextView txtBlockedUser = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockedUser == null) {
        break missingId;
      }

      return new ItemBlockedUserBinding((LinearLayout) rootView, btnUnblock, txtBlockedUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

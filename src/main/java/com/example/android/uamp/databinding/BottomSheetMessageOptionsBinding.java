/*
 * Binds the bottom_sheet_message_options layout and exposes its two action texts, block user and
 * flag message, as typed fields. inflate builds the tree, and bind resolves both ids in order and
 * throws naming the first one that is absent. The private constructor just stores the references,
 * so the binding holds no state of its own.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class BottomSheetMessageOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBlockUser;

  @NonNull
  public final TextView actionFlagMessage;

  private BottomSheetMessageOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBlockUser, @NonNull TextView actionFlagMessage) {
    this.rootView = rootView;
    this.actionBlockUser = actionBlockUser;
    this.actionFlagMessage = actionFlagMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMessageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when asked for, is done by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_message_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMessageOptionsBinding bind(@NonNull View rootView) {
    int id;
    // If action_block_user is missing the method stops there, so a layout lacking both texts
    // reports only that first id.
    missingId: {
      id = R.id.action_block_user;
      TextView actionBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (actionBlockUser == null) {
        break missingId;
      }

      id = R.id.action_flag_message;
      TextView actionFlagMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionFlagMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, otherwise ClassCastException is
      // thrown.
      return new BottomSheetMessageOptionsBinding((LinearLayout) rootView, actionBlockUser,
          actionFlagMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

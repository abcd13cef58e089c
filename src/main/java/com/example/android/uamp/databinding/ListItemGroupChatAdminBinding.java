/*
 * Binds the list_item_group_chat_admin row: a LinearLayout root with a date TextView and a message
 * TextView. inflate builds the row from that layout, and bind resolves both texts. If either is
 * missing, bind throws with that id's name before any object is created.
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

public final class ListItemGroupChatAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textGroupChatDate;

  @NonNull
  public final TextView textGroupChatMessage;

  private ListItemGroupChatAdminBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textGroupChatDate, @NonNull TextView textGroupChatMessage) {
    this.rootView = rootView;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatMessage = textGroupChatMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView only if asked keeps the returned view as this
    // row's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_group_chat_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupChatAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Date is checked before message, so if both are absent, only text_group_chat_date appears in
    // the error.
    missingId: {
      id = R.id.text_group_chat_date;
      TextView textGroupChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      id = R.id.text_group_chat_message;
      TextView textGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatMessage == null) {
        break missingId;
      }

      // Both texts exist at this point; the root must be a LinearLayout for the cast to succeed.
      return new ListItemGroupChatAdminBinding((LinearLayout) rootView, textGroupChatDate,
          textGroupChatMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

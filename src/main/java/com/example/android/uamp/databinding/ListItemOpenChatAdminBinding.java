/*
 * Binds an inflated list_item_open_chat_admin layout: a LinearLayout root holding two required
 * TextViews. Both inflate overloads end in bind, which finds the date view and then the message
 * view and throws a NullPointerException naming whichever is missing first.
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

public final class ListItemOpenChatAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOpenChatDate;

  @NonNull
  public final TextView textOpenChatMessage;

  /**
   * Private. Both TextView parameters share a type, so their order must match the call in bind, or
   * the fields would be swapped without a compile error.
   */
  private ListItemOpenChatAdminBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textOpenChatDate, @NonNull TextView textOpenChatMessage) {
    this.rootView = rootView;
    this.textOpenChatDate = textOpenChatDate;
    this.textOpenChatMessage = textOpenChatMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpenChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; the separate addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_open_chat_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpenChatAdminBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // If both ids are missing, text_open_chat_date is checked first, so only it appears in the
    // exception.
    missingId: {
      id = R.id.text_open_chat_date;
      TextView textOpenChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatDate == null) {
        break missingId;
      }

      id = R.id.text_open_chat_message;
      TextView textOpenChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatMessage == null) {
        break missingId;
      }

      // Reached only with both views found; the cast needs a LinearLayout root.
      return new ListItemOpenChatAdminBinding((LinearLayout) rootView, textOpenChatDate,
          textOpenChatMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

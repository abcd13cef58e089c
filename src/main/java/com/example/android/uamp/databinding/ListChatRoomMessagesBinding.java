/*
 * Binds a chat message row: a FrameLayout root with the message date, text and sender name, plus
 * two LinearLayout groups for the message container and the user details. inflate creates the tree
 * from R.layout.list_chat_room_messages. bind checks all five children before building the object,
 * so callers can use every field without null checks.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ListChatRoomMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatDate;

  @NonNull
  public final TextView chatMessage;

  @NonNull
  public final TextView chatUsername;

  /**
   * These are container layouts, not text; they are exposed as LinearLayout so their orientation,
   * gravity or visibility can be changed as a unit.
   */
  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final LinearLayout userDetails;

  private ListChatRoomMessagesBinding(@NonNull FrameLayout rootView, @NonNull TextView chatDate,
      @NonNull TextView chatMessage, @NonNull TextView chatUsername,
      @NonNull LinearLayout messageContainer, @NonNull LinearLayout userDetails) {
    this.rootView = rootView;
    this.chatDate = chatDate;
    this.chatMessage = chatMessage;
    this.chatUsername = chatUsername;
    this.messageContainer = messageContainer;
    this.userDetails = userDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChatRoomMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChatRoomMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the row root and not parent; parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.list_chat_room_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChatRoomMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The five lookups run in field order, and id is set before each one, so the first lookup that
    // returns null is the one named in the message.
    missingId: {
      id = R.id.chat_date;
      TextView chatDate = ViewBindings.findChildViewById(rootView, id);
      if (chatDate == null) {
        break missingId;
      }

      id = R.id.chat_message;
      TextView chatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.chat_username;
      TextView chatUsername = ViewBindings.findChildViewById(rootView, id);
      if (chatUsername == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.user_details;
      LinearLayout userDetails = ViewBindings.findChildViewById(rootView, id);
      if (userDetails == null) {
        break missingId;
      }

      // Reached only when all five views are found; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ListChatRoomMessagesBinding((FrameLayout) rootView, chatDate, chatMessage,
          chatUsername, messageContainer, userDetails);
    }
    // Resolves the failing id to its qualified resource name, so the message shows the name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the group chat layout's views: a send Button, an upload
 * ImageButton, the message EditText, two LinearLayouts, a RecyclerView and a TextView under a
 * RelativeLayout root. Both inflate overloads build the layout and pass its root to bind, and bind
 * can also be called on a tree that already exists. bind resolves each child before it calls the
 * private constructor, so it never returns a binding with a missing view.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class FragmentGroupChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonGroupChatSend;

  @NonNull
  public final ImageButton buttonGroupChatUpload;

  @NonNull
  public final EditText edittextGroupChatMessage;

  @NonNull
  public final LinearLayout layoutGroupChatChatbox;

  @NonNull
  public final LinearLayout layoutGroupChatCurrentEvent;

  /**
   * Not found by ID: bind stores the root itself here, so this field and getRoot() are the same
   * view.
   */
  @NonNull
  public final RelativeLayout layoutGroupChatRoot;

  @NonNull
  public final RecyclerView recyclerGroupChat;

  @NonNull
  public final TextView textGroupChatCurrentEvent;

  /**
   * Private, so every instance comes through bind and its checks.
   */
  private FragmentGroupChatBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonGroupChatSend, @NonNull ImageButton buttonGroupChatUpload,
      @NonNull EditText edittextGroupChatMessage, @NonNull LinearLayout layoutGroupChatChatbox,
      @NonNull LinearLayout layoutGroupChatCurrentEvent,
      @NonNull RelativeLayout layoutGroupChatRoot, @NonNull RecyclerView recyclerGroupChat,
      @NonNull TextView textGroupChatCurrentEvent) {
    this.rootView = rootView;
    this.buttonGroupChatSend = buttonGroupChatSend;
    this.buttonGroupChatUpload = buttonGroupChatUpload;
    this.edittextGroupChatMessage = edittextGroupChatMessage;
    this.layoutGroupChatChatbox = layoutGroupChatChatbox;
    this.layoutGroupChatCurrentEvent = layoutGroupChatCurrentEvent;
    this.layoutGroupChatRoot = layoutGroupChatRoot;
    this.recyclerGroupChat = recyclerGroupChat;
    this.textGroupChatCurrentEvent = textGroupChatCurrentEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent only supplies layout parameters, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_group_chat, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that was
      // absent; keep that pairing when adding views.
      id = R.id.button_group_chat_send;
      Button buttonGroupChatSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupChatSend == null) {
        break missingId;
      }

      id = R.id.button_group_chat_upload;
      ImageButton buttonGroupChatUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupChatUpload == null) {
        break missingId;
      }

      id = R.id.edittext_group_chat_message;
      EditText edittextGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (edittextGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_chatbox;
      LinearLayout layoutGroupChatChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatChatbox == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_current_event;
      LinearLayout layoutGroupChatCurrentEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatCurrentEvent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated top element is not a RelativeLayout.
      RelativeLayout layoutGroupChatRoot = (RelativeLayout) rootView;

      id = R.id.recycler_group_chat;
      RecyclerView recyclerGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroupChat == null) {
        break missingId;
      }

      id = R.id.text_group_chat_current_event;
      TextView textGroupChatCurrentEvent = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatCurrentEvent == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view.
      return new FragmentGroupChatBinding((RelativeLayout) rootView, buttonGroupChatSend,
          buttonGroupChatUpload, edittextGroupChatMessage, layoutGroupChatChatbox,
          layoutGroupChatCurrentEvent, layoutGroupChatRoot, recyclerGroupChat,
          textGroupChatCurrentEvent);
    }
    // Converts the numeric ID to its full resource name, for example one ending in
    // id/recycler_group_chat when that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

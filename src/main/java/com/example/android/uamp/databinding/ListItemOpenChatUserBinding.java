/*
 * Gives typed access to the six child views of the list_item_open_chat_user layout, whose root is
 * a RelativeLayout. Both inflate overloads end in bind, and a caller that already holds an
 * inflated view can call bind directly. bind looks up every child by id and builds the holder only
 * when all six are found. Otherwise it throws, naming the first missing view. An instance keeps
 * only final view references, so a caller can keep it and fill the fields many times without
 * repeating the lookups.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ListItemOpenChatUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageOpenChatProfile;

  @NonNull
  public final TextView textOpenChatDate;

  @NonNull
  public final TextView textOpenChatEdited;

  @NonNull
  public final TextView textOpenChatMessage;

  @NonNull
  public final TextView textOpenChatNickname;

  @NonNull
  public final TextView textOpenChatTime;

  private ListItemOpenChatUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageOpenChatProfile, @NonNull TextView textOpenChatDate,
      @NonNull TextView textOpenChatEdited, @NonNull TextView textOpenChatMessage,
      @NonNull TextView textOpenChatNickname, @NonNull TextView textOpenChatTime) {
    this.rootView = rootView;
    this.imageOpenChatProfile = imageOpenChatProfile;
    this.textOpenChatDate = textOpenChatDate;
    this.textOpenChatEdited = textOpenChatEdited;
    this.textOpenChatMessage = textOpenChatMessage;
    this.textOpenChatNickname = textOpenChatNickname;
    this.textOpenChatTime = textOpenChatTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpenChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the literal false
    // stops it from attaching. Attaching happens only through addView below, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_open_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpenChatUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the first
      // child not found. Lookups stop at that child, so later ones are never tried.
      id = R.id.image_open_chat_profile;
      ImageView imageOpenChatProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenChatProfile == null) {
        break missingId;
      }

      id = R.id.text_open_chat_date;
      TextView textOpenChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatDate == null) {
        break missingId;
      }

      id = R.id.text_open_chat_edited;
      TextView textOpenChatEdited = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatEdited == null) {
        break missingId;
      }

      id = R.id.text_open_chat_message;
      TextView textOpenChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatMessage == null) {
        break missingId;
      }

      id = R.id.text_open_chat_nickname;
      TextView textOpenChatNickname = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatNickname == null) {
        break missingId;
      }

      id = R.id.text_open_chat_time;
      TextView textOpenChatTime = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatTime == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even after all six children were found.
      return new ListItemOpenChatUserBinding((RelativeLayout) rootView, imageOpenChatProfile,
          textOpenChatDate, textOpenChatEdited, textOpenChatMessage, textOpenChatNickname,
          textOpenChatTime);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

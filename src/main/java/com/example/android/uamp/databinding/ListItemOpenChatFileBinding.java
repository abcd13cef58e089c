/*
 * Binds an inflated list_item_open_chat_file layout: a RelativeLayout root with eight required
 * children, two ImageViews and six TextViews. The inflate overloads build the tree and pass its
 * root to bind. bind looks each id up in a fixed order and builds the binding only if all eight
 * are found; otherwise it throws a NullPointerException that names the first missing id. Fields
 * are final, so each binding stays tied to the tree it was built from.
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

public final class ListItemOpenChatFileBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot hands back this reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * As with every public view field here, this is assigned once from a view that bind has
   * null-checked, so it is never null on a built binding.
   */
  @NonNull
  public final ImageView imageOpenChatFileThumbnail;

  @NonNull
  public final ImageView imageOpenChatProfile;

  @NonNull
  public final TextView textOpenChatDate;

  @NonNull
  public final TextView textOpenChatFileName;

  @NonNull
  public final TextView textOpenChatFileSize;

  @NonNull
  public final TextView textOpenChatMessage;

  @NonNull
  public final TextView textOpenChatNickname;

  @NonNull
  public final TextView textOpenChatTime;

  /**
   * Private. Its six consecutive TextView parameters mean a reordering here or in bind would still
   * compile but bind the wrong views.
   */
  private ListItemOpenChatFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageOpenChatFileThumbnail, @NonNull ImageView imageOpenChatProfile,
      @NonNull TextView textOpenChatDate, @NonNull TextView textOpenChatFileName,
      @NonNull TextView textOpenChatFileSize, @NonNull TextView textOpenChatMessage,
      @NonNull TextView textOpenChatNickname, @NonNull TextView textOpenChatTime) {
    this.rootView = rootView;
    this.imageOpenChatFileThumbnail = imageOpenChatFileThumbnail;
    this.imageOpenChatProfile = imageOpenChatProfile;
    this.textOpenChatDate = textOpenChatDate;
    this.textOpenChatFileName = textOpenChatFileName;
    this.textOpenChatFileSize = textOpenChatFileSize;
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
  public static ListItemOpenChatFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied as LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenChatFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; a non-null parent only contributes that root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.list_item_open_chat_file, parent, false);
    // Attaching is done here by addView, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpenChatFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Order matters for the error. With both image_open_chat_profile and text_open_chat_time
    // missing, the profile lookup breaks first and is the one reported.
    missingId: {
      id = R.id.image_open_chat_file_thumbnail;
      ImageView imageOpenChatFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenChatFileThumbnail == null) {
        break missingId;
      }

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

      id = R.id.text_open_chat_file_name;
      TextView textOpenChatFileName = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatFileName == null) {
        break missingId;
      }

      id = R.id.text_open_chat_file_size;
      TextView textOpenChatFileSize = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatFileSize == null) {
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

      // All eight lookups have succeeded by this point; a root that is not a RelativeLayout fails
      // the cast with ClassCastException.
      return new ListItemOpenChatFileBinding((RelativeLayout) rootView, imageOpenChatFileThumbnail,
          imageOpenChatProfile, textOpenChatDate, textOpenChatFileName, textOpenChatFileSize,
          textOpenChatMessage, textOpenChatNickname, textOpenChatTime);
    }
    // id is whatever the failing lookup set before its break; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

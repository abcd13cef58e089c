/*
 * Holds direct references to the twelve required child views of an inflated
 * list_item_group_chat_user_me layout, each looked up once by id. Both inflate overloads lead to
 * bind. bind walks the ids in a fixed order and either builds the binding around a RelativeLayout
 * root or throws a NullPointerException naming the first id it could not find. Every field is
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ListItemGroupChatUserMeBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot hands back; it is typed RelativeLayout because
   * bind casts the layout's top view to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is set once by the private constructor. bind calls
   * that constructor only after all lookups returned non-null, so these fields are never null on a
   * built binding.
   */
  @NonNull
  public final CardView cardGroupChatMessage;

  @NonNull
  public final LinearLayout groupChatMessageContainer;

  @NonNull
  public final ImageView imageUrlPreviewMain;

  @NonNull
  public final TextView textGroupChatDate;

  @NonNull
  public final TextView textGroupChatEdited;

  @NonNull
  public final TextView textGroupChatMessage;

  @NonNull
  public final TextView textGroupChatTime;

  @NonNull
  public final TextView textUrlPreviewDescription;

  @NonNull
  public final TextView textUrlPreviewSiteName;

  @NonNull
  public final TextView textUrlPreviewTitle;

  @NonNull
  public final LinearLayout urlPreviewContainer;

  /**
   * Declared as a plain View, so any view class carrying view_group_chat_padding satisfies the
   * lookup.
   */
  @NonNull
  public final View viewGroupChatPadding;

  /**
   * Private, which leaves bind as the single place that creates instances; each argument it passes
   * has already been null-checked.
   */
  private ListItemGroupChatUserMeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGroupChatMessage, @NonNull LinearLayout groupChatMessageContainer,
      @NonNull ImageView imageUrlPreviewMain, @NonNull TextView textGroupChatDate,
      @NonNull TextView textGroupChatEdited, @NonNull TextView textGroupChatMessage,
      @NonNull TextView textGroupChatTime, @NonNull TextView textUrlPreviewDescription,
      @NonNull TextView textUrlPreviewSiteName, @NonNull TextView textUrlPreviewTitle,
      @NonNull LinearLayout urlPreviewContainer, @NonNull View viewGroupChatPadding) {
    this.rootView = rootView;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.imageUrlPreviewMain = imageUrlPreviewMain;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatEdited = textGroupChatEdited;
    this.textGroupChatMessage = textGroupChatMessage;
    this.textGroupChatTime = textGroupChatTime;
    this.textUrlPreviewDescription = textUrlPreviewDescription;
    this.textUrlPreviewSiteName = textUrlPreviewSiteName;
    this.textUrlPreviewTitle = textUrlPreviewTitle;
    this.urlPreviewContainer = urlPreviewContainer;
    this.viewGroupChatPadding = viewGroupChatPadding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupChatUserMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams, and the
    // returned root stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupChatUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.list_item_group_chat_user_me, parent, false);
    // Attachment is done by hand after inflation, so callers must supply a non-null parent
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupChatUserMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Ids are tried in a fixed order and the first miss ends the block, so only one missing view
    // is ever reported. For example, with both text_group_chat_date and text_group_chat_time
    // absent, the date lookup breaks first and its name is what the exception shows.
    missingId: {
      id = R.id.card_group_chat_message;
      CardView cardGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.group_chat_message_container;
      LinearLayout groupChatMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      id = R.id.image_url_preview_main;
      ImageView imageUrlPreviewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageUrlPreviewMain == null) {
        break missingId;
      }

      id = R.id.text_group_chat_date;
      TextView textGroupChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      id = R.id.text_group_chat_edited;
      TextView textGroupChatEdited = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatEdited == null) {
        break missingId;
      }

      id = R.id.text_group_chat_message;
      TextView textGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.text_group_chat_time;
      TextView textGroupChatTime = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatTime == null) {
        break missingId;
      }

      id = R.id.text_url_preview_description;
      TextView textUrlPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textUrlPreviewDescription == null) {
        break missingId;
      }

      id = R.id.text_url_preview_site_name;
      TextView textUrlPreviewSiteName = ViewBindings.findChildViewById(rootView, id);
      if (textUrlPreviewSiteName == null) {
        break missingId;
      }

      id = R.id.text_url_preview_title;
      TextView textUrlPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUrlPreviewTitle == null) {
        break missingId;
      }

      id = R.id.url_preview_container;
      LinearLayout urlPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (urlPreviewContainer == null) {
        break missingId;
      }

      id = R.id.view_group_chat_padding;
      View viewGroupChatPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupChatPadding == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires rootView itself to be a
      // RelativeLayout, otherwise it fails with ClassCastException.
      return new ListItemGroupChatUserMeBinding((RelativeLayout) rootView, cardGroupChatMessage,
          groupChatMessageContainer, imageUrlPreviewMain, textGroupChatDate, textGroupChatEdited,
          textGroupChatMessage, textGroupChatTime, textUrlPreviewDescription,
          textUrlPreviewSiteName, textUrlPreviewTitle, urlPreviewContainer, viewGroupChatPadding);
    }
    // Only reachable through a break, so id holds the id that failed; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

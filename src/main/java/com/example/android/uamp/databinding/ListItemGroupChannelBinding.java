/*
 * Binds a group channel list row: a RelativeLayout root holding message and topic containers, a
 * MultiImageView cover, five TextViews and an included typing indicator. The TextViews show the
 * date, member count, message, topic and unread count. inflate builds the row from
 * R.layout.list_item_group_channel, and bind resolves each child by id in field order. The
 * included indicator is bound again with LayoutTypingIndicatorBinding.bind instead of being stored
 * as a plain view, so its three dots are reachable through the nested binding. A missing view, in
 * this layout or inside the indicator, ends with a NullPointerException naming the first id not
 * found.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;
import com.stfalcon.multiimageview.MultiImageView;

public final class ListItemGroupChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerGroupChannelListMessage;

  @NonNull
  public final LinearLayout containerGroupChannelListTopic;

  /**
   * This is a nested binding rather than a View: the indicator root is available through its
   * getRoot, and the dots through its own fields.
   */
  @NonNull
  public final LayoutTypingIndicatorBinding containerGroupChannelListTypingIndicator;

  /**
   * MultiImageView comes from the stfalcon multiimageview library and is looked up like any other
   * view.
   */
  @NonNull
  public final MultiImageView imageGroupChannelListCover;

  @NonNull
  public final TextView textGroupChannelListDate;

  @NonNull
  public final TextView textGroupChannelListMemberCount;

  @NonNull
  public final TextView textGroupChannelListMessage;

  @NonNull
  public final TextView textGroupChannelListTopic;

  @NonNull
  public final TextView textGroupChannelListUnreadCount;

  private ListItemGroupChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerGroupChannelListMessage,
      @NonNull LinearLayout containerGroupChannelListTopic,
      @NonNull LayoutTypingIndicatorBinding containerGroupChannelListTypingIndicator,
      @NonNull MultiImageView imageGroupChannelListCover,
      @NonNull TextView textGroupChannelListDate,
      @NonNull TextView textGroupChannelListMemberCount,
      @NonNull TextView textGroupChannelListMessage,
      @NonNull TextView textGroupChannelListTopic,
      @NonNull TextView textGroupChannelListUnreadCount) {
    this.rootView = rootView;
    this.containerGroupChannelListMessage = containerGroupChannelListMessage;
    this.containerGroupChannelListTopic = containerGroupChannelListTopic;
    this.containerGroupChannelListTypingIndicator = containerGroupChannelListTypingIndicator;
    this.imageGroupChannelListCover = imageGroupChannelListCover;
    this.textGroupChannelListDate = textGroupChannelListDate;
    this.textGroupChannelListMemberCount = textGroupChannelListMemberCount;
    this.textGroupChannelListMessage = textGroupChannelListMessage;
    this.textGroupChannelListTopic = textGroupChannelListTopic;
    this.textGroupChannelListUnreadCount = textGroupChannelListUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the row root; the later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_group_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break reports the view that was missing; the order of
    // the checks decides which id is named when several are absent.
    missingId: {
      id = R.id.container_group_channel_list_message;
      LinearLayout containerGroupChannelListMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupChannelListMessage == null) {
        break missingId;
      }

      id = R.id.container_group_channel_list_topic;
      LinearLayout containerGroupChannelListTopic = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupChannelListTopic == null) {
        break missingId;
      }

      id = R.id.container_group_channel_list_typing_indicator;
      // Looked up as a plain View first, because only the null check is needed before handing it
      // to the nested bind.
      View containerGroupChannelListTypingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupChannelListTypingIndicator == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own exception, naming a dot id, if the
      // included layout lacks one, so the outer checks after this point are skipped. It also
      // requires the included root to be a LinearLayout.
      LayoutTypingIndicatorBinding binding_containerGroupChannelListTypingIndicator = LayoutTypingIndicatorBinding.bind(containerGroupChannelListTypingIndicator);

      // Checked after the indicator has been bound, so if the cover is missing, the nested binding
      // built just before is dropped when the exception is thrown.
      id = R.id.image_group_channel_list_cover;
      MultiImageView imageGroupChannelListCover = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupChannelListCover == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_date;
      TextView textGroupChannelListDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListDate == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_member_count;
      TextView textGroupChannelListMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListMemberCount == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_message;
      TextView textGroupChannelListMessage = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListMessage == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_topic;
      TextView textGroupChannelListTopic = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListTopic == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_unread_count;
      TextView textGroupChannelListUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListUnreadCount == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw indicator view, into the constructor; the root cast
      // requires a RelativeLayout.
      return new ListItemGroupChannelBinding((RelativeLayout) rootView,
          containerGroupChannelListMessage, containerGroupChannelListTopic,
          binding_containerGroupChannelListTypingIndicator, imageGroupChannelListCover,
          textGroupChannelListDate, textGroupChannelListMemberCount, textGroupChannelListMessage,
          textGroupChannelListTopic, textGroupChannelListUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

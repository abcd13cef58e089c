/*
 * Binds an inflated list_item_open_channel layout to its three required child views, an ImageView
 * and two TextViews, under a LinearLayout root. The inflate overloads create the tree and hand it
 * to bind. bind looks the ids up in order and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ListItemOpenChannelBinding implements ViewBinding {
  /**
   * This root is a LinearLayout rather than a RelativeLayout, matching the cast in bind; getRoot
   * returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOpenChannelListDecorator;

  @NonNull
  public final TextView textOpenChannelListName;

  @NonNull
  public final TextView textOpenChannelListParticipantCount;

  private ListItemOpenChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageOpenChannelListDecorator,
      @NonNull TextView textOpenChannelListName,
      @NonNull TextView textOpenChannelListParticipantCount) {
    this.rootView = rootView;
    this.imageOpenChannelListDecorator = imageOpenChannelListDecorator;
    this.textOpenChannelListName = textOpenChannelListName;
    this.textOpenChannelListParticipantCount = textOpenChannelListParticipantCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpenChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; attaching, when
    // requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_open_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpenChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Ids are checked in the order decorator, name, participant count. If both text views are
    // missing, the name lookup fails first and is the one reported.
    missingId: {
      id = R.id.image_open_channel_list_decorator;
      ImageView imageOpenChannelListDecorator = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenChannelListDecorator == null) {
        break missingId;
      }

      id = R.id.text_open_channel_list_name;
      TextView textOpenChannelListName = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChannelListName == null) {
        break missingId;
      }

      id = R.id.text_open_channel_list_participant_count;
      TextView textOpenChannelListParticipantCount = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChannelListParticipantCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new ListItemOpenChannelBinding((LinearLayout) rootView, imageOpenChannelListDecorator,
          textOpenChannelListName, textOpenChannelListParticipantCount);
    }
    // Each break leaves id at the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two required children of activity_group_channel, a FrameLayout and an AppCompat
 * Toolbar, under a CoordinatorLayout root. inflate builds the tree and bind looks up
 * container_group_channel, then toolbar_group_channel. If either is missing, a
 * NullPointerException names the first missing id; otherwise the fields point at the found views.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityGroupChannelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerGroupChannel;

  @NonNull
  public final Toolbar toolbarGroupChannel;

  private ActivityGroupChannelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout containerGroupChannel, @NonNull Toolbar toolbarGroupChannel) {
    this.rootView = rootView;
    this.containerGroupChannel = containerGroupChannel;
    this.toolbarGroupChannel = toolbarGroupChannel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the CoordinatorLayout root; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChannelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // If container_group_channel is missing, the toolbar is never looked up, and id still holds
    // the container's id when the block is left.
    missingId: {
      id = R.id.container_group_channel;
      FrameLayout containerGroupChannel = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupChannel == null) {
        break missingId;
      }

      id = R.id.toolbar_group_channel;
      Toolbar toolbarGroupChannel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroupChannel == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after both children are found, so binding any
      // other layout fails here with ClassCastException.
      return new ActivityGroupChannelBinding((CoordinatorLayout) rootView, containerGroupChannel,
          toolbarGroupChannel);
    }
    // id is the one whose lookup failed; its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

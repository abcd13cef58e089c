/*
 * Binds the chat screen, whose root is a CoordinatorLayout, to its frame container, back image and
 * toolbar. inflate creates the view tree from the chat layout and passes it to bind. bind checks
 * each required child by ID before building the instance. getRoot returns the CoordinatorLayout.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerOpenChannel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout containerOpenChannel, @NonNull ImageView imgBack,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerOpenChannel = containerOpenChannel;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so it happens only when requested. That path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching. The first null result breaks out with id
    // still naming that view. For example, if container_open_channel is found but img_back is not,
    // the exception names img_back and toolbar is never looked up.
    missingId: {
      id = R.id.container_open_channel;
      FrameLayout containerOpenChannel = ViewBindings.findChildViewById(rootView, id);
      if (containerOpenChannel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // An unchecked cast: a non-CoordinatorLayout root throws ClassCastException here.
      return new ActivityChatBinding((CoordinatorLayout) rootView, containerOpenChannel, imgBack,
          toolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the open-channel layout: a FrameLayout container and a toolbar under a
 * CoordinatorLayout root. Either inflate overload loads the layout and passes its root to bind.
 * bind either returns a binding with both views filled or throws naming the first missing one.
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

public final class ActivityOpenChannelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerOpenChannel;

  @NonNull
  public final Toolbar toolbarOpenChannel;

  private ActivityOpenChannelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout containerOpenChannel, @NonNull Toolbar toolbarOpenChannel) {
    this.rootView = rootView;
    this.containerOpenChannel = containerOpenChannel;
    this.toolbarOpenChannel = toolbarOpenChannel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root's layout params then come from
    // whatever view it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenChannelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The container is checked first. If both the container and the toolbar are missing, the
    // message names container_open_channel, and the toolbar is never searched.
    missingId: {
      id = R.id.container_open_channel;
      FrameLayout containerOpenChannel = ViewBindings.findChildViewById(rootView, id);
      if (containerOpenChannel == null) {
        break missingId;
      }

      id = R.id.toolbar_open_channel;
      Toolbar toolbarOpenChannel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOpenChannel == null) {
        break missingId;
      }

      // Both fields are final and set once here, so the binding always points at the same two
      // views for its whole life.
      return new ActivityOpenChannelBinding((CoordinatorLayout) rootView, containerOpenChannel,
          toolbarOpenChannel);
    }
    // The exception is a NullPointerException carrying the readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

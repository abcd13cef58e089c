/*
 * Binds the group-channel creation screen under a CoordinatorLayout root. It holds a create
 * button, a next button, a frame container and a toolbar. inflate builds the tree from the
 * create-group-channel layout and passes it to bind. bind finds each of the four children by ID
 * and throws on the first one absent. getRoot returns the CoordinatorLayout.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityCreateGroupChannelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonCreateGroupChannelCreate;

  @NonNull
  public final Button buttonCreateGroupChannelNext;

  @NonNull
  public final FrameLayout containerCreateGroupChannel;

  @NonNull
  public final Toolbar toolbarCreateGroupChannel;

  /**
   * Private; bind is the only caller and passes four views it has already checked for null.
   */
  private ActivityCreateGroupChannelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonCreateGroupChannelCreate,
      @NonNull Button buttonCreateGroupChannelNext,
      @NonNull FrameLayout containerCreateGroupChannel,
      @NonNull Toolbar toolbarCreateGroupChannel) {
    this.rootView = rootView;
    this.buttonCreateGroupChannelCreate = buttonCreateGroupChannelCreate;
    this.buttonCreateGroupChannelNext = buttonCreateGroupChannelNext;
    this.containerCreateGroupChannel = containerCreateGroupChannel;
    this.toolbarCreateGroupChannel = toolbarCreateGroupChannel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view joins parent only through the addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_group_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id at the first view not found.
    // For example, if both buttons are found but container_create_group_channel is missing, the
    // error names that container and the toolbar is not looked up.
    missingId: {
      id = R.id.button_create_group_channel_create;
      Button buttonCreateGroupChannelCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateGroupChannelCreate == null) {
        break missingId;
      }

      id = R.id.button_create_group_channel_next;
      Button buttonCreateGroupChannelNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateGroupChannelNext == null) {
        break missingId;
      }

      id = R.id.container_create_group_channel;
      FrameLayout containerCreateGroupChannel = ViewBindings.findChildViewById(rootView, id);
      if (containerCreateGroupChannel == null) {
        break missingId;
      }

      id = R.id.toolbar_create_group_channel;
      Toolbar toolbarCreateGroupChannel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreateGroupChannel == null) {
        break missingId;
      }

      // An unchecked cast: a non-CoordinatorLayout root throws ClassCastException.
      return new ActivityCreateGroupChannelBinding((CoordinatorLayout) rootView,
          buttonCreateGroupChannelCreate, buttonCreateGroupChannelNext, containerCreateGroupChannel,
          toolbarCreateGroupChannel);
    }
    // getResourceName turns the failing ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_open_channel_list layout: a floating action button, a RecyclerView and a
 * SwipeRefreshLayout under a FrameLayout root. It follows the same inflate-then-bind path as the
 * media item binding, and all three views are required, so binding either fills every field or
 * throws.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentOpenChannelListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabOpenChannelList;

  @NonNull
  public final RecyclerView recyclerOpenChannelList;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutOpenChannelList;

  private FragmentOpenChannelListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabOpenChannelList,
      @NonNull RecyclerView recyclerOpenChannelList,
      @NonNull SwipeRefreshLayout swipeLayoutOpenChannelList) {
    this.rootView = rootView;
    this.fabOpenChannelList = fabOpenChannelList;
    this.recyclerOpenChannelList = recyclerOpenChannelList;
    this.swipeLayoutOpenChannelList = swipeLayoutOpenChannelList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned. Passing
    // attachToParent true with a null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.fragment_open_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenChannelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The lookups run in field order. If several views are missing, the message names only the
      // first one in this order.
      id = R.id.fab_open_channel_list;
      FloatingActionButton fabOpenChannelList = ViewBindings.findChildViewById(rootView, id);
      if (fabOpenChannelList == null) {
        break missingId;
      }

      id = R.id.recycler_open_channel_list;
      RecyclerView recyclerOpenChannelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOpenChannelList == null) {
        break missingId;
      }

      id = R.id.swipe_layout_open_channel_list;
      SwipeRefreshLayout swipeLayoutOpenChannelList = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutOpenChannelList == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentOpenChannelListBinding((FrameLayout) rootView, fabOpenChannelList,
          recyclerOpenChannelList, swipeLayoutOpenChannelList);
    }
    // Reached only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

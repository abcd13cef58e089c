/*
 * Binds the three children of the fragment_group_channel_list layout to typed final fields: a
 * floating action button, a RecyclerView and a SwipeRefreshLayout, under a FrameLayout root. The
 * inflate methods inflate the layout and pass it to bind. bind creates the binding only when all
 * three views are found, and otherwise throws, naming the missing ID.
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

public final class FragmentGroupChannelListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabGroupChannelList;

  @NonNull
  public final RecyclerView recyclerGroupChannelList;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutGroupChannelList;

  private FragmentGroupChannelListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabGroupChannelList,
      @NonNull RecyclerView recyclerGroupChannelList,
      @NonNull SwipeRefreshLayout swipeLayoutGroupChannelList) {
    this.rootView = rootView;
    this.fabGroupChannelList = fabGroupChannelList;
    this.recyclerGroupChannelList = recyclerGroupChannelList;
    this.swipeLayoutGroupChannelList = swipeLayoutGroupChannelList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root; attaching, when
    // requested, happens through addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChannelListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still holding the missing ID. For example, if
    // recycler_group_channel_list is absent, the message names it even though the button lookup
    // before it succeeded.
    missingId: {
      id = R.id.fab_group_channel_list;
      FloatingActionButton fabGroupChannelList = ViewBindings.findChildViewById(rootView, id);
      if (fabGroupChannelList == null) {
        break missingId;
      }

      id = R.id.recycler_group_channel_list;
      RecyclerView recyclerGroupChannelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroupChannelList == null) {
        break missingId;
      }

      id = R.id.swipe_layout_group_channel_list;
      SwipeRefreshLayout swipeLayoutGroupChannelList = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutGroupChannelList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new FragmentGroupChannelListBinding((FrameLayout) rootView, fabGroupChannelList,
          recyclerGroupChannelList, swipeLayoutGroupChannelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

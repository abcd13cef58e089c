/*
 * Binds the member-list layout, a CoordinatorLayout holding a RecyclerView and a toolbar, so
 * callers reach both views through fields instead of searching by id. inflate builds the tree and
 * hands its root to bind. bind throws as soon as either view is absent.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityMemberListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerMemberList;

  @NonNull
  public final Toolbar toolbarMemberList;

  private ActivityMemberListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerMemberList, @NonNull Toolbar toolbarMemberList) {
    this.rootView = rootView;
    this.recyclerMemberList = recyclerMemberList;
    this.toolbarMemberList = toolbarMemberList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and only then added to parent if asked. This keeps
    // the returned root the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.recycler_member_list;
      // findChildViewById searches the descendants of rootView, so the lookup succeeds wherever
      // the list sits inside the tree. It returns null when no descendant has the id.
      RecyclerView recyclerMemberList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMemberList == null) {
        break missingId;
      }

      id = R.id.toolbar_member_list;
      Toolbar toolbarMemberList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMemberList == null) {
        break missingId;
      }

      // Each field keeps the exact view found in the tree, so changes made through the binding
      // show on screen.
      return new ActivityMemberListBinding((CoordinatorLayout) rootView, recyclerMemberList,
          toolbarMemberList);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

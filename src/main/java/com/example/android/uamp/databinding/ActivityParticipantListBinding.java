/*
 * Holds the participant-list layout, a CoordinatorLayout root with a RecyclerView and a toolbar,
 * as fields set once. Inflating routes through bind. bind can also attach the binding to a tree
 * inflated elsewhere, as long as that tree contains both ids. Any missing view stops bind with an
 * exception.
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

public final class ActivityParticipantListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerParticipantList;

  @NonNull
  public final Toolbar toolbarParticipantList;

  private ActivityParticipantListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerParticipantList, @NonNull Toolbar toolbarParticipantList) {
    this.rootView = rootView;
    this.recyclerParticipantList = recyclerParticipantList;
    this.toolbarParticipantList = toolbarParticipantList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    // A short form of the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build the root's layout params. Attaching happens in the next step, so bind
    // always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_participant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParticipantListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in declaration order, list first, then toolbar. Only the first failure is
      // reported.
      id = R.id.recycler_participant_list;
      RecyclerView recyclerParticipantList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerParticipantList == null) {
        break missingId;
      }

      id = R.id.toolbar_participant_list;
      Toolbar toolbarParticipantList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParticipantList == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another type fails here
      // with ClassCastException rather than the missing-view exception.
      return new ActivityParticipantListBinding((CoordinatorLayout) rootView,
          recyclerParticipantList, toolbarParticipantList);
    }
    // The message joins a fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

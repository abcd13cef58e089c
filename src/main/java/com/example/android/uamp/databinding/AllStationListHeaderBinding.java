/*
 * Binds the all_station_list_header layout, whose ConstraintLayout root is also exposed as
 * layout_4 and holds one required title text. bind does a single lookup, so the only id it can
 * report missing is parent_Title.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class AllStationListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself; getRoot returns the same instance.
   */
  @NonNull
  public final ConstraintLayout layout_4;

  @NonNull
  public final TextView parentTitle;

  private AllStationListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout_4, @NonNull TextView parentTitle) {
    this.rootView = rootView;
    this.layout_4 = layout_4;
    this.parentTitle = parentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllStationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllStationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_station_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllStationListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root with no id check. A root that is not a ConstraintLayout throws
      // ClassCastException before id is ever assigned, and the cast in the return repeats it on
      // the same object.
      ConstraintLayout layout4 = (ConstraintLayout) rootView;

      id = R.id.parent_Title;
      // If this lookup fails, id already holds R.id.parent_Title for the message below.
      TextView parentTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentTitle == null) {
        break missingId;
      }

      return new AllStationListHeaderBinding((ConstraintLayout) rootView, layout4, parentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

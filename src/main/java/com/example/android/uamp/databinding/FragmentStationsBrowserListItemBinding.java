/*
 * Binds one station list-item layout, a ConstraintLayout, to six named children plus the root
 * itself. inflate builds R.layout.fragment_stations_browser_list_item and delegates to bind, which
 * looks the children up by id in a fixed order and stops at the first one missing, throwing with
 * that id's resource name. The root appears twice in the result: once as the private rootView
 * returned by getRoot, and once as the public layout field.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class FragmentStationsBrowserListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView genre;

  @NonNull
  public final ImageView itemState;

  /**
   * Same object as getRoot's result; bind fills it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentStationsBrowserListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumArt, @NonNull Guideline centerGuideline, @NonNull TextView genre,
      @NonNull ImageView itemState, @NonNull ConstraintLayout layout, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.centerGuideline = centerGuideline;
    this.genre = genre;
    this.itemState = itemState;
    this.layout = layout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsBrowserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationsBrowserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; when attachToParent is true it
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_stations_browser_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationsBrowserListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.albumArt;
      // findChildViewById is typed by the assignment, so a view with this id but of another class
      // fails here with ClassCastException rather than yielding null.
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.genre;
      TextView genre = ViewBindings.findChildViewById(rootView, id);
      if (genre == null) {
        break missingId;
      }

      id = R.id.item_state;
      ImageView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before subtitle and title are checked, and a missing subtitle is then
      // never reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentStationsBrowserListItemBinding((ConstraintLayout) rootView, albumArt,
          centerGuideline, genre, itemState, layout, subtitle, title);
    }
    // id holds whichever lookup broke out. For example, if genre and title are both absent, the
    // message names only R.id.genre, since the genre check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

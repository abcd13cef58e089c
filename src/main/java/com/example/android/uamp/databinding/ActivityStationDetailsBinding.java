/*
 * Binds activity_station_details, a screen wrapped in a ScrollView. It holds the station artwork,
 * name, genre and description, listen and assign buttons, now-playing and recently-played labels,
 * a recents container and a toolbar. Both inflate overloads funnel into bind, which resolves all
 * eleven children in a fixed order and throws if any is absent. The private constructor then
 * stores them. getRoot returns the ScrollView, so callers work with the scroll container rather
 * than an inner layout.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityStationDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button assignStation;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView genre;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button listenNow;

  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final TextView recentlyPlayed;

  /**
   * A LinearLayout separate from the recentlyPlayed label. The caller can add child views to it at
   * run time, since it is exposed as a ViewGroup subtype.
   */
  @NonNull
  public final LinearLayout recents;

  @NonNull
  public final ImageView stationArtwork;

  @NonNull
  public final TextView stationName;

  /**
   * The androidx Toolbar, not the framework one. A framework Toolbar with this id is not an
   * androidx Toolbar and would fail the cast at lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityStationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Button assignStation, @NonNull TextView description, @NonNull TextView genre,
      @NonNull ImageView imgBack, @NonNull Button listenNow, @NonNull TextView nowPlaying,
      @NonNull TextView recentlyPlayed, @NonNull LinearLayout recents,
      @NonNull ImageView stationArtwork, @NonNull TextView stationName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.assignStation = assignStation;
    this.description = description;
    this.genre = genre;
    this.imgBack = imgBack;
    this.listenNow = listenNow;
    this.nowPlaying = nowPlaying;
    this.recentlyPlayed = recentlyPlayed;
    this.recents = recents;
    this.stationArtwork = stationArtwork;
    this.stationName = stationName;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type to ScrollView, so callers can scroll without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the new root. The parent only contributes layout
    // params until the manual add below.
    View root = inflater.inflate(R.layout.activity_station_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationDetailsBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception.
    int id;
    // The first failed lookup breaks out with id still set, which skips the return. The exception
    // then names exactly that view, and views later in the order are not checked.
    missingId: {
      id = R.id.assign_station;
      Button assignStation = ViewBindings.findChildViewById(rootView, id);
      if (assignStation == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.genre;
      TextView genre = ViewBindings.findChildViewById(rootView, id);
      if (genre == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.listen_now;
      Button listenNow = ViewBindings.findChildViewById(rootView, id);
      if (listenNow == null) {
        break missingId;
      }

      id = R.id.now_playing;
      TextView nowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (nowPlaying == null) {
        break missingId;
      }

      id = R.id.recently_played;
      TextView recentlyPlayed = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPlayed == null) {
        break missingId;
      }

      // Uses the same name as the field. With now_playing present but recents missing, the message
      // names recents, because the earlier lookups all passed.
      id = R.id.recents;
      LinearLayout recents = ViewBindings.findChildViewById(rootView, id);
      if (recents == null) {
        break missingId;
      }

      id = R.id.station_artwork;
      ImageView stationArtwork = ViewBindings.findChildViewById(rootView, id);
      if (stationArtwork == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eleven views were found. The cast to ScrollView throws ClassCastException if bind was
      // given a tree whose root is a different type.
      return new ActivityStationDetailsBinding((ScrollView) rootView, assignStation, description,
          genre, imgBack, listenNow, nowPlaying, recentlyPlayed, recents, stationArtwork,
          stationName, toolbar);
    }
    // Resolves the failing id to its package:type/entry name for the exception text. An id without
    // a name in these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

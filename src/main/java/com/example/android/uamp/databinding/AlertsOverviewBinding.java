/*
 * Binds the alerts_overview layout: a list, two images and a now-playing block with track, artist
 * and station texts. bind checks each required child in a fixed order and throws naming the first
 * missing id. The constructor then stores the views, and getRoot returns the same LinearLayout
 * that the chatOverview field holds.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class AlertsOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatAlertsRecyclerView;

  /**
   * Same object as the root view: bind takes it by cast, not by id lookup, so it can never be the
   * reported missing view.
   */
  @NonNull
  public final LinearLayout chatOverview;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout metadata;

  @NonNull
  public final LinearLayout nowPlaying;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvNowPlayingLabel;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTrack;

  private AlertsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatAlertsRecyclerView, @NonNull LinearLayout chatOverview,
      @NonNull ImageView imgAlbum, @NonNull ImageView imgBack, @NonNull LinearLayout metadata,
      @NonNull LinearLayout nowPlaying, @NonNull TextView tvArtist,
      @NonNull TextView tvNowPlayingLabel, @NonNull TextView tvStationName,
      @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.chatAlertsRecyclerView = chatAlertsRecyclerView;
    this.chatOverview = chatOverview;
    this.imgAlbum = imgAlbum;
    this.imgBack = imgBack;
    this.metadata = metadata;
    this.nowPlaying = nowPlaying;
    this.tvArtist = tvArtist;
    this.tvNowPlayingLabel = tvNowPlayingLabel;
    this.tvStationName = tvStationName;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alerts_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported, because the first null result breaks out
    // with id still set to that view's id. Example: with metadata present but nowPlaying absent,
    // the message names nowPlaying even if tv_track is also missing.
    missingId: {
      id = R.id.chat_alerts_recycler_view;
      RecyclerView chatAlertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatAlertsRecyclerView == null) {
        break missingId;
      }

      // No lookup or id assignment here, so id keeps R.id.chat_alerts_recycler_view until
      // img_album is tried; the cast requires a LinearLayout root.
      LinearLayout chatOverview = (LinearLayout) rootView;

      id = R.id.img_album;
      ImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.metadata;
      LinearLayout metadata = ViewBindings.findChildViewById(rootView, id);
      if (metadata == null) {
        break missingId;
      }

      id = R.id.nowPlaying;
      LinearLayout nowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (nowPlaying == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_now_playing_label;
      TextView tvNowPlayingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPlayingLabel == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_track;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      return new AlertsOverviewBinding((LinearLayout) rootView, chatAlertsRecyclerView, chatOverview,
          imgAlbum, imgBack, metadata, nowPlaying, tvArtist, tvNowPlayingLabel, tvStationName,
          tvTrack);
    }
    // getResourceName converts the id left by the break into its full resource name; a successful
    // bind returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

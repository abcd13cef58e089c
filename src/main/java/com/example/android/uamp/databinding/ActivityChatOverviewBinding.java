/*
 * Binds the chat overview screen's views under a LinearLayout root. These include an alerts
 * button, a chat-rooms RecyclerView, album and back images, metadata and now-playing sections, a
 * toolbar, and four text labels. inflate builds the tree and passes it to bind. bind resolves
 * every child by ID in a fixed order and fails on the first missing one. One field, chatOverview,
 * is not looked up at all but taken from the root itself.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityChatOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlerts;

  /**
   * Holds the same object as the root; bind assigns it from rootView, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout chatOverview;

  @NonNull
  public final RecyclerView chatRoomsRecyclerView;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout metadata;

  @NonNull
  public final LinearLayout nowPlaying;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvNowPlayingLabel;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTrack;

  private ActivityChatOverviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlerts,
      @NonNull LinearLayout chatOverview, @NonNull RecyclerView chatRoomsRecyclerView,
      @NonNull ImageView imgAlbum, @NonNull ImageView imgBack, @NonNull LinearLayout metadata,
      @NonNull LinearLayout nowPlaying, @NonNull Toolbar toolbar, @NonNull TextView tvArtist,
      @NonNull TextView tvNowPlayingLabel, @NonNull TextView tvStationName,
      @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.btnAlerts = btnAlerts;
    this.chatOverview = chatOverview;
    this.chatRoomsRecyclerView = chatRoomsRecyclerView;
    this.imgAlbum = imgAlbum;
    this.imgBack = imgBack;
    this.metadata = metadata;
    this.nowPlaying = nowPlaying;
    this.toolbar = toolbar;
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
  public static ActivityChatOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added to parent only when attachToParent
    // is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_chat_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatOverviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a break, so after the block it names the
    // first view that was not found. For example, with btn_alerts and chat_rooms_recycler_view
    // present but img_album missing, the exception names img_album.
    missingId: {
      id = R.id.btn_alerts;
      Button btnAlerts = ViewBindings.findChildViewById(rootView, id);
      if (btnAlerts == null) {
        break missingId;
      }

      // No lookup is done for this view: the root is reused by an unchecked cast. A
      // non-LinearLayout root fails here with ClassCastException. id still holds btn_alerts at
      // this point, and no missing-view error can name chatOverview.
      LinearLayout chatOverview = (LinearLayout) rootView;

      id = R.id.chat_rooms_recycler_view;
      RecyclerView chatRoomsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomsRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // rootView and chatOverview are the same view, so getRoot() and the chatOverview field
      // return one object.
      return new ActivityChatOverviewBinding((LinearLayout) rootView, btnAlerts, chatOverview,
          chatRoomsRecyclerView, imgAlbum, imgBack, metadata, nowPlaying, toolbar, tvArtist,
          tvNowPlayingLabel, tvStationName, tvTrack);
    }
    // Reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

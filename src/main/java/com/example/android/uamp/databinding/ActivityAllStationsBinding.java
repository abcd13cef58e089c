/*
 * Binds the activity_all_stations layout's child views to typed public fields, checking that every
 * one is present before returning. inflate creates the tree and delegates to bind. bind walks the
 * IDs in a fixed order and builds the binding only when all lookups succeed; otherwise it throws
 * for the first absent ID. The root RelativeLayout appears twice: privately as rootView and
 * publicly as relativeMain, and both refer to the same object.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout {@code activity_all_stations}.
 */
@SuppressWarnings("unchecked")
public final class ActivityAllStationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance stored in relativeMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Uses the third-party RoundedImageView type. The view declared in the layout must be of that
   * class, or the typed lookup fails at runtime.
   */
  @NonNull
  public final RoundedImageView imgAlbum;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgPlay;

  /**
   * This is a TextView bound to the ID imgPlay, which is separate from the ImageView imgPlay bound
   * to img_play. The trailing 1 only keeps the two field names apart.
   */
  @NonNull
  public final TextView imgPlay1;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutPlayPause;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutStationName;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView rcvStations;

  /**
   * Not looked up as a child; bind fills it by casting the root itself.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSong;

  private ActivityAllStationsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RoundedImageView imgAlbum,
      @NonNull ImageView imgFeedback, @NonNull ImageView imgPlay, @NonNull TextView imgPlay1,
      @NonNull ImageView imgSetting, @NonNull ImageView imgShare, @NonNull LinearLayout layoutAlbum,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutFeedback,
      @NonNull LinearLayout layoutMiddle, @NonNull LinearLayout layoutPlayPause,
      @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutStationName, @NonNull RelativeLayout layoutTop,
      @NonNull RecyclerView rcvStations, @NonNull RelativeLayout relativeMain,
      @NonNull TextView tvArtist, @NonNull TextView tvFeedback, @NonNull TextView tvName,
      @NonNull TextView tvSettings, @NonNull TextView tvShare, @NonNull TextView tvSong) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imgAlbum = imgAlbum;
    this.imgFeedback = imgFeedback;
    this.imgPlay = imgPlay;
    this.imgPlay1 = imgPlay1;
    this.imgSetting = imgSetting;
    this.imgShare = imgShare;
    this.layoutAlbum = layoutAlbum;
    this.layoutBottom = layoutBottom;
    this.layoutFeedback = layoutFeedback;
    this.layoutMiddle = layoutMiddle;
    this.layoutPlayPause = layoutPlayPause;
    this.layoutSetting = layoutSetting;
    this.layoutShare = layoutShare;
    this.layoutStationName = layoutStationName;
    this.layoutTop = layoutTop;
    this.rcvStations = rcvStations;
    this.relativeMain = relativeMain;
    this.tvArtist = tvArtist;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
    this.tvSettings = tvSettings;
    this.tvShare = tvShare;
    this.tvSong = tvSong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container. The caller is responsible
    // for attaching it, typically as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up the parent's layout
    // params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_all_stations, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllStationsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. Lookups run top to bottom, so when several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_album;
      RoundedImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // The two IDs differ only in spelling, imgPlay versus img_play, so each resolves to a
      // different view: a TextView here and an ImageView above.
      id = R.id.imgPlay;
      TextView imgPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay1 == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_album;
      LinearLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_play_pause;
      LinearLayout layoutPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayPause == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_station_name;
      LinearLayout layoutStationName = ViewBindings.findChildViewById(rootView, id);
      if (layoutStationName == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rcv_stations;
      RecyclerView rcvStations = ViewBindings.findChildViewById(rootView, id);
      if (rcvStations == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so there is no null check. A
      // non-RelativeLayout root would throw ClassCastException here, before the remaining lookups
      // run.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_song;
      TextView tvSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      // All 24 child references are non-null at this point, which matches the @NonNull fields. The
      // root is cast again for rootView, so rootView and relativeMain end up as the same object.
      return new ActivityAllStationsBinding((RelativeLayout) rootView, fragmentContainer, imgAlbum,
          imgFeedback, imgPlay, imgPlay1, imgSetting, imgShare, layoutAlbum, layoutBottom,
          layoutFeedback, layoutMiddle, layoutPlayPause, layoutSetting, layoutShare,
          layoutStationName, layoutTop, rcvStations, relativeMain, tvArtist, tvFeedback, tvName,
          tvSettings, tvShare, tvSong);
    }
    // Turns the numeric ID left in id into its package:type/entry name, so the message points at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

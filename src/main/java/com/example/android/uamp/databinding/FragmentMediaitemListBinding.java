/*
 * Binds the views of the fragment_mediaitem_list layout to typed fields, so callers use them
 * without repeated id lookups. Callers either call inflate, which inflates the layout and hands
 * its root to bind, or call bind on a view they inflated themselves. bind looks up each view by id
 * in a fixed order and passes the results to the private constructor, which only stores them. The
 * first required view that is missing stops binding with a NullPointerException naming its id.
 * layoutLeft, layoutMiddle and layoutRight are looked up without a check and may be null; every
 * other field is non-null once binding succeeds.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Instances come only from bind, and every field is final, so the references stay fixed for the
 * life of the binding.
 */
public final class FragmentMediaitemListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout. getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imgAlbum;

  @NonNull
  public final ImageView imgBrowser;

  @NonNull
  public final CheckBox imgCheck;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Bound from R.id.imgPlay, a different id from R.id.img_play used for imgPlay, and typed as a
   * TextView rather than an ImageView.
   */
  @NonNull
  public final TextView imgPlay1;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout introStep4Animation;

  @NonNull
  public final RelativeLayout introStep5Animation;

  @NonNull
  public final RelativeLayout introStepNineAnimation;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBrowser;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final RelativeLayout layoutFeedbackIcons;

  @NonNull
  public final LinearLayout layoutIntroduction;

  /**
   * Nullable because bind skips the null check for R.id.layout_left. When the inflated layout has
   * no such view this stays null, so callers must check it before use.
   */
  @Nullable
  public final LinearLayout layoutLeft;

  /**
   * Same rule as layoutLeft: null when the layout has no view with R.id.layout_middle.
   */
  @Nullable
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutPlayPause;

  @NonNull
  public final RelativeLayout layoutPlayPauseContainer;

  /**
   * Same rule as layoutLeft: null when the layout has no view with R.id.layout_right.
   */
  @Nullable
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutStationName;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ImageView networkError;

  @NonNull
  public final ImageView overlayBackground;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final RecyclerView rcvStationButtons;

  @NonNull
  public final RelativeLayout rcvStationButtonsContainer;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout stationsLockedOverlay;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvBrowser;

  @NonNull
  public final TextView tvClose;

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

  /**
   * Stores the arguments and checks nothing. bind has already rejected a null for every required
   * view, and the three nullable layouts are allowed through as null.
   */
  private FragmentMediaitemListBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgAlbum, @NonNull ImageView imgBrowser, @NonNull CheckBox imgCheck,
      @NonNull ImageView imgDislike, @NonNull ImageView imgFeedback, @NonNull ImageView imgLike,
      @NonNull ImageView imgPlay, @NonNull TextView imgPlay1, @NonNull ImageView imgSetting,
      @NonNull ImageView imgShare, @NonNull RelativeLayout introStep4Animation,
      @NonNull RelativeLayout introStep5Animation,
      @NonNull RelativeLayout introStepNineAnimation, @NonNull LinearLayout layoutAlbum,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBrowser,
      @NonNull LinearLayout layoutFeedback, @NonNull RelativeLayout layoutFeedbackIcons,
      @NonNull LinearLayout layoutIntroduction, @Nullable LinearLayout layoutLeft,
      @Nullable LinearLayout layoutMiddle, @NonNull LinearLayout layoutPlayPause,
      @NonNull RelativeLayout layoutPlayPauseContainer, @Nullable LinearLayout layoutRight,
      @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutStationName, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loadingSpinner, @NonNull ImageView networkError,
      @NonNull ImageView overlayBackground, @NonNull TextView overlayText,
      @NonNull RecyclerView rcvStationButtons, @NonNull RelativeLayout rcvStationButtonsContainer,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout stationsLockedOverlay,
      @NonNull TextView tvArtist, @NonNull TextView tvBrowser, @NonNull TextView tvClose,
      @NonNull TextView tvFeedback, @NonNull TextView tvName, @NonNull TextView tvSettings,
      @NonNull TextView tvShare, @NonNull TextView tvSong) {
    this.rootView = rootView;
    this.imgAlbum = imgAlbum;
    this.imgBrowser = imgBrowser;
    this.imgCheck = imgCheck;
    this.imgDislike = imgDislike;
    this.imgFeedback = imgFeedback;
    this.imgLike = imgLike;
    this.imgPlay = imgPlay;
    this.imgPlay1 = imgPlay1;
    this.imgSetting = imgSetting;
    this.imgShare = imgShare;
    this.introStep4Animation = introStep4Animation;
    this.introStep5Animation = introStep5Animation;
    this.introStepNineAnimation = introStepNineAnimation;
    this.layoutAlbum = layoutAlbum;
    this.layoutBottom = layoutBottom;
    this.layoutBrowser = layoutBrowser;
    this.layoutFeedback = layoutFeedback;
    this.layoutFeedbackIcons = layoutFeedbackIcons;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutLeft = layoutLeft;
    this.layoutMiddle = layoutMiddle;
    this.layoutPlayPause = layoutPlayPause;
    this.layoutPlayPauseContainer = layoutPlayPauseContainer;
    this.layoutRight = layoutRight;
    this.layoutSetting = layoutSetting;
    this.layoutShare = layoutShare;
    this.layoutStationName = layoutStationName;
    this.layoutTop = layoutTop;
    this.loadingSpinner = loadingSpinner;
    this.networkError = networkError;
    this.overlayBackground = overlayBackground;
    this.overlayText = overlayText;
    this.rcvStationButtons = rcvStationButtons;
    this.rcvStationButtonsContainer = rcvStationButtonsContainer;
    this.relativeMain = relativeMain;
    this.stationsLockedOverlay = stationsLockedOverlay;
    this.tvArtist = tvArtist;
    this.tvBrowser = tvBrowser;
    this.tvClose = tvClose;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
    this.tvSettings = tvSettings;
    this.tvShare = tvShare;
    this.tvSong = tvSong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaitemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaitemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater then returns the inflated
    // root rather than the parent. bind needs that root. A non-null parent still supplies layout
    // params for the root even when it is not attached here.
    View root = inflater.inflate(R.layout.fragment_mediaitem_list, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view. If attachToParent is true
      // while parent is null, this call throws NullPointerException, so a null parent is only
      // usable with attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaitemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // id is assigned before each lookup, never after, so a break leaves in id exactly the view
    // that failed. Swapping an assignment with its lookup would report the previous view's id
    // instead.
    missingId: {
      id = R.id.img_album;
      // The cast to RoundedImageView happens here. If R.id.img_album belongs to a plain ImageView,
      // binding fails with ClassCastException.
      RoundedImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.img_browser;
      ImageView imgBrowser = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowser == null) {
        break missingId;
      }

      id = R.id.img_check;
      CheckBox imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_dislike;
      ImageView imgDislike = ViewBindings.findChildViewById(rootView, id);
      if (imgDislike == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // This lookup uses R.id.imgPlay. It is a separate id from R.id.img_play above, and the view
      // it finds must be a TextView.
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

      id = R.id.intro_step_4_animation;
      RelativeLayout introStep4Animation = ViewBindings.findChildViewById(rootView, id);
      if (introStep4Animation == null) {
        break missingId;
      }

      id = R.id.intro_step_5_animation;
      RelativeLayout introStep5Animation = ViewBindings.findChildViewById(rootView, id);
      if (introStep5Animation == null) {
        break missingId;
      }

      id = R.id.intro_step_nine_animation;
      RelativeLayout introStepNineAnimation = ViewBindings.findChildViewById(rootView, id);
      if (introStepNineAnimation == null) {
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

      id = R.id.layout_browser;
      LinearLayout layoutBrowser = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowser == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_feedback_icons;
      RelativeLayout layoutFeedbackIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackIcons == null) {
        break missingId;
      }

      id = R.id.layout_introduction;
      LinearLayout layoutIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroduction == null) {
        break missingId;
      }

      // Optional view: id is not updated and nothing is checked, so absence is not an error and
      // null flows to the constructor. id keeps its previous value, which does no harm because no
      // break follows.
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, R.id.layout_left);

      // Optional like layoutLeft, so a null result is accepted.
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, R.id.layout_middle);

      id = R.id.layout_play_pause;
      LinearLayout layoutPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayPause == null) {
        break missingId;
      }

      id = R.id.layout_play_pause_container;
      RelativeLayout layoutPlayPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayPauseContainer == null) {
        break missingId;
      }

      // Optional like layoutLeft. It sits between two required lookups, so their order of checks
      // is unaffected.
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, R.id.layout_right);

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
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.networkError;
      ImageView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.overlay_background;
      ImageView overlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (overlayBackground == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      // Note the mixed-case id name. The Java field name is derived from it, so renaming the id in
      // the layout renames the field and breaks callers.
      id = R.id.rcv_stationButtons;
      RecyclerView rcvStationButtons = ViewBindings.findChildViewById(rootView, id);
      if (rcvStationButtons == null) {
        break missingId;
      }

      id = R.id.rcv_stationButtons_container;
      RelativeLayout rcvStationButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvStationButtonsContainer == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.stations_locked_overlay;
      RelativeLayout stationsLockedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (stationsLockedOverlay == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_browser;
      TextView tvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowser == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      // Reached only when every required lookup returned non-null. The cast requires the layout's
      // root to be a FrameLayout; any other root type throws ClassCastException here rather than
      // the missing-view exception below.
      return new FragmentMediaitemListBinding((FrameLayout) rootView, imgAlbum, imgBrowser,
          imgCheck, imgDislike, imgFeedback, imgLike, imgPlay, imgPlay1, imgSetting, imgShare,
          introStep4Animation, introStep5Animation, introStepNineAnimation, layoutAlbum,
          layoutBottom, layoutBrowser, layoutFeedback, layoutFeedbackIcons, layoutIntroduction,
          layoutLeft, layoutMiddle, layoutPlayPause, layoutPlayPauseContainer, layoutRight,
          layoutSetting, layoutShare, layoutStationName, layoutTop, loadingSpinner, networkError,
          overlayBackground, overlayText, rcvStationButtons, rcvStationButtonsContainer,
          relativeMain, stationsLockedOverlay, tvArtist, tvBrowser, tvClose, tvFeedback, tvName,
          tvSettings, tvShare, tvSong);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message. For example, if img_album and img_browser are found but img_check is
    // not, id holds R.id.img_check and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends in an exception, never in a partial binding, so callers never
    // see a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

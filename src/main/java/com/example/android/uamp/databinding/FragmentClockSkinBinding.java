/*
 * Binds the views of the fragment_clock_skin layout to typed fields, so callers reach them without
 * repeated ID lookups. Either inflate overload reads the layout through a LayoutInflater and hands
 * the new root to bind. bind looks up each required child by resource ID, stops at the first one
 * that is absent, and otherwise passes all 42 children to the private constructor. Because bind is
 * the only caller of that constructor, an instance exists only when every one of those views was
 * found. The layout's root must be a FrameLayout, and getRoot returns that same object.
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
 * Holds the root view and its 42 child views for one inflated or bound copy of the layout. All
 * fields are final, so a binding stays tied to the view tree it was built from; a fresh view tree
 * needs a fresh binding from inflate or bind.
 */
public final class FragmentClockSkinBinding implements ViewBinding {
  /**
   * The exact View passed to bind, cast to FrameLayout; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field's declared type decides the cast made during lookup in bind. If the view with this
   * ID has a different class, creating the binding fails with a ClassCastException rather than a
   * null field.
   */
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
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Looked up by R.id.imgPlay, an ID distinct from the R.id.img_play behind imgPlay. The two names
   * differ only by the trailing digit, so a reader must check which ID a caller means before
   * swapping them.
   */
  @NonNull
  public final TextView imgPlay1;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final RelativeLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutBrowser;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutFeedbackIcons;

  @NonNull
  public final LinearLayout layoutIntroduction;

  @NonNull
  public final LinearLayout layoutLogo;

  @NonNull
  public final LinearLayout layoutPause;

  @NonNull
  public final LinearLayout layoutPlayPause;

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
  public final ImageView nextpage;

  @NonNull
  public final ImageView overlayBackground;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final ImageView prevpage;

  /**
   * Only the container is bound here; its adapter and layout manager are not set by this class and
   * must be supplied by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rcvStationButtons;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final ImageView skinTitle;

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
  public final TextView tvPause;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSong;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order must match the argument list in bind exactly; because several parameters share a type, a
   * swap there would still compile but store the wrong view in a field.
   */
  private FragmentClockSkinBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgAlbum, @NonNull ImageView imgBrowser, @NonNull CheckBox imgCheck,
      @NonNull ImageView imgDislike, @NonNull ImageView imgFeedback, @NonNull ImageView imgLike,
      @NonNull ImageView imgPause, @NonNull ImageView imgPlay, @NonNull TextView imgPlay1,
      @NonNull ImageView imgSetting, @NonNull RelativeLayout layoutAlbum,
      @NonNull LinearLayout layoutBrowser, @NonNull LinearLayout layoutFeedback,
      @NonNull LinearLayout layoutFeedbackIcons, @NonNull LinearLayout layoutIntroduction,
      @NonNull LinearLayout layoutLogo, @NonNull LinearLayout layoutPause,
      @NonNull LinearLayout layoutPlayPause, @NonNull LinearLayout layoutSetting,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutStationName,
      @NonNull LinearLayout layoutTop, @NonNull ProgressBar loadingSpinner,
      @NonNull ImageView networkError, @NonNull ImageView nextpage,
      @NonNull ImageView overlayBackground, @NonNull TextView overlayText,
      @NonNull ImageView prevpage, @NonNull RecyclerView rcvStationButtons,
      @NonNull RelativeLayout relativeBottom, @NonNull RelativeLayout relativeMain,
      @NonNull ImageView skinTitle, @NonNull RelativeLayout stationsLockedOverlay,
      @NonNull TextView tvArtist, @NonNull TextView tvBrowser, @NonNull TextView tvClose,
      @NonNull TextView tvFeedback, @NonNull TextView tvName, @NonNull TextView tvPause,
      @NonNull TextView tvSettings, @NonNull TextView tvShare, @NonNull TextView tvSong) {
    // Stores each argument unchanged; no view is copied or checked again here, since bind has
    // already rejected nulls.
    this.rootView = rootView;
    this.imgAlbum = imgAlbum;
    this.imgBrowser = imgBrowser;
    this.imgCheck = imgCheck;
    this.imgDislike = imgDislike;
    this.imgFeedback = imgFeedback;
    this.imgLike = imgLike;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.imgPlay1 = imgPlay1;
    this.imgSetting = imgSetting;
    this.layoutAlbum = layoutAlbum;
    this.layoutBrowser = layoutBrowser;
    this.layoutFeedback = layoutFeedback;
    this.layoutFeedbackIcons = layoutFeedbackIcons;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutLogo = layoutLogo;
    this.layoutPause = layoutPause;
    this.layoutPlayPause = layoutPlayPause;
    this.layoutSetting = layoutSetting;
    this.layoutShare = layoutShare;
    this.layoutStationName = layoutStationName;
    this.layoutTop = layoutTop;
    this.loadingSpinner = loadingSpinner;
    this.networkError = networkError;
    this.nextpage = nextpage;
    this.overlayBackground = overlayBackground;
    this.overlayText = overlayText;
    this.prevpage = prevpage;
    this.rcvStationButtons = rcvStationButtons;
    this.relativeBottom = relativeBottom;
    this.relativeMain = relativeMain;
    this.skinTitle = skinTitle;
    this.stationsLockedOverlay = stationsLockedOverlay;
    this.tvArtist = tvArtist;
    this.tvBrowser = tvBrowser;
    this.tvClose = tvClose;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
    this.tvPause = tvPause;
    this.tvSettings = tvSettings;
    this.tvShare = tvShare;
    this.tvSong = tvSong;
  }

  /**
   * Returns the same FrameLayout given to bind. After inflate this is the layout's root, never the
   * parent ViewGroup, even when attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere. Layout parameters that depend
   * on a parent are not resolved; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentClockSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; a null parent with attachToParent true ends in a NullPointerException.
   */
  @NonNull
  public static FragmentClockSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong tree and cast the parent to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_clock_skin, parent, false);
    // Attaching here, after inflation, keeps the layout parameters the inflater built from parent
    // while still returning the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks any required view fails in
    // exactly the same way as a direct call to bind.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example one a fragment created earlier, and
   * resolves every required child before building the binding. Failures come in two forms: a
   * missing ID raises a NullPointerException, and a root that is not a FrameLayout raises a
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentClockSkinBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception below can name the missing view.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    // Leaving the block normally is impossible, because its last statement returns.
    missingId: {
      // Lookups run in a fixed order, so only the first missing ID in that order is reported. If
      // img_album is found but img_browser is absent, id holds R.id.img_browser when the break
      // runs, and the message names that view even if later views are also missing.
      id = R.id.img_album;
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

      id = R.id.img_pause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // This lookup uses R.id.imgPlay, not R.id.img_play from the step above, and the result is
      // stored in imgPlay1 as a TextView.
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

      id = R.id.layout_album;
      RelativeLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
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
      LinearLayout layoutFeedbackIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackIcons == null) {
        break missingId;
      }

      id = R.id.layout_introduction;
      LinearLayout layoutIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroduction == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.layout_pause;
      LinearLayout layoutPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPause == null) {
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
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // A few IDs, such as this one, are in camel case while most use underscores; each lookup
      // uses the ID exactly as written.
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

      id = R.id.nextpage;
      ImageView nextpage = ViewBindings.findChildViewById(rootView, id);
      if (nextpage == null) {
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

      id = R.id.prevpage;
      ImageView prevpage = ViewBindings.findChildViewById(rootView, id);
      if (prevpage == null) {
        break missingId;
      }

      // The type is taken from the androidx RecyclerView import, so the view with this ID in the
      // layout must be that class or a subclass.
      id = R.id.rcv_stationButtons;
      RecyclerView rcvStationButtons = ViewBindings.findChildViewById(rootView, id);
      if (rcvStationButtons == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.skin_title;
      ImageView skinTitle = ViewBindings.findChildViewById(rootView, id);
      if (skinTitle == null) {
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

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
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

      // This is the last lookup; reaching the statement after it means all 42 children were found
      // and none of the constructor arguments is null.
      id = R.id.tv_song;
      TextView tvSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      // The cast to FrameLayout is checked only at this point. A root of another class passes
      // every child lookup first and then fails here with a ClassCastException, not with the
      // missing-ID error.
      return new FragmentClockSkinBinding((FrameLayout) rootView, imgAlbum, imgBrowser, imgCheck,
          imgDislike, imgFeedback, imgLike, imgPause, imgPlay, imgPlay1, imgSetting, layoutAlbum,
          layoutBrowser, layoutFeedback, layoutFeedbackIcons, layoutIntroduction, layoutLogo,
          layoutPause, layoutPlayPause, layoutSetting, layoutShare, layoutStationName, layoutTop,
          loadingSpinner, networkError, nextpage, overlayBackground, overlayText, prevpage,
          rcvStationButtons, relativeBottom, relativeMain, skinTitle, stationsLockedOverlay,
          tvArtist, tvBrowser, tvClose, tvFeedback, tvName, tvPause, tvSettings, tvShare, tvSong);
    }
    // Reached only through a break, when id holds the first ID that was not found. The numeric ID
    // is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with absent views. The message is the fixed prefix followed by the resource name from the
    // previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

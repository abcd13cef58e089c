/*
 * Exposes the fragment_mediaitem_list_3 layout as 38 typed, non-null fields under a FrameLayout
 * root: one RoundedImageView, nine ImageViews, a CheckBox, eleven LinearLayouts, four
 * RelativeLayouts, a ProgressBar, a RecyclerView and ten TextViews. The inflate overloads create
 * the view tree and delegate to bind, which also works on a tree inflated elsewhere. bind searches
 * for each child by ID in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it passes all of them, in order, to the private
 * constructor. The fields are final, so one binding keeps referring to the same views.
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

public final class FragmentMediaitemList3Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument rather than by ID, so unlike the
   * fields below it is never searched for.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the com.makeramen RoundedImageView. The view under R.id.img_album must be of that
   * class, or the implicit cast on the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgAlbum;

  @NonNull
  public final ImageView imgBrowser;

  /**
   * Typed CheckBox, so isChecked and setChecked are available without casting.
   */
  @NonNull
  public final CheckBox imgCheck;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgLike;

  /**
   * Bound from R.id.img_play. R.id.imgPlay is a separate ID whose TextView goes into imgPlay1, so
   * the two fields never hold the same view.
   */
  @NonNull
  public final ImageView imgPlay;

  /**
   * Typed TextView and bound from R.id.imgPlay; use imgPlay for the ImageView.
   */
  @NonNull
  public final TextView imgPlay1;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgShare;

  /**
   * The eleven LinearLayout fields share one type, so mixing them up compiles silently; only its
   * ID in bind ties each one to a view.
   */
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

  @NonNull
  public final LinearLayout layoutLogo;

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
  public final ImageView overlayBackground;

  @NonNull
  public final TextView overlayText;

  /**
   * Only bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvStationButtons;

  @NonNull
  public final RelativeLayout relativeBottom;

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
   * Parameters are positional and mirror the field order. With eleven LinearLayouts and ten
   * TextViews among them, a swapped pair still compiles but binds the wrong views.
   */
  private FragmentMediaitemList3Binding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgAlbum, @NonNull ImageView imgBrowser,
      @NonNull CheckBox imgCheck, @NonNull ImageView imgDislike, @NonNull ImageView imgFeedback,
      @NonNull ImageView imgLike, @NonNull ImageView imgPlay, @NonNull TextView imgPlay1,
      @NonNull ImageView imgSetting, @NonNull ImageView imgShare,
      @NonNull LinearLayout layoutAlbum, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutBrowser, @NonNull LinearLayout layoutFeedback,
      @NonNull RelativeLayout layoutFeedbackIcons, @NonNull LinearLayout layoutIntroduction,
      @NonNull LinearLayout layoutLogo, @NonNull LinearLayout layoutPlayPause,
      @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutStationName, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loadingSpinner, @NonNull ImageView networkError,
      @NonNull ImageView overlayBackground, @NonNull TextView overlayText,
      @NonNull RecyclerView rcvStationButtons, @NonNull RelativeLayout relativeBottom,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout stationsLockedOverlay,
      @NonNull TextView tvArtist, @NonNull TextView tvBrowser, @NonNull TextView tvClose,
      @NonNull TextView tvFeedback, @NonNull TextView tvName, @NonNull TextView tvSettings,
      @NonNull TextView tvShare, @NonNull TextView tvSong) {
    // Plain assignments; the constructor checks nothing and relies on bind for non-null values.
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
    this.layoutAlbum = layoutAlbum;
    this.layoutBottom = layoutBottom;
    this.layoutBrowser = layoutBrowser;
    this.layoutFeedback = layoutFeedback;
    this.layoutFeedbackIcons = layoutFeedbackIcons;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutLogo = layoutLogo;
    this.layoutPlayPause = layoutPlayPause;
    this.layoutSetting = layoutSetting;
    this.layoutShare = layoutShare;
    this.layoutStationName = layoutStationName;
    this.layoutTop = layoutTop;
    this.loadingSpinner = loadingSpinner;
    this.networkError = networkError;
    this.overlayBackground = overlayBackground;
    this.overlayText = overlayText;
    this.rcvStationButtons = rcvStationButtons;
    this.relativeBottom = relativeBottom;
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

  /**
   * Declared as FrameLayout rather than View, so callers can use FrameLayout members without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaitemList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not generated for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaitemList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A supplied parent is used only to build the root's layout
    // parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_mediaitem_list_3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree carries these IDs; rootView must also be a FrameLayout for the
   * final cast.
   */
  @NonNull
  public static FragmentMediaitemList3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      // Each of the 38 searches below walks the tree under rootView, so every bind repeats that
      // work; keeping one binding avoids it.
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

      // Assigning to CheckBox inserts a cast, so a different widget under R.id.img_check fails
      // here with ClassCastException rather than at a null check.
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

      // The ID here is R.id.imgPlay, not R.id.img_play from the previous step; the two lookups are
      // independent.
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

      // The generic call infers LinearLayout from the local's declared type, not from the ID, so
      // the type check happens only at this assignment.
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

      id = R.id.layout_logo;
      LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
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

      // IDs mix naming styles, for example loadingSpinner and rcv_stationButtons. Each must match
      // the layout's ID exactly, or the R.id constant will not resolve.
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

      // If any lookup above has already failed, control never reaches this point; only the first
      // missing view is detected.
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

      // Last required view; once it is found, every local passed below is non-null.
      id = R.id.tv_song;
      TextView tvSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the top element is not a FrameLayout. The
      // arguments must stay in constructor order, for example tvBrowser before tvClose, since both
      // are TextViews.
      return new FragmentMediaitemList3Binding((FrameLayout) rootView, imgAlbum, imgBrowser,
          imgCheck, imgDislike, imgFeedback, imgLike, imgPlay, imgPlay1, imgSetting, imgShare,
          layoutAlbum, layoutBottom, layoutBrowser, layoutFeedback, layoutFeedbackIcons,
          layoutIntroduction, layoutLogo, layoutPlayPause, layoutSetting, layoutShare,
          layoutStationName, layoutTop, loadingSpinner, networkError, overlayBackground, overlayText,
          rcvStationButtons, relativeBottom, relativeMain, stationsLockedOverlay, tvArtist,
          tvBrowser, tvClose, tvFeedback, tvName, tvSettings, tvShare, tvSong);
    }
    // id holds the ID of the lookup that broke out of the block, resolved to a name such as one
    // ending in id/tv_song when tv_song was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names a single view; any later missing views surface only on a subsequent bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

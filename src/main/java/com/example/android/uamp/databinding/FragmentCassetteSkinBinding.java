/*
 * Gives direct field access to the views in the fragment_cassette_skin layout that this class
 * looks up, so callers avoid repeated findViewById calls. Control passes from inflate(inflater) to
 * inflate(inflater, parent, attachToParent), which inflates the layout, optionally adds it to
 * parent, and hands the root to bind. bind finds each id below the root in a fixed order. Only
 * when every lookup succeeds does it pass the views and the root to the private constructor. The
 * first missing id stops the search at once and raises a NullPointerException that names that id,
 * so a partly filled instance is never produced.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
public final class FragmentCassetteSkinBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed FrameLayout because bind casts the given view to that type once
   * all lookups succeed; a root of another class fails there with ClassCastException.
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
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  /**
   * TextView found by the id imgPlay, not the ImageView that the id img_play fills into imgPlay;
   * the two ids are separate, and the suffix keeps the two field names apart.
   */
  @NonNull
  public final TextView imgPlay1;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgShare;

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
  public final RelativeLayout layoutLogo;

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
  public final TextView tvPause;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSong;

  private FragmentCassetteSkinBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgAlbum, @NonNull ImageView imgBrowser, @NonNull CheckBox imgCheck,
      @NonNull ImageView imgDislike, @NonNull ImageView imgFeedback, @NonNull ImageView imgLike,
      @NonNull ImageView imgPause, @NonNull ImageView imgPlay, @NonNull TextView imgPlay1,
      @NonNull ImageView imgSetting, @NonNull ImageView imgShare,
      @NonNull RelativeLayout layoutAlbum, @NonNull LinearLayout layoutBrowser,
      @NonNull LinearLayout layoutFeedback, @NonNull LinearLayout layoutFeedbackIcons,
      @NonNull LinearLayout layoutIntroduction, @NonNull RelativeLayout layoutLogo,
      @NonNull LinearLayout layoutPause, @NonNull LinearLayout layoutPlayPause,
      @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutStationName, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loadingSpinner, @NonNull ImageView networkError,
      @NonNull ImageView nextpage, @NonNull ImageView overlayBackground,
      @NonNull TextView overlayText, @NonNull ImageView prevpage,
      @NonNull RecyclerView rcvStationButtons, @NonNull RelativeLayout relativeBottom,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout stationsLockedOverlay,
      @NonNull TextView tvArtist, @NonNull TextView tvBrowser, @NonNull TextView tvClose,
      @NonNull TextView tvFeedback, @NonNull TextView tvName, @NonNull TextView tvPause,
      @NonNull TextView tvSettings, @NonNull TextView tvShare, @NonNull TextView tvSong) {
    // Plain assignments in parameter order. Adding a view means adding, in step, a field, a
    // parameter, an assignment here, a lookup in bind and an argument in the call that builds the
    // binding.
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
    this.imgShare = imgShare;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root instance on every call; it is the view a caller places in the
    // hierarchy, while the other fields point to views inside it.
    return rootView;
  }

  @NonNull
  public static FragmentCassetteSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are dropped and the view is
    // attached nowhere; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentCassetteSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With a non-null parent the inflater still builds the
    // root's layout params from it, and inflate returns the layout's own root rather than parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_cassette_skin, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    // A missing id in the freshly inflated layout surfaces here as the NullPointerException raised
    // by bind.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it is a FrameLayout and has a view with
   * each id below beneath it.
   */
  @NonNull
  public static FragmentCassetteSkinBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, while success returns
    // from inside, so the code after the block runs only for a missing view. For example, if
    // img_check is absent, img_album and img_browser are found, id is left at R.id.img_check, and
    // the later ids are never searched.
    missingId: {
      id = R.id.img_album;
      // findChildViewById looks below the root and returns null when no view has the id. The
      // result is cast to the variable's type at this assignment, so a view of the wrong class
      // under this id fails with ClassCastException rather than with the missing-view error.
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

      // R.id.imgPlay is a separate id from R.id.img_play above, and its view must be a TextView,
      // not an ImageView.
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
      RelativeLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_song;
      TextView tvSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The arguments must follow the
      // constructor's parameter order exactly, because many neighbours share a type, such as the
      // LinearLayouts and TextViews, and a swap would still compile.
      return new FragmentCassetteSkinBinding((FrameLayout) rootView, imgAlbum, imgBrowser, imgCheck,
          imgDislike, imgFeedback, imgLike, imgPause, imgPlay, imgPlay1, imgSetting, imgShare,
          layoutAlbum, layoutBrowser, layoutFeedback, layoutFeedbackIcons, layoutIntroduction,
          layoutLogo, layoutPause, layoutPlayPause, layoutSetting, layoutShare, layoutStationName,
          layoutTop, loadingSpinner, networkError, nextpage, overlayBackground, overlayText,
          prevpage, rcvStationButtons, relativeBottom, relativeMain, stationsLockedOverlay, tvArtist,
          tvBrowser, tvClose, tvFeedback, tvName, tvPause, tvSettings, tvShare, tvSong);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name, with
    // package, type and entry, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller cannot receive a binding with an unset field;
    // the exception is unchecked, so no caller is forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

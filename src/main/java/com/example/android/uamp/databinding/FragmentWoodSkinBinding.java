/*
 * Binds the wood-skin player screen, a FrameLayout root, to 37 required descendant views: image
 * views, a CheckBox, a rounded album image, text views, nested linear and relative layouts, a
 * ProgressBar and a RecyclerView. Either inflate overload inflates R.layout.fragment_wood_skin and
 * hands the root to bind, which resolves every id in one labeled block before it calls the private
 * constructor. Three of its ids, R.id.loadingSpinner, R.id.networkError and
 * R.id.rcv_stationButtons, are the same constants FragmentStationsBrowserBinding looks up, with
 * matching field names and types. Any missing id aborts the whole bind with a
 * NullPointerException.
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

public final class FragmentWoodSkinBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a FrameLayout; bind casts the incoming view to that type
   * only after all 37 lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RoundedImageView from the makeramen library, so bind requires the view at
   * R.id.img_album to be of that class, not just any ImageView.
   */
  @NonNull
  public final RoundedImageView imgAlbum;

  @NonNull
  public final ImageView imgBrowser;

  /**
   * Bound as a CheckBox, so the view at R.id.img_check must be one; this class neither reads nor
   * changes its checked state.
   */
  @NonNull
  public final CheckBox imgCheck;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgNextStation;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Bound from R.id.imgPlay as a TextView. It is a separate view from imgPlay, which comes from
   * R.id.img_play and is an ImageView; mixing the two up still compiles but targets the other
   * widget.
   */
  @NonNull
  public final TextView imgPlay1;

  @NonNull
  public final ImageView imgPreviousStation;

  /**
   * Container views are bound like leaf widgets: each is a required id, so removing a wrapper from
   * the layout breaks bind even if no caller touches the field.
   */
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
  public final ImageView prevpage;

  /**
   * Shares its id constant and its type with the RecyclerView in FragmentStationsBrowserBinding;
   * its rows are not part of this binding.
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
  public final TextView tvClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSong;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null. The
   * argument order in bind must match this list exactly, since many parameters share a type and a
   * swap would still compile.
   */
  private FragmentWoodSkinBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgAlbum, @NonNull ImageView imgBrowser, @NonNull CheckBox imgCheck,
      @NonNull ImageView imgDislike, @NonNull ImageView imgLike, @NonNull ImageView imgNextStation,
      @NonNull ImageView imgPause, @NonNull ImageView imgPlay, @NonNull TextView imgPlay1,
      @NonNull ImageView imgPreviousStation, @NonNull RelativeLayout layoutAlbum,
      @NonNull LinearLayout layoutBrowser, @NonNull LinearLayout layoutFeedback,
      @NonNull LinearLayout layoutFeedbackIcons, @NonNull LinearLayout layoutIntroduction,
      @NonNull LinearLayout layoutLogo, @NonNull LinearLayout layoutPause,
      @NonNull LinearLayout layoutPlayPause, @NonNull LinearLayout layoutSetting,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutStationName,
      @NonNull LinearLayout layoutTop, @NonNull ProgressBar loadingSpinner,
      @NonNull ImageView networkError, @NonNull ImageView nextpage, @NonNull ImageView prevpage,
      @NonNull RecyclerView rcvStationButtons, @NonNull RelativeLayout relativeBottom,
      @NonNull RelativeLayout relativeMain, @NonNull ImageView skinTitle,
      @NonNull RelativeLayout stationsLockedOverlay, @NonNull TextView tvArtist,
      @NonNull TextView tvClose, @NonNull TextView tvName, @NonNull TextView tvPause,
      @NonNull TextView tvShare, @NonNull TextView tvSong) {
    this.rootView = rootView;
    this.imgAlbum = imgAlbum;
    this.imgBrowser = imgBrowser;
    this.imgCheck = imgCheck;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.imgNextStation = imgNextStation;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.imgPlay1 = imgPlay1;
    this.imgPreviousStation = imgPreviousStation;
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
    this.prevpage = prevpage;
    this.rcvStationButtons = rcvStationButtons;
    this.relativeBottom = relativeBottom;
    this.relativeMain = relativeMain;
    this.skinTitle = skinTitle;
    this.stationsLockedOverlay = stationsLockedOverlay;
    this.tvArtist = tvArtist;
    this.tvClose = tvClose;
    this.tvName = tvName;
    this.tvPause = tvPause;
    this.tvShare = tvShare;
    this.tvSong = tvSong;
  }

  /**
   * Returns the same FrameLayout that bind received; getRoot never re-inflates or looks anything
   * up.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoodSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root's layout_ attributes are not turned into
    // layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoodSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so LayoutInflater returns the inflated root rather than
    // the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wood_skin, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, since addView
    // is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoodSkinBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; it is read only after a break, where it names the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and each one ends the block on null, so the first absent
      // id is the one reported. For example, with both img_album and tv_song missing, the message
      // names img_album.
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

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_next_station;
      ImageView imgNextStation = ViewBindings.findChildViewById(rootView, id);
      if (imgNextStation == null) {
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

      // A view found under this id that is not a TextView makes the assignment throw
      // ClassCastException, instead of taking the missing-id path.
      id = R.id.imgPlay;
      TextView imgPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay1 == null) {
        break missingId;
      }

      id = R.id.img_previous_station;
      ImageView imgPreviousStation = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviousStation == null) {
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

      // The three ids shared with the stations browser layout are checked from here: the spinner,
      // the error image and, at R.id.rcv_stationButtons, the list.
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

      id = R.id.skin_title;
      ImageView skinTitle = ViewBindings.findChildViewById(rootView, id);
      if (skinTitle == null) {
        break missingId;
      }

      // Looked up like any other view; its visibility is not set here, so it starts in whatever
      // state the layout declares.
      id = R.id.stations_locked_overlay;
      RelativeLayout stationsLockedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (stationsLockedOverlay == null) {
        break missingId;
      }

      // The six TextViews from tv_artist to tv_song are the last checks, so a layout missing only
      // text views still passes every image and container lookup before it fails.
      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      // Reached only when all 37 lookups succeeded. The FrameLayout cast comes last, so a root of
      // another class passes every lookup and then throws ClassCastException.
      return new FragmentWoodSkinBinding((FrameLayout) rootView, imgAlbum, imgBrowser, imgCheck,
          imgDislike, imgLike, imgNextStation, imgPause, imgPlay, imgPlay1, imgPreviousStation,
          layoutAlbum, layoutBrowser, layoutFeedback, layoutFeedbackIcons, layoutIntroduction,
          layoutLogo, layoutPause, layoutPlayPause, layoutSetting, layoutShare, layoutStationName,
          layoutTop, loadingSpinner, networkError, nextpage, prevpage, rcvStationButtons,
          relativeBottom, relativeMain, skinTitle, stationsLockedOverlay, tvArtist, tvClose, tvName,
          tvPause, tvShare, tvSong);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // the failure is reported as a NullPointerException, not as an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

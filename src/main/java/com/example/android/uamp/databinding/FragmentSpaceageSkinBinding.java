/*
 * Binds the views of the fragment_spaceage_skin layout to typed fields, so callers reach each
 * child without their own findViewById calls. Callers either inflate a fresh layout through one of
 * the two inflate methods or pass an already inflated root to bind, and both inflate paths end in
 * bind. bind looks up each child id in a fixed order and calls the private constructor only when
 * every lookup succeeds. The constructor then stores the root and all children. A layout lacking
 * any of those ids makes bind throw instead of returning a partly filled object.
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
 * Holds one inflated copy of the layout; its fields are final and set once, so a new layout
 * instance needs a new binding rather than a re-bind of this one.
 */
public final class FragmentSpaceageSkinBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed FrameLayout because bind casts the passed
   * root to that type before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses RoundedImageView from the makeramen library, so the layout must declare that exact class
   * (or a subclass) under img_album for the field type to match.
   */
  @NonNull
  public final RoundedImageView imgAlbum;

  @NonNull
  public final ImageView imgBrowser;

  /**
   * Declared as a CheckBox despite the img prefix; code that sets it checked or unchecked works on
   * this field, not on an ImageView.
   */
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
   * Bound to R.id.imgPlay, a different id from R.id.img_play behind imgPlay, and typed TextView
   * rather than ImageView; keep the two apart when editing play controls.
   */
  @NonNull
  public final TextView imgPlay1;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutBrowser;

  @NonNull
  public final LinearLayout layoutDislike;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutIntroduction;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutPlayPause;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutStationName;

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
   * RecyclerView from androidx; it shows nothing until a caller attaches an adapter and layout
   * manager, which this binding never does.
   */
  @NonNull
  public final RecyclerView rcvStationButtons;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final ImageView skinTitle;

  /**
   * A RelativeLayout container, so code that shows or hides this overlay changes the visibility of
   * everything placed inside it in the layout.
   */
  @NonNull
  public final RelativeLayout stationsLockedOverlay;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvBrowser;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSong;

  /**
   * Private, so bind is the only way to build an instance; bind passes a non-null value for every
   * parameter, which is what makes the NonNull field annotations hold.
   */
  private FragmentSpaceageSkinBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgAlbum, @NonNull ImageView imgBrowser,
      @NonNull CheckBox imgCheck, @NonNull ImageView imgDislike, @NonNull ImageView imgFeedback,
      @NonNull ImageView imgLike, @NonNull ImageView imgPlay, @NonNull TextView imgPlay1,
      @NonNull ImageView imgSetting, @NonNull ImageView imgShare, @NonNull LinearLayout infoView,
      @NonNull LinearLayout layoutAlbum, @NonNull LinearLayout layoutBrowser,
      @NonNull LinearLayout layoutDislike, @NonNull LinearLayout layoutFeedback,
      @NonNull LinearLayout layoutIntroduction, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutPlayPause, @NonNull LinearLayout layoutSetting,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutStationName,
      @NonNull ProgressBar loadingSpinner, @NonNull ImageView networkError,
      @NonNull ImageView nextpage, @NonNull ImageView overlayBackground,
      @NonNull TextView overlayText, @NonNull ImageView prevpage,
      @NonNull RecyclerView rcvStationButtons, @NonNull RelativeLayout relativeBottom,
      @NonNull RelativeLayout relativeMain, @NonNull ImageView skinTitle,
      @NonNull RelativeLayout stationsLockedOverlay, @NonNull TextView tvArtist,
      @NonNull TextView tvBrowser, @NonNull TextView tvClose, @NonNull TextView tvName,
      @NonNull TextView tvSong) {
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
    this.infoView = infoView;
    this.layoutAlbum = layoutAlbum;
    this.layoutBrowser = layoutBrowser;
    this.layoutDislike = layoutDislike;
    this.layoutFeedback = layoutFeedback;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutLike = layoutLike;
    this.layoutPlayPause = layoutPlayPause;
    this.layoutSetting = layoutSetting;
    this.layoutShare = layoutShare;
    this.layoutStationName = layoutStationName;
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
    this.tvName = tvName;
    this.tvSong = tvSong;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to FrameLayout; with the inflate
   * paths this is the freshly inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build the root's layout params from, so the
   * root's XML layout_width and layout_height are not applied until some container assigns params.
   */
  @NonNull
  public static FragmentSpaceageSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceageSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent serves only to resolve the root's layout
    // params. Attaching by hand below keeps the returned view the layout root, since inflate with
    // attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_spaceage_skin, parent, false);
    // Taking this branch needs a non-null parent; the one-argument inflate passes false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so the id checks and the possible exception apply to
    // inflated layouts exactly as to roots bound directly.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one a fragment received. It
   * either returns a fully filled binding or throws a NullPointerException naming the first absent
   * id.
   */
  @NonNull
  public static FragmentSpaceageSkinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the search.
    int id;
    // A break from this labelled block skips the return and lands on the error lines, with id
    // still holding the lookup that failed. For example, if img_album is found but img_browser is
    // not, id equals R.id.img_browser when the exception message is built.
    missingId: {
      id = R.id.img_album;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and its
      // result is assigned straight to the declared type, so a view of another class under this id
      // fails with a ClassCastException rather than reaching the null check.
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

      // Same words as img_play but a separate id written in camelCase; the result goes into
      // imgPlay1.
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

      id = R.id.info_view;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The id carries a trailing underscore, layout_album_, while the field is layoutAlbum;
      // renaming the id in XML means changing this reference too.
      id = R.id.layout_album_;
      LinearLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layout_browser;
      LinearLayout layoutBrowser = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowser == null) {
        break missingId;
      }

      id = R.id.layout_dislike;
      LinearLayout layoutDislike = ViewBindings.findChildViewById(rootView, id);
      if (layoutDislike == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_introduction;
      LinearLayout layoutIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroduction == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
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

      // The id mixes snake and camel case, rcv_stationButtons; the R constant must match it
      // exactly.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_song;
      TextView tvSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast requires the root to be a FrameLayout, so
      // a layout whose root tag changes would fail here after the child checks, with a
      // ClassCastException rather than the missing-view message.
      return new FragmentSpaceageSkinBinding((FrameLayout) rootView, imgAlbum, imgBrowser, imgCheck,
          imgDislike, imgFeedback, imgLike, imgPlay, imgPlay1, imgSetting, imgShare, infoView,
          layoutAlbum, layoutBrowser, layoutDislike, layoutFeedback, layoutIntroduction, layoutLike,
          layoutPlayPause, layoutSetting, layoutShare, layoutStationName, loadingSpinner,
          networkError, nextpage, overlayBackground, overlayText, prevpage, rcvStationButtons,
          relativeBottom, relativeMain, skinTitle, stationsLockedOverlay, tvArtist, tvBrowser,
          tvClose, tvName, tvSong);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form, such as a
    // name ending in id/img_browser, so the message names the view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a null return; code that tolerates a missing view
    // must catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

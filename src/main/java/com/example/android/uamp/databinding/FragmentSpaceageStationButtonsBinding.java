/*
 * Binds the views of the fragment_spaceage_station_buttons layout, a LinearLayout root holding
 * artwork, text and nested relative layouts, to typed fields. Both inflate methods inflate without
 * attaching, optionally add the root to the parent, and then call bind. bind resolves each child
 * id in order and builds the binding only when all ten are found; otherwise it throws with the
 * first absent id's name.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each instance belongs to one inflated copy of the layout, so each inflated row or panel needs
 * its own binding.
 */
public final class FragmentSpaceageStationButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView albumArt;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView imgPlus;

  /**
   * Holds the view with id R.id.layout; the field name differs from the id, so search for the id,
   * not the field, in the layout XML.
   */
  @NonNull
  public final RelativeLayout layout_4;

  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeUp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentSpaceageStationButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView albumArt, @NonNull TextView buttonText,
      @NonNull ImageView imgPlus, @NonNull RelativeLayout layout_4,
      @NonNull RelativeLayout layoutIcon, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeUp, @NonNull TextView title, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.buttonText = buttonText;
    this.imgPlus = imgPlus;
    this.layout_4 = layout_4;
    this.layoutIcon = layoutIcon;
    this.relative = relative;
    this.relativeUp = relativeUp;
    this.title = title;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceageStationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not resolved until a
    // container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceageStationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, if given, only
    // supplies layout params, and addView below attaches it on request.
    View root = inflater.inflate(R.layout.fragment_spaceage_station_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceageStationButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the search.
    int id;
    // Breaking out leaves id at the failed lookup; if img_plus is absent, id is R.id.img_plus when
    // the message is built.
    missingId: {
      id = R.id.albumArt;
      RoundedImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      // The local layout4 carries this lookup into the field layout_4.
      id = R.id.layout;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      RelativeLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_up;
      RelativeLayout relativeUp = ViewBindings.findChildViewById(rootView, id);
      if (relativeUp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all child checks have passed.
      return new FragmentSpaceageStationButtonsBinding((LinearLayout) rootView, albumArt,
          buttonText, imgPlus, layout4, layoutIcon, relative, relativeUp, title, tvName, tvNum);
    }
    // Turns the int id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

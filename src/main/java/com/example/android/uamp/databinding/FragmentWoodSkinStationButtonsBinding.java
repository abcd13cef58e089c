/*
 * Binds one station button row, rooted in a LinearLayout, to eight descendant views: a
 * RoundedImageView, a TextView, two ImageViews, a LinearLayout and three RelativeLayouts. Both
 * inflate overloads build R.layout.fragment_wood_skin_station_buttons and pass the result to bind.
 * bind checks each id in turn and throws a NullPointerException naming the first one absent. Only
 * a fully resolved set reaches the private constructor, and its fields then stay fixed.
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

public final class FragmentWoodSkinStationButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id, R.id.albumArt, as in the list-item binding, but here it must be a RoundedImageView; a
   * plain ImageView under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView albumArt;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgToggle;

  /**
   * Unlike the list-item binding, where layout is the root itself, this LinearLayout comes from an
   * R.id.layout lookup and is kept apart from rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeUp;

  private FragmentWoodSkinStationButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView albumArt, @NonNull TextView buttonText, @NonNull ImageView imgPlus,
      @NonNull ImageView imgToggle, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutIcon, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeUp) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.buttonText = buttonText;
    this.imgPlus = imgPlus;
    this.imgToggle = imgToggle;
    this.layout = layout;
    this.layoutIcon = layoutIcon;
    this.relative = relative;
    this.relativeUp = relativeUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoodSkinStationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoodSkinStationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the row itself; the parent, when given,
    // only shapes its layout params, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.fragment_wood_skin_station_buttons, parent, false);
    // A caller passing true must also pass a parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoodSkinStationButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so after any break the variable points at the view
    // that was not found.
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

      id = R.id.img_toggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      // Casts the root to LinearLayout only after all eight lookups pass; a root of another type
      // then fails with ClassCastException instead of the missing-id message.
      return new FragmentWoodSkinStationButtonsBinding((LinearLayout) rootView, albumArt, buttonText,
          imgPlus, imgToggle, layout, layoutIcon, relative, relativeUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

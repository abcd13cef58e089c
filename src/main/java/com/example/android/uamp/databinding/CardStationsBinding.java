/*
 * Binds the card_stations layout: a rounded picture, a plus image, an icon container, an inner
 * LinearLayout and a name text. bind resolves all five children by id in declaration order and
 * throws naming the first one missing. The private constructor only stores what was found, and
 * getRoot returns the outer LinearLayout.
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

public final class CardStationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final ImageView imgPlus;

  /**
   * Looked up with R.id.layout, not an id matching the field name, and it is a child of the root,
   * unlike the same-named field in AllStationListHeaderBinding.
   */
  @NonNull
  public final LinearLayout layout_4;

  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final TextView tvName;

  private CardStationsBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imgPic,
      @NonNull ImageView imgPlus, @NonNull LinearLayout layout_4,
      @NonNull RelativeLayout layoutIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgPlus = imgPlus;
    this.layout_4 = layout_4;
    this.layoutIcon = layoutIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent leads to the addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.card_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStationsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the break leaves it on the failing view. For
    // example, if img_pic and img_plus exist but layout does not, the message names the entry for
    // R.id.layout.
    missingId: {
      id = R.id.img_pic;
      RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      RelativeLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new CardStationsBinding((LinearLayout) rootView, imgPic, imgPlus, layout4, layoutIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

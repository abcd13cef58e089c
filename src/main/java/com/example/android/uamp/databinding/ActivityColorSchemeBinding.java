/*
 * Binds the color-scheme screen under a LinearLayout root. It holds a cancel image and nine
 * LinearLayout sections, one per color combination. inflate creates the tree from the color-scheme
 * layout and passes it to bind. bind resolves all ten children by ID in order and builds the
 * instance only if every one exists. The public fields are final, so a binding always refers to
 * the views it was built with. getRoot returns the LinearLayout.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityColorSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout layoutBlackRedGold;

  @NonNull
  public final LinearLayout layoutBlueWhite;

  @NonNull
  public final LinearLayout layoutGreenWhiteRed;

  @NonNull
  public final LinearLayout layoutOrangeBrown;

  @NonNull
  public final LinearLayout layoutPurpleYellow;

  @NonNull
  public final LinearLayout layoutRedWhite;

  @NonNull
  public final LinearLayout layoutRedWhiteBlue;

  @NonNull
  public final LinearLayout layoutRedYellow;

  @NonNull
  public final LinearLayout layoutYellowGreen;

  /**
   * Private, so instances come only from bind, which guarantees none of the ten arguments is null.
   */
  private ActivityColorSchemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull LinearLayout layoutBlackRedGold, @NonNull LinearLayout layoutBlueWhite,
      @NonNull LinearLayout layoutGreenWhiteRed, @NonNull LinearLayout layoutOrangeBrown,
      @NonNull LinearLayout layoutPurpleYellow, @NonNull LinearLayout layoutRedWhite,
      @NonNull LinearLayout layoutRedWhiteBlue, @NonNull LinearLayout layoutRedYellow,
      @NonNull LinearLayout layoutYellowGreen) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.layoutBlackRedGold = layoutBlackRedGold;
    this.layoutBlueWhite = layoutBlueWhite;
    this.layoutGreenWhiteRed = layoutGreenWhiteRed;
    this.layoutOrangeBrown = layoutOrangeBrown;
    this.layoutPurpleYellow = layoutPurpleYellow;
    this.layoutRedWhite = layoutRedWhite;
    this.layoutRedWhiteBlue = layoutRedWhiteBlue;
    this.layoutRedYellow = layoutRedYellow;
    this.layoutYellowGreen = layoutYellowGreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true. With
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_color_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorSchemeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and left as is on a break, so the exception names the first
    // missing view in this order. For example, if img_cancel and layout_black_red_gold are found
    // but layout_blue_white is not, the message names layout_blue_white. The later seven views are
    // not checked.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // The nine section lookups that follow all use the same pattern. Their order decides which
      // ID is reported when several are absent, since only the first is.
      id = R.id.layout_black_red_gold;
      LinearLayout layoutBlackRedGold = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlackRedGold == null) {
        break missingId;
      }

      id = R.id.layout_blue_white;
      LinearLayout layoutBlueWhite = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlueWhite == null) {
        break missingId;
      }

      id = R.id.layout_green_white_red;
      LinearLayout layoutGreenWhiteRed = ViewBindings.findChildViewById(rootView, id);
      if (layoutGreenWhiteRed == null) {
        break missingId;
      }

      id = R.id.layout_orange_brown;
      LinearLayout layoutOrangeBrown = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrangeBrown == null) {
        break missingId;
      }

      id = R.id.layout_purple_yellow;
      LinearLayout layoutPurpleYellow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurpleYellow == null) {
        break missingId;
      }

      id = R.id.layout_red_white;
      LinearLayout layoutRedWhite = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedWhite == null) {
        break missingId;
      }

      id = R.id.layout_red_white_blue;
      LinearLayout layoutRedWhiteBlue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedWhiteBlue == null) {
        break missingId;
      }

      id = R.id.layout_red_yellow;
      LinearLayout layoutRedYellow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedYellow == null) {
        break missingId;
      }

      id = R.id.layout_yellow_green;
      LinearLayout layoutYellowGreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutYellowGreen == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-LinearLayout root throws ClassCastException even when
      // all ten children were found.
      return new ActivityColorSchemeBinding((LinearLayout) rootView, imgCancel, layoutBlackRedGold,
          layoutBlueWhite, layoutGreenWhiteRed, layoutOrangeBrown, layoutPurpleYellow,
          layoutRedWhite, layoutRedWhiteBlue, layoutRedYellow, layoutYellowGreen);
    }
    // Only reached through a break; getResourceName turns the ID into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

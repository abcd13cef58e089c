/*
 * Binds the media item layout: a LinearLayout root holding a RoundedImageView, an ImageView, five
 * RelativeLayouts and three TextViews, all of them required. inflate builds the layout and hands
 * its root to bind. bind resolves each child by ID, throws on the first one absent, and passes the
 * found views to the private constructor. That leaves every public field non-null and fixed for
 * the life of the binding.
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

public final class FragmentMediaitemBinding implements ViewBinding {
  /**
   * Also what getRoot returns; bind fills it by casting the view it was given, not by a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RoundedImageView from the com.makeramen library, bound from R.id.albumArt. The XML element
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView albumArt;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final RelativeLayout introStep6Animation;

  @NonNull
  public final RelativeLayout layout;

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
   * Arguments are positional and several share a type, such as the five RelativeLayouts, so a
   * swapped pair compiles but binds the wrong views.
   */
  private FragmentMediaitemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView albumArt, @NonNull ImageView imgPlus,
      @NonNull RelativeLayout introStep6Animation, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout layoutIcon, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeUp, @NonNull TextView title, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.imgPlus = imgPlus;
    this.introStep6Animation = introStep6Animation;
    this.layout = layout;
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
  public static FragmentMediaitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. When a parent is given, it only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_mediaitem, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaitemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      // Lookups run in field order, and this order decides which view a failure reports.
      id = R.id.albumArt;
      RoundedImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      // IDs are R.id constants in mixed styles, such as albumArt and intro_step_6_animation, and
      // each must match the layout's ID exactly or the R.id reference will not resolve.
      id = R.id.intro_step_6_animation;
      RelativeLayout introStep6Animation = ViewBindings.findChildViewById(rootView, id);
      if (introStep6Animation == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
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

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout; at this point all ten lookups have succeeded.
      return new FragmentMediaitemBinding((LinearLayout) rootView, albumArt, imgPlus,
          introStep6Animation, layout, layoutIcon, relative, relativeUp, title, tvName, tvNum);
    }
    // id still holds the failing lookup's ID, turned here into a name like one ending in id/tv_num
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

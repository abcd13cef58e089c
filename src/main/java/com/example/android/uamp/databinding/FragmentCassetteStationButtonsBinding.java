/*
 * Gives field access to the views of the fragment_cassette_station_buttons layout, whose root is a
 * LinearLayout. inflate inflates the layout, optionally adds it to a parent, and passes the root
 * to bind. bind finds each id below the root in order and builds the binding only when all are
 * present. Otherwise it reports the first missing id by resource name in a NullPointerException.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class FragmentCassetteStationButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton albumArt;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView imgPlus;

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
   * Stores the views bind has already checked and rechecks none of them for null; a new view needs
   * a matching field, parameter, assignment, lookup and argument.
   */
  private FragmentCassetteStationButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton albumArt, @NonNull TextView buttonText, @NonNull ImageView imgPlus,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout layoutIcon,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeUp, @NonNull TextView title,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.buttonText = buttonText;
    this.imgPlus = imgPlus;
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
  public static FragmentCassetteStationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentCassetteStationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind to search, while a
    // non-null parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.fragment_cassette_station_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCassetteStationButtonsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A null lookup breaks to the throw below with id holding the failed id. For example, a
    // missing layout_icon is reported even though albumArt through layout were found, and later
    // ids are not searched.
    missingId: {
      id = R.id.albumArt;
      ImageButton albumArt = ViewBindings.findChildViewById(rootView, id);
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

      // tv_name is also looked up by the skin binding, but each binding searches only below its
      // own root, so the same id resolves to different views.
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

      // The cast fails with ClassCastException if the root is not a LinearLayout, and the
      // arguments must follow the constructor's order because several share a type.
      return new FragmentCassetteStationButtonsBinding((LinearLayout) rootView, albumArt, buttonText,
          imgPlus, layout, layoutIcon, relative, relativeUp, title, tvName, tvNum);
    }
    // Names the first missing view by its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

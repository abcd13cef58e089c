/*
 * Binds the views of the fragment_clock_station_buttons layout, a LinearLayout root with ten
 * required children, to typed final fields. As in the other bindings, both inflate methods end in
 * bind. bind checks each ID in turn and constructs the object only when all ten are found;
 * otherwise it throws, naming the first ID that was absent.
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

public final class FragmentClockStationButtonsBinding implements ViewBinding {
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
   * Only bind calls this, after every argument has been found non-null.
   */
  private FragmentClockStationButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton albumArt, @NonNull TextView buttonText, @NonNull ImageView imgPlus,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout layoutIcon,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeUp,
      @NonNull TextView title, @NonNull TextView tvName, @NonNull TextView tvNum) {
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
  public static FragmentClockStationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockStationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflated root, not the parent, comes back from the
    // inflater; the manual addView below does the attaching. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_clock_station_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockStationButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a layout lacking both albumArt and buttonText reports albumArt; the
      // exception always names the earliest missing ID in this sequence.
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

      // The root must be a LinearLayout for this cast to succeed; it runs only after all ten
      // lookups have passed.
      return new FragmentClockStationButtonsBinding((LinearLayout) rootView, albumArt, buttonText,
          imgPlus, layout, layoutIcon, relative, relativeUp, title, tvName, tvNum);
    }
    // Converts the ID of the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

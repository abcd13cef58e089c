/*
 * Wraps the activity_button_layout views: a cancel image and three child LinearLayouts under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which checks each ID in order
 * and throws naming the first one missing. The IDs img_cancel, layout_3_2 and layout_6_1 are also
 * used by ActivityAboutBinding, and each lookup is resolved only within its own root.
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

/**
 * A view binding class for the layout {@code activity_button_layout}.
 */
@SuppressWarnings("unchecked")
public final class ActivityButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Bound to layout_2_3, which the about-screen binding does not require; this layout adds it
   * alongside layout_3_2 and layout_6_1.
   */
  @NonNull
  public final LinearLayout layout23;

  @NonNull
  public final LinearLayout layout32;

  @NonNull
  public final LinearLayout layout61;

  private ActivityButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCancel, @NonNull LinearLayout layout23,
      @NonNull LinearLayout layout32, @NonNull LinearLayout layout61) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.layout23 = layout23;
    this.layout32 = layout32;
    this.layout61 = layout61;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach; the returned root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. When attachToParent is true, addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_cancel, layout_2_3, layout_3_2, layout_6_1. A break carries the
    // current ID out, so if layout_2_3 and layout_6_1 are both absent, only layout_2_3 is
    // reported.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.layout_2_3;
      LinearLayout layout23 = ViewBindings.findChildViewById(rootView, id);
      if (layout23 == null) {
        break missingId;
      }

      id = R.id.layout_3_2;
      LinearLayout layout32 = ViewBindings.findChildViewById(rootView, id);
      if (layout32 == null) {
        break missingId;
      }

      id = R.id.layout_6_1;
      LinearLayout layout61 = ViewBindings.findChildViewById(rootView, id);
      if (layout61 == null) {
        break missingId;
      }

      // All four children are non-null here. The cast requires the root to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new ActivityButtonLayoutBinding((LinearLayout) rootView, imgCancel, layout23, layout32,
          layout61);
    }
    // This runs only after a break, and the resource name of the failing ID becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

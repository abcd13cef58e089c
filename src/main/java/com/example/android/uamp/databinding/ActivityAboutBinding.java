/*
 * Wraps the views of the activity_about layout in typed fields so callers don't need repeated
 * lookups. Callers get an instance from inflate, which builds the view tree and passes it to bind,
 * or call bind directly on a tree that already exists. bind resolves each required child by ID and
 * fails fast if any is absent. The root is held privately and returned by getRoot.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

/**
 * A view binding class for the layout {@code activity_about}.
 */
@SuppressWarnings("unchecked")
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout layout32;

  @NonNull
  public final LinearLayout layout61;

  @NonNull
  public final TextView tvVersionNumber;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull LinearLayout layout32, @NonNull LinearLayout layout61,
      @NonNull TextView tvVersionNumber) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.layout32 = layout32;
    this.layout61 = layout61;
    this.tvVersionNumber = tvVersionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root with the
    // parent's layout params. The view is added by hand below only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that is missing. For example, if img_cancel is found but layout_3_2 is
    // not, id holds layout_3_2 and the exception names it.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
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

      id = R.id.tv_versionNumber;
      TextView tvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, imgCancel, layout32, layout61,
          tvVersionNumber);
    }
    // This is reached only through a break. The full resource name, in package:type/entry form,
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

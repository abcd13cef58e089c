/*
 * Binds the activity_skin_selector layout: five ImageButtons, one per skin choice including no
 * skin, plus a back image. inflate and bind share one path, with inflate producing the tree and
 * bind doing all the lookups. Instances exist only when every child was found. The public final
 * fields let the caller wire one click handler per skin button.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivitySkinSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton clockSkin;

  /**
   * Declared as ImageView while the skin choices are ImageButtons. Because ImageButton extends
   * ImageView, an ImageButton with id img_back would also pass the lookup.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageButton noSkin;

  @NonNull
  public final ImageButton radioSkin;

  @NonNull
  public final ImageButton spaceageSkin;

  @NonNull
  public final ImageButton woodSkin;

  private ActivitySkinSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton clockSkin, @NonNull ImageView imgBack, @NonNull ImageButton noSkin,
      @NonNull ImageButton radioSkin, @NonNull ImageButton spaceageSkin,
      @NonNull ImageButton woodSkin) {
    this.rootView = rootView;
    this.clockSkin = clockSkin;
    this.imgBack = imgBack;
    this.noSkin = noSkin;
    this.radioSkin = radioSkin;
    this.spaceageSkin = spaceageSkin;
    this.woodSkin = woodSkin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent params. The caller is responsible for placing getRoot
    // into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the inflated root comes back for bind. When attachToParent is
    // set, the root is added manually, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_skin_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinSelectorBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception.
    int id;
    // Lookup order sets which id is reported. If clock_skin and wood_skin are both absent, only
    // clock_skin appears in the message, because the first failure breaks straight out.
    missingId: {
      id = R.id.clock_skin;
      ImageButton clockSkin = ViewBindings.findChildViewById(rootView, id);
      if (clockSkin == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.no_skin;
      ImageButton noSkin = ViewBindings.findChildViewById(rootView, id);
      if (noSkin == null) {
        break missingId;
      }

      id = R.id.radio_skin;
      ImageButton radioSkin = ViewBindings.findChildViewById(rootView, id);
      if (radioSkin == null) {
        break missingId;
      }

      id = R.id.spaceage_skin;
      ImageButton spaceageSkin = ViewBindings.findChildViewById(rootView, id);
      if (spaceageSkin == null) {
        break missingId;
      }

      id = R.id.wood_skin;
      ImageButton woodSkin = ViewBindings.findChildViewById(rootView, id);
      if (woodSkin == null) {
        break missingId;
      }

      // Only a successful pass through all six lookups reaches this line. The cast requires the
      // root to be a LinearLayout.
      return new ActivitySkinSelectorBinding((LinearLayout) rootView, clockSkin, imgBack, noSkin,
          radioSkin, spaceageSkin, woodSkin);
    }
    // The name lookup runs only on the failure path. It throws Resources.NotFoundException itself
    // if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

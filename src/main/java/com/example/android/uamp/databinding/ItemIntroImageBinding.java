/*
 * Binds the intro image layout: inflate creates the tree from R.layout.item_intro_image, and bind
 * resolves nine children by id into final fields next to the ConstraintLayout root. The nine are
 * three button views, five ConstraintLayout guidelines and an image. Every lookup is checked for
 * null before the object is built, so a binding that is returned always holds all nine views. A
 * missing id shows up at once as a NullPointerException naming that id, not as a null field later.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ItemIntroImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, not a Button, so callers can set click listeners but need a cast for any
   * widget-specific calls.
   */
  @NonNull
  public final View btnLearnMore;

  @NonNull
  public final View btnSignUp;

  @NonNull
  public final View btnWatchNow;

  /**
   * Guideline fields give access to the layout anchors inside the ConstraintLayout; all five pass
   * through the same null check as the visible widgets.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTopBottomButtons;

  @NonNull
  public final Guideline guidelineTopSignUp;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final ImageView imageView;

  private ItemIntroImageBinding(@NonNull ConstraintLayout rootView, @NonNull View btnLearnMore,
      @NonNull View btnSignUp, @NonNull View btnWatchNow, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTopBottomButtons,
      @NonNull Guideline guidelineTopSignUp, @NonNull Guideline guidelineVerticalCenter,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnLearnMore = btnLearnMore;
    this.btnSignUp = btnSignUp;
    this.btnWatchNow = btnWatchNow;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTopBottomButtons = guidelineTopBottomButtons;
    this.guidelineTopSignUp = guidelineTopSignUp;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done afterwards by addView. This keeps the
    // view returned by inflate as the inflated root itself, not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_intro_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the failing view. Checks
    // run in field order, so if btnSignUp and imageView are both absent, the error names
    // btnSignUp.
    missingId: {
      id = R.id.btnLearnMore;
      View btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      View btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btnWatchNow;
      View btnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNow == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTopBottomButtons;
      Guideline guidelineTopBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopBottomButtons == null) {
        break missingId;
      }

      id = R.id.guidelineTopSignUp;
      Guideline guidelineTopSignUp = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopSignUp == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalCenter;
      Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemIntroImageBinding((ConstraintLayout) rootView, btnLearnMore, btnSignUp,
          btnWatchNow, guidelineEnd, guidelineStart, guidelineTopBottomButtons, guidelineTopSignUp,
          guidelineVerticalCenter, imageView);
    }
    // getResourceName returns the qualified name (package, type and entry), so the message shows a
    // readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_feedback_old layout, whose root is a LinearLayout, to typed
 * final fields. inflate builds the tree and passes its root to bind, which looks up ten required
 * children by id in constructor order. Binding succeeds only if every lookup finds a view;
 * otherwise a NullPointerException names the first missing id.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityFeedbackOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutSubmit;

  /**
   * A ProgressBar here, while ActivityFeedbackBinding binds R.id.progress as a FrameLayout; each
   * class must be used only with its own layout, or assigning the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final SeekBar seek1;

  @NonNull
  public final SeekBar seek2;

  @NonNull
  public final SeekBar seek3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityFeedbackOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutCancel,
      @NonNull LinearLayout layoutSubmit, @NonNull ProgressBar progress,
      @NonNull RelativeLayout relativeBottom, @NonNull SeekBar seek1, @NonNull SeekBar seek2,
      @NonNull SeekBar seek3, @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.layoutCancel = layoutCancel;
    this.layoutSubmit = layoutSubmit;
    this.progress = progress;
    this.relativeBottom = relativeBottom;
    this.seek1 = seek1;
    this.seek2 = seek2;
    this.seek3 = seek3;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than parent; attaching is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_feedback_old and a LinearLayout. A view of the wrong
   * class under one of the ids throws ClassCastException at its assignment instead of reaching the
   * missing-view error.
   */
  @NonNull
  public static ActivityFeedbackOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each failed lookup breaks here with id set to the view being sought, so the code after the
    // block reports exactly that view.
    missingId: {
      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      LinearLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.seek_1;
      SeekBar seek1 = ViewBindings.findChildViewById(rootView, id);
      if (seek1 == null) {
        break missingId;
      }

      id = R.id.seek_2;
      SeekBar seek2 = ViewBindings.findChildViewById(rootView, id);
      if (seek2 == null) {
        break missingId;
      }

      id = R.id.seek_3;
      SeekBar seek3 = ViewBindings.findChildViewById(rootView, id);
      if (seek3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is cast to LinearLayout only at this
      // point.
      return new ActivityFeedbackOldBinding((LinearLayout) rootView, layoutButton, layoutCancel,
          layoutSubmit, progress, relativeBottom, seek1, seek2, seek3, tvCancel, tvSubmit);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in id/seek_2
    // when that SeekBar was the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

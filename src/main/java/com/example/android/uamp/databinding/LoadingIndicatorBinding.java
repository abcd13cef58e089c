/*
 * Wraps the loading_indicator layout, whose whole content is a single ProgressBar at the root.
 * bind therefore needs no child lookup and cannot fail for a missing id. It fails only on a null
 * view or on a root that is not a ProgressBar.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android.uamp.R;

public final class LoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar screenWait;

  private LoadingIndicatorBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar screenWait) {
    this.rootView = rootView;
    this.screenWait = screenWait;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingIndicatorBinding bind(@NonNull View rootView) {
    // The check runs despite the annotation, since nothing enforces @NonNull at runtime; a null
    // rootView throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // screenWait and rootView are the same object. A root that is not a ProgressBar throws
    // ClassCastException here.
    ProgressBar screenWait = (ProgressBar) rootView;
    return new LoadingIndicatorBinding((ProgressBar) rootView, screenWait);
  }
}

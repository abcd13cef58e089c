/*
 * Binds the view_message_status layout, a FrameLayout root holding a status image and a progress
 * bar, to typed fields. The two inflate overloads hand their result to bind. bind requires both
 * children: it checks the image first, then the progress bar, and throws naming the first missing
 * id. When both are found, it returns a holder whose fields never change.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ViewMessageStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageMessageStatus;

  @NonNull
  public final ProgressBar progress;

  private ViewMessageStatusBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageMessageStatus, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imageMessageStatus = imageMessageStatus;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done by addView under the
    // flag, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.view_message_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the lookup lets the exception below report this id if the image is
      // absent. In that case progress is never searched for.
      id = R.id.image_message_status;
      // The found view is assigned to the AppCompatImageView type declared here; the lookup checks
      // only the id.
      AppCompatImageView imageMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageMessageStatus == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type; any other root throws
      // ClassCastException.
      return new ViewMessageStatusBinding((FrameLayout) rootView, imageMessageStatus, progress);
    }
    // Reached only through a break, so id names whichever of the two children was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

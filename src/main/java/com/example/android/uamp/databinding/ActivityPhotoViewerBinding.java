/*
 * Binds the photo-viewer layout: a CoordinatorLayout root, a main ImageView and a
 * ContentLoadingProgressBar. Both inflate overloads delegate to bind, which checks that the two
 * child views exist. It also exposes the root under a second field.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout layoutPhotoViewer;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ActivityPhotoViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layoutPhotoViewer, @NonNull ImageView mainImageView,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutPhotoViewer = layoutPhotoViewer;
    this.mainImageView = mainImageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree. Nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so the same root reaches bind whichever way it
    // is called.
    View root = inflater.inflate(R.layout.activity_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Taken by casting the root rather than by searching. findChildViewById only looks below
      // rootView and would not match the root's own id. A non-CoordinatorLayout root fails here
      // before any lookup.
      CoordinatorLayout layoutPhotoViewer = (CoordinatorLayout) rootView;

      // From here the id variable tracks each search, so a break reports the view just looked for.
      id = R.id.main_image_view;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as layoutPhotoViewer.
      return new ActivityPhotoViewerBinding((CoordinatorLayout) rootView, layoutPhotoViewer,
          mainImageView, progressBar);
    }
    // Reached only through a break, when the progress bar or image lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_waiting_dialog layout, a RelativeLayout root holding one required ProgressBar.
 * Both inflate overloads pass the inflated root to bind. bind either finds the bar or throws
 * naming its id. The holder's fields are final.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ViewWaitingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar rotateloading;

  private ViewWaitingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar rotateloading) {
    this.rootView = rootView;
    this.rotateloading = rotateloading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens in addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_waiting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitingDialogBinding bind(@NonNull View rootView) {
    int id = R.id.rotateloading;
    // With only one child to find, a plain if stands in for the labeled block the other binders
    // use; the lookup searches below rootView and returns null when the id is absent.
    ProgressBar rotateloading = ViewBindings.findChildViewById(rootView, id);
    if (rotateloading == null) {
      // Turns the int id into its resource name so the message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a RelativeLayout root; another root type throws ClassCastException after
    // the bar was found.
    return new ViewWaitingDialogBinding((RelativeLayout) rootView, rotateloading);
  }
}

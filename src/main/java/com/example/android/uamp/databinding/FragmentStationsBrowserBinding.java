/*
 * Binds the stations-browser layout to typed references: a FrameLayout root holding a ProgressBar,
 * an ImageView and a RecyclerView. Either inflate overload inflates
 * R.layout.fragment_stations_browser and hands the new root to bind, and bind can also be called
 * on an already inflated view. bind resolves all three children before it constructs the instance,
 * so a binding only exists when every required view was found.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class FragmentStationsBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ImageView networkError;

  @NonNull
  public final RecyclerView rcvStationButtons;

  private FragmentStationsBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingSpinner, @NonNull ImageView networkError,
      @NonNull RecyclerView rcvStationButtons) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.networkError = networkError;
    this.rcvStationButtons = rcvStationButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationsBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated view instead of the parent, while the
    // parent still supplies layout params; attaching is done by hand below, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_stations_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationsBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.networkError;
      ImageView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.rcv_stationButtons;
      RecyclerView rcvStationButtons = ViewBindings.findChildViewById(rootView, id);
      if (rcvStationButtons == null) {
        break missingId;
      }

      return new FragmentStationsBrowserBinding((FrameLayout) rootView, loadingSpinner, networkError,
          rcvStationButtons);
    }
    // Reached only via break, with id still holding the lookup that returned null, so the
    // exception names that one missing view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

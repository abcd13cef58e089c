/*
 * Binds the views of the dialog_all_stations_list resource to typed fields: a search view, a list,
 * a toolbar and an app bar. inflate creates the tree without attaching it during inflation, adds
 * it to the parent only on request, and then calls bind. bind resolves each child by id in a fixed
 * order and constructs the binding only when all four are present. Otherwise it throws, naming the
 * missing id.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DialogAllStationsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView buttonS;

  @NonNull
  public final RecyclerView rcvAllStationsList;

  @NonNull
  public final Toolbar toolbarD;

  @NonNull
  public final AppBarLayout viewAppBar;

  private DialogAllStationsListBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView buttonS, @NonNull RecyclerView rcvAllStationsList,
      @NonNull Toolbar toolbarD, @NonNull AppBarLayout viewAppBar) {
    this.rootView = rootView;
    this.buttonS = buttonS;
    this.rcvAllStationsList = rcvAllStationsList;
    this.toolbarD = toolbarD;
    this.viewAppBar = viewAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllStationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllStationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView that follows, so the parent only provides layout
    // params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_all_stations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllStationsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The lookups run in field order: buttonS, rcv_all_stations_list, toolbar_d, viewAppBar. Only
    // the first missing one is reported, and the ones after it are never looked up.
    missingId: {
      id = R.id.buttonS;
      SearchView buttonS = ViewBindings.findChildViewById(rootView, id);
      if (buttonS == null) {
        break missingId;
      }

      id = R.id.rcv_all_stations_list;
      RecyclerView rcvAllStationsList = ViewBindings.findChildViewById(rootView, id);
      if (rcvAllStationsList == null) {
        break missingId;
      }

      id = R.id.toolbar_d;
      Toolbar toolbarD = ViewBindings.findChildViewById(rootView, id);
      if (toolbarD == null) {
        break missingId;
      }

      id = R.id.viewAppBar;
      AppBarLayout viewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found. A root of another
      // type therefore passes the child checks and then throws ClassCastException here.
      return new DialogAllStationsListBinding((LinearLayout) rootView, buttonS, rcvAllStationsList,
          toolbarD, viewAppBar);
    }
    // getResourceName turns the integer id into its resource entry name, so the exception message
    // names the missing view, such as one ending in toolbar_d.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

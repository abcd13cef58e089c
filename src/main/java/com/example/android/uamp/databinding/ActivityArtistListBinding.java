/*
 * Holds typed references to the views of activity_artist_list: an app bar with a toolbar and back
 * image, a scrolling area, a favorites container and input, and a save button. Instances come from
 * inflate, which builds the layout and passes it to bind, or from bind on an existing tree. bind
 * checks the seven child IDs in order and throws, naming the first one missing, instead of
 * returning a partial binding.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout {@code activity_artist_list}.
 */
@SuppressWarnings("unchecked")
public final class ActivityArtistListBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot. It is not one of the seven looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSave;

  /**
   * This is the Material TextInputLayout wrapper, not the text field itself. Entered text has to
   * be read through its inner EditText.
   */
  @NonNull
  public final TextInputLayout etFavorites;

  @NonNull
  public final LinearLayout favoritesContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * An androidx appcompat Toolbar. The layout must declare that class for the typed lookup to
   * succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityArtistListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSave,
      @NonNull TextInputLayout etFavorites, @NonNull LinearLayout favoritesContainer,
      @NonNull ImageView imgBack, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.etFavorites = etFavorites;
    this.favoritesContainer = favoritesContainer;
    this.imgBack = imgBack;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The returned root has no container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to the parent happens below, and
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_artist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before the lookup, so a break out of this block carries the failing
    // ID to the error path. If btn_save is missing, the lookup stops at the second step and the
    // later IDs are never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_favorites;
      TextInputLayout etFavorites = ViewBindings.findChildViewById(rootView, id);
      if (etFavorites == null) {
        break missingId;
      }

      id = R.id.favorites_container;
      LinearLayout favoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityArtistListBinding((LinearLayout) rootView, appBarLayout, btnSave,
          etFavorites, favoritesContainer, imgBack, nestedScrollView, toolbar);
    }
    // This runs only after a break. The resource name, for example package:id/toolbar, is appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the profile form layout, whose root is a LinearLayout, so callers get typed references to
 * its controls. These are seven TextInputLayout fields for age, country, favorites, gender, role,
 * subscription expiry and username, plus a save button, back image, favorites container, form
 * container, progress bar and opt-in switch. inflate builds the tree and passes its root to bind.
 * bind searches for all thirteen children in a fixed order and stops at the first missing one. The
 * resulting object just holds these references.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * A TextInputLayout is the wrapper around a text field, not the EditText itself. The typed text
   * is reached through the layout's inner edit text.
   */
  @NonNull
  public final TextInputLayout etAge;

  @NonNull
  public final TextInputLayout etCountry;

  @NonNull
  public final TextInputLayout etFavorites;

  @NonNull
  public final TextInputLayout etGender;

  @NonNull
  public final TextInputLayout etRole;

  @NonNull
  public final TextInputLayout etSubscriptionExpiry;

  @NonNull
  public final TextInputLayout etUsername;

  @NonNull
  public final LinearLayout favoritesContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout profileForm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Switch switchOptIn;

  /**
   * The argument order must match the call in bind. Several parameters share the TextInputLayout
   * type, so a swapped pair would still compile but put views in the wrong fields.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TextInputLayout etAge, @NonNull TextInputLayout etCountry,
      @NonNull TextInputLayout etFavorites, @NonNull TextInputLayout etGender,
      @NonNull TextInputLayout etRole, @NonNull TextInputLayout etSubscriptionExpiry,
      @NonNull TextInputLayout etUsername, @NonNull LinearLayout favoritesContainer,
      @NonNull ImageView imgBack, @NonNull LinearLayout profileForm,
      @NonNull ProgressBar progressBar, @NonNull Switch switchOptIn) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAge = etAge;
    this.etCountry = etCountry;
    this.etFavorites = etFavorites;
    this.etGender = etGender;
    this.etRole = etRole;
    this.etSubscriptionExpiry = etSubscriptionExpiry;
    this.etUsername = etUsername;
    this.favoritesContainer = favoritesContainer;
    this.imgBack = imgBack;
    this.profileForm = profileForm;
    this.progressBar = progressBar;
    this.switchOptIn = switchOptIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the form's root layout params come from wherever the caller
    // later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, the root is
    // added to the parent in the next step, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Thirteen lookups run in the order listed below. Example: if btn_save, et_age and et_country
    // exist but et_favorites does not, id holds R.id.et_favorites when the block is left, and the
    // nine remaining views are never searched.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_age;
      TextInputLayout etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_country;
      TextInputLayout etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_favorites;
      TextInputLayout etFavorites = ViewBindings.findChildViewById(rootView, id);
      if (etFavorites == null) {
        break missingId;
      }

      id = R.id.et_gender;
      TextInputLayout etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.et_role;
      TextInputLayout etRole = ViewBindings.findChildViewById(rootView, id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.et_subscription_expiry;
      TextInputLayout etSubscriptionExpiry = ViewBindings.findChildViewById(rootView, id);
      if (etSubscriptionExpiry == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputLayout etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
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

      id = R.id.profile_form;
      LinearLayout profileForm = ViewBindings.findChildViewById(rootView, id);
      if (profileForm == null) {
        break missingId;
      }

      // This id is looked up like the others. Its spelling differs from the surrounding snake_case
      // ids, so the layout must use exactly this name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switch_optIn;
      Switch switchOptIn = ViewBindings.findChildViewById(rootView, id);
      if (switchOptIn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all thirteen
      // lookups have succeeded.
      return new ActivityProfileBinding((LinearLayout) rootView, btnSave, etAge, etCountry,
          etFavorites, etGender, etRole, etSubscriptionExpiry, etUsername, favoritesContainer,
          imgBack, profileForm, progressBar, switchOptIn);
    }
    // Only the first missing view is named. A layout missing several views needs repeated runs to
    // find them all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

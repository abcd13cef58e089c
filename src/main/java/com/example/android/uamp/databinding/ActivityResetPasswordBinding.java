/*
 * Gives typed access to the activity_reset_password layout: two password fields with their
 * TextInputLayout wrappers, an update button, a header, two images and a progress bar. inflate
 * builds the tree and forwards its root to bind. bind resolves all nine children in a fixed order
 * and either returns a fully filled binding or throws. Nothing is cached between calls, so each
 * bind call looks up the views again and returns a new object.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etResetPassword;

  @NonNull
  public final EditText etResetPasswordValidation;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout tlResetPassword;

  @NonNull
  public final TextInputLayout tlResetPasswordValidation;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned a non-null view.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull EditText etResetPassword, @NonNull EditText etResetPasswordValidation,
      @NonNull TextView header, @NonNull ImageView imgAlbum, @NonNull ImageView imgBack,
      @NonNull ProgressBar progress, @NonNull TextInputLayout tlResetPassword,
      @NonNull TextInputLayout tlResetPasswordValidation) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etResetPassword = etResetPassword;
    this.etResetPasswordValidation = etResetPasswordValidation;
    this.header = header;
    this.imgAlbum = imgAlbum;
    this.imgBack = imgBack;
    this.progress = progress;
    this.tlResetPassword = tlResetPassword;
    this.tlResetPasswordValidation = tlResetPasswordValidation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the result has to be added to a
    // window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, because attach is false. Attaching happens on
    // the next lines so that bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception.
    int id;
    // A null result at any step jumps past the return to the error path. The last id assigned is
    // the one whose resource name appears in the exception.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The EditTexts are looked up on their own ids, separately from the TextInputLayouts found
      // later. The layout therefore has to give both the inner field and its wrapper an id, or
      // bind fails here.
      id = R.id.et_reset_password;
      EditText etResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (etResetPassword == null) {
        break missingId;
      }

      id = R.id.et_reset_password_validation;
      EditText etResetPasswordValidation = ViewBindings.findChildViewById(rootView, id);
      if (etResetPasswordValidation == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_album;
      ImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The result is cast to ProgressBar on assignment. A view with this id of an unrelated type
      // throws ClassCastException here instead of reaching the missing-id path.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tl_reset_password;
      TextInputLayout tlResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlResetPassword == null) {
        break missingId;
      }

      id = R.id.tl_reset_password_validation;
      TextInputLayout tlResetPasswordValidation = ViewBindings.findChildViewById(rootView, id);
      if (tlResetPasswordValidation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which matches the type getRoot declares. A differently
      // typed root throws ClassCastException here.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnUpdate, etResetPassword,
          etResetPasswordValidation, header, imgAlbum, imgBack, progress, tlResetPassword,
          tlResetPasswordValidation);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

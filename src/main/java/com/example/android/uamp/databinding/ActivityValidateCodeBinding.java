/*
 * Wraps the activity_validate_code layout so callers reach its eight child views through typed
 * final fields instead of repeated lookups. Construction runs inflate, then bind, then the private
 * constructor. inflate builds the view tree. bind finds each required child by id and throws as
 * soon as one is absent. The constructor only stores the results, so the binding holds no state
 * beyond references into the tree it was built from.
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

public final class ActivityValidateCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResendCode;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout tlCode;

  private ActivityValidateCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResendCode, @NonNull Button btnUpdate, @NonNull EditText etCode,
      @NonNull TextView header, @NonNull ImageView imgAlbum, @NonNull ImageView imgBack,
      @NonNull ProgressBar progress, @NonNull TextInputLayout tlCode) {
    this.rootView = rootView;
    this.btnResendCode = btnResendCode;
    this.btnUpdate = btnUpdate;
    this.etCode = etCode;
    this.header = header;
    this.imgAlbum = imgAlbum;
    this.imgBack = imgBack;
    this.progress = progress;
    this.tlCode = tlCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params declared on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only resolves layout params;
    // attaching is done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_validate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of this labelled
    // block with id still naming that view. Example: if btn_resend_code and btn_update are found
    // but et_code is not, id holds R.id.et_code and the message names that entry.
    missingId: {
      id = R.id.btn_resend_code;
      Button btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tl_code;
      TextInputLayout tlCode = ViewBindings.findChildViewById(rootView, id);
      if (tlCode == null) {
        break missingId;
      }

      // The root of the view passed in must be a LinearLayout, or this cast throws
      // ClassCastException rather than the missing-id message.
      return new ActivityValidateCodeBinding((LinearLayout) rootView, btnResendCode, btnUpdate,
          etCode, header, imgAlbum, imgBack, progress, tlCode);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

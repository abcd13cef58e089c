/*
 * Binds the views of the dialog_gender resource to typed fields: a container plus five text views
 * for the gender options and cancel. inflate creates the tree, attaches it to the parent only when
 * asked, and calls bind. bind resolves each child by id in a fixed order. It returns a fully
 * populated binding or throws a NullPointerException naming the first missing id.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class DialogGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNonBinary;

  @NonNull
  public final TextView tvNotSpecified;

  private DialogGenderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDialog,
      @NonNull TextView tvCancel, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvNonBinary, @NonNull TextView tvNotSpecified) {
    this.rootView = rootView;
    this.layoutDialog = layoutDialog;
    this.tvCancel = tvCancel;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNonBinary = tvNonBinary;
    this.tvNotSpecified = tvNotSpecified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The flag is applied separately by addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The checks run in order: layout_dialog, tv_cancel, tv_female, tv_male, tv_non_binary,
    // tv_not_specified. For example, if tv_male is absent, the first three checks pass and the
    // method reports tv_male without checking the last two.
    missingId: {
      id = R.id.layout_dialog;
      LinearLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_non_binary;
      TextView tvNonBinary = ViewBindings.findChildViewById(rootView, id);
      if (tvNonBinary == null) {
        break missingId;
      }

      id = R.id.tv_not_specified;
      TextView tvNotSpecified = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSpecified == null) {
        break missingId;
      }

      // The LinearLayout cast on the root comes only after all six children are found, so a root
      // of another type throws ClassCastException here instead of the missing-view error.
      return new DialogGenderBinding((LinearLayout) rootView, layoutDialog, tvCancel, tvFemale,
          tvMale, tvNonBinary, tvNotSpecified);
    }
    // This is reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the dialog_country resource to typed fields, among them a RecyclerView and
 * the title and cancel texts. Callers either inflate a fresh tree or pass an existing root to
 * bind. bind resolves six required children by id, in order, and builds the binding only if every
 * one is found. The first id that fails to resolve stops the lookups, and its resource name goes
 * into a NullPointerException.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class DialogCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutDialog;

  @NonNull
  public final LinearLayout layoutRcv;

  @NonNull
  public final RecyclerView rcvCountry;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogCountryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutDialog, @NonNull LinearLayout layoutRcv,
      @NonNull RecyclerView rcvCountry, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutDialog = layoutDialog;
    this.layoutRcv = layoutRcv;
    this.rcvCountry = rcvCountry;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false at inflation, a non-null parent only contributes layout params.
    // Attaching happens once, through addView below, and throws if the parent is null.
    View root = inflater.inflate(R.layout.dialog_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Six lookups run in order, from layout_bottom to tv_title. If both layout_rcv and tv_title
    // are absent, id stops at layout_rcv, and only that entry is reported.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      RelativeLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.layout_rcv;
      LinearLayout layoutRcv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcv == null) {
        break missingId;
      }

      id = R.id.rcv_country;
      RecyclerView rcvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountry == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all six lookups return non-null views, so every public field of
      // the binding is set. A root that is not a LinearLayout throws ClassCastException at this
      // cast.
      return new DialogCountryBinding((LinearLayout) rootView, layoutBottom, layoutDialog, layoutRcv,
          rcvCountry, tvCancel, tvTitle);
    }
    // id keeps the value of the failed lookup, which lets a single throw site serve all six
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

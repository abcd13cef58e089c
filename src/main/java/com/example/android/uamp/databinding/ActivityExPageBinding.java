/*
 * Binds the example page under a RelativeLayout root to its GridView and its next and previous
 * buttons. inflate builds the tree and passes it to bind. bind resolves the three children by ID
 * and throws if any is missing.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityExPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gv;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button prevBtn;

  private ActivityExPageBinding(@NonNull RelativeLayout rootView, @NonNull GridView gv,
      @NonNull Button nextBtn, @NonNull Button prevBtn) {
    this.rootView = rootView;
    this.gv = gv;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below only when attachToParent is true; that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ex_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go gv, nextBtn, prevBtn, and id keeps the last one tried. For example, if gv exists
    // but nextBtn does not, the error names nextBtn.
    missingId: {
      id = R.id.gv;
      GridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      Button prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityExPageBinding((RelativeLayout) rootView, gv, nextBtn, prevBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

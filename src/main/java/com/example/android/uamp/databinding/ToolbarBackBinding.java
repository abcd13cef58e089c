/*
 * Binds the toolbar_back layout, whose root is itself a Toolbar holding a back image and a title
 * text. Both inflate overloads lead to bind. bind looks up the two children by id and takes the
 * toolbar from the root. As a result, the toolbar field and getRoot return the same object.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ToolbarBackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarBackBinding(@NonNull Toolbar rootView, @NonNull ImageView imgBack,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent; attaching is done by addView and throws
    // NullPointerException for a true flag with a null parent.
    View root = inflater.inflate(R.layout.toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The toolbar is the root itself, so nothing is looked up and id is not changed. A root that
      // is not a Toolbar throws ClassCastException here, before the title is searched for.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // toolbar and the cast rootView are the same object, passed twice so both the root and the
      // public field refer to it.
      return new ToolbarBackBinding((Toolbar) rootView, imgBack, toolbar, toolbarTitle);
    }
    // Only img_back or toolbar_title can be named here, since the root cast never breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

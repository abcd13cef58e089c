/*
 * Gives typed access to the five child views of purchase_list_item, a FrameLayout root holding a
 * name, a description and three buttons. Callers reach bind either through the two inflate
 * overloads or by passing a view they inflated themselves. bind resolves each child in a fixed
 * order; it returns a fully populated instance or throws naming the first absent id. The holder
 * stores only final references, so code that sets text or click listeners can reuse it for the
 * life of the view.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class PurchaseListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button productButtonPlaceholder;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productName;

  @NonNull
  public final Button productSubscribe;

  @NonNull
  public final Button productUnsubscribe;

  private PurchaseListItemBinding(@NonNull FrameLayout rootView,
      @NonNull Button productButtonPlaceholder, @NonNull TextView productDescription,
      @NonNull TextView productName, @NonNull Button productSubscribe,
      @NonNull Button productUnsubscribe) {
    this.rootView = rootView;
    this.productButtonPlaceholder = productButtonPlaceholder;
    this.productDescription = productDescription;
    this.productName = productName;
    this.productSubscribe = productSubscribe;
    this.productUnsubscribe = productUnsubscribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params here. Attaching happens under the flag below, so a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.purchase_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup. On a miss the break leaves the block with id naming
      // that view, and the remaining buttons and texts are never looked up.
      id = R.id.product_button_placeholder;
      Button productButtonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (productButtonPlaceholder == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_subscribe;
      // The subscribe and unsubscribe buttons have separate ids and are both required; a layout
      // missing either one fails the whole bind.
      Button productSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (productSubscribe == null) {
        break missingId;
      }

      id = R.id.product_unsubscribe;
      Button productUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (productUnsubscribe == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type; a different root throws
      // ClassCastException rather than the missing-view exception.
      return new PurchaseListItemBinding((FrameLayout) rootView, productButtonPlaceholder,
          productDescription, productName, productSubscribe, productUnsubscribe);
    }
    // Converts the failing int id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

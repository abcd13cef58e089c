/*
 * Binds the purchase screen's layout, whose root is a DrawerLayout. It collects a toolbar and
 * title, detail and error texts, a back image, monthly and yearly subscribe images, a RecyclerView
 * for items and a loading container. Two included sub-layouts are wrapped in their own binding
 * objects, so callers reach views inside them through nested fields. inflate loads the tree and
 * passes it to bind. bind searches each view in turn, throws on the first missing one, and
 * otherwise builds the binding once with every field filled.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSubscribeMonthly;

  @NonNull
  public final ImageView imgSubscribeYearly;

  /**
   * Holds a nested binding rather than a plain view. Views inside the included loading layout are
   * reached as fields of this object.
   */
  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final FrameLayout loadingIndicatorContainer;

  @NonNull
  public final RecyclerView purchaseItemRecyclerView;

  /**
   * Also a nested binding, built from the included subscription-details card.
   */
  @NonNull
  public final CardSubscriptionDetailsBinding subscriptionDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityPurchaseBinding(@NonNull DrawerLayout rootView, @NonNull TextView details,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView errorTextview,
      @NonNull ImageView imgBack, @NonNull ImageView imgSubscribeMonthly,
      @NonNull ImageView imgSubscribeYearly, @NonNull LoadingIndicatorBinding loadingIndicator,
      @NonNull FrameLayout loadingIndicatorContainer,
      @NonNull RecyclerView purchaseItemRecyclerView,
      @NonNull CardSubscriptionDetailsBinding subscriptionDetails, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.details = details;
    this.drawerLayout = drawerLayout;
    this.errorTextview = errorTextview;
    this.imgBack = imgBack;
    this.imgSubscribeMonthly = imgSubscribeMonthly;
    this.imgSubscribeYearly = imgSubscribeYearly;
    this.loadingIndicator = loadingIndicator;
    this.loadingIndicatorContainer = loadingIndicatorContainer;
    this.purchaseItemRecyclerView = purchaseItemRecyclerView;
    this.subscriptionDetails = subscriptionDetails;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must add getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so bind always gets the DrawerLayout root, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // Cast from the root, not searched for, because the child search never matches rootView
      // itself. It sits between two lookups, so a non-DrawerLayout root throws ClassCastException
      // only after details is found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_subscribe_monthly;
      ImageView imgSubscribeMonthly = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscribeMonthly == null) {
        break missingId;
      }

      id = R.id.img_subscribe_yearly;
      ImageView imgSubscribeYearly = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscribeYearly == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      // The included layout's root is first found as a plain View so that a missing include is
      // reported by id like any other view.
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // Builds the nested binding from the included root. Any exception from that bind call passes
      // straight out of this method, because it is outside the null check.
      LoadingIndicatorBinding binding_loadingIndicator = LoadingIndicatorBinding.bind(loadingIndicator);

      id = R.id.loading_indicator_container;
      FrameLayout loadingIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.purchase_item_recycler_view;
      RecyclerView purchaseItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscription_details;
      // Same two-step pattern as the loading indicator: find the include's root view, then bind
      // it.
      View subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetails == null) {
        break missingId;
      }
      // Its fields become reachable as subscriptionDetails.<field> on the returned binding.
      CardSubscriptionDetailsBinding binding_subscriptionDetails = CardSubscriptionDetailsBinding.bind(subscriptionDetails);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Passes the two nested bindings instead of their raw root views. drawerLayout and the root
      // argument are the same object.
      return new ActivityPurchaseBinding((DrawerLayout) rootView, details, drawerLayout,
          errorTextview, imgBack, imgSubscribeMonthly, imgSubscribeYearly,
          binding_loadingIndicator, loadingIndicatorContainer, purchaseItemRecyclerView,
          binding_subscriptionDetails, toolbar, toolbarTitle);
    }
    // Reports the first missing id in search order. A failure inside a nested bind never gets
    // here, since it throws from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

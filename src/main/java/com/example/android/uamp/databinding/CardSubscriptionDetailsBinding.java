/*
 * Binds the card_subscription_details layout, a CardView showing a subscription's title, id,
 * status, creation and next-payment dates, an image and a cancel button. bind resolves each child
 * by id in a fixed order, treats the root card itself as subscriptionDetailsCard, and throws
 * naming the first id it cannot find. The private constructor stores the results, and getRoot and
 * subscriptionDetailsCard return the same CardView instance.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class CardSubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatButton, so the element with this id must be that class or a subclass, or the
   * assignment from findChildViewById throws ClassCastException at run time.
   */
  @NonNull
  public final AppCompatButton btnCancelSubscription;

  @NonNull
  public final CardView subscriptionDetailsCard;

  @NonNull
  public final ImageView subscriptionImage;

  @NonNull
  public final TextView tvDateCreated;

  @NonNull
  public final TextView tvNextPaymentDate;

  @NonNull
  public final TextView tvSubscriptionId;

  @NonNull
  public final TextView tvSubscriptionStatus;

  @NonNull
  public final TextView tvSubscriptionTitle;

  private CardSubscriptionDetailsBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancelSubscription, @NonNull CardView subscriptionDetailsCard,
      @NonNull ImageView subscriptionImage, @NonNull TextView tvDateCreated,
      @NonNull TextView tvNextPaymentDate, @NonNull TextView tvSubscriptionId,
      @NonNull TextView tvSubscriptionStatus, @NonNull TextView tvSubscriptionTitle) {
    this.rootView = rootView;
    this.btnCancelSubscription = btnCancelSubscription;
    this.subscriptionDetailsCard = subscriptionDetailsCard;
    this.subscriptionImage = subscriptionImage;
    this.tvDateCreated = tvDateCreated;
    this.tvNextPaymentDate = tvNextPaymentDate;
    this.tvSubscriptionId = tvSubscriptionId;
    this.tvSubscriptionStatus = tvSubscriptionStatus;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the addView call below does, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.card_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSubscriptionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, so a layout missing it reports btnCancelSubscription even if
    // every text view is also absent.
    missingId: {
      id = R.id.btnCancelSubscription;
      AppCompatButton btnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscription == null) {
        break missingId;
      }

      // Not looked up by id: the root card is reused, so id still holds R.id.btnCancelSubscription
      // here and this step cannot trigger the missing-view message. A root that is not a CardView
      // throws ClassCastException instead.
      CardView subscriptionDetailsCard = (CardView) rootView;

      id = R.id.subscriptionImage;
      ImageView subscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionImage == null) {
        break missingId;
      }

      id = R.id.tvDateCreated;
      TextView tvDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreated == null) {
        break missingId;
      }

      id = R.id.tvNextPaymentDate;
      TextView tvNextPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionId;
      TextView tvSubscriptionId = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionId == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionStatus;
      TextView tvSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStatus == null) {
        break missingId;
      }

      // This is the last check; passing it means all six looked-up children exist and the
      // constructor receives no null argument.
      id = R.id.tvSubscriptionTitle;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      return new CardSubscriptionDetailsBinding((CardView) rootView, btnCancelSubscription,
          subscriptionDetailsCard, subscriptionImage, tvDateCreated, tvNextPaymentDate,
          tvSubscriptionId, tvSubscriptionStatus, tvSubscriptionTitle);
    }
    // Only reached through a break, with id naming the first absent view, e.g.
    // R.id.tvNextPaymentDate when the two earlier texts were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

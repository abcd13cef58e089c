/*
 * Binds the views of the chat_menu_item_alerts_layout resource to typed fields, so callers get
 * those views without looking them up by id. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by id and either builds the binding or throws,
 * naming the first id it could not find. The root view also serves as layoutMenuAlerts, so
 * getRoot() and layoutMenuAlerts return the same RelativeLayout.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ChatMenuItemAlertsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutMenuAlerts;

  @NonNull
  public final TextView menuItemAlertsBadgeCount;

  @NonNull
  public final LinearLayout menuItemAlertsBadgeCountLayout;

  @NonNull
  public final ImageView menuItemAlertsIcon;

  private ChatMenuItemAlertsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMenuAlerts, @NonNull TextView menuItemAlertsBadgeCount,
      @NonNull LinearLayout menuItemAlertsBadgeCountLayout, @NonNull ImageView menuItemAlertsIcon) {
    this.rootView = rootView;
    this.layoutMenuAlerts = layoutMenuAlerts;
    this.menuItemAlertsBadgeCount = menuItemAlertsBadgeCount;
    this.menuItemAlertsBadgeCountLayout = menuItemAlertsBadgeCountLayout;
    this.menuItemAlertsIcon = menuItemAlertsIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMenuItemAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMenuItemAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, even when attachToParent is true. The parent
    // only supplies layout params here, and addView attaches it below. A true flag with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.chat_menu_item_alerts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMenuItemAlertsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The root is cast to RelativeLayout and used directly, with no id lookup. A root of another
      // type throws ClassCastException before any child is checked.
      RelativeLayout layoutMenuAlerts = (RelativeLayout) rootView;

      id = R.id.menu_item_alerts_badge_count;
      TextView menuItemAlertsBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (menuItemAlertsBadgeCount == null) {
        break missingId;
      }

      id = R.id.menu_item_alerts_badge_count_layout;
      LinearLayout menuItemAlertsBadgeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuItemAlertsBadgeCountLayout == null) {
        break missingId;
      }

      id = R.id.menu_item_alerts_icon;
      ImageView menuItemAlertsIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemAlertsIcon == null) {
        break missingId;
      }

      return new ChatMenuItemAlertsLayoutBinding((RelativeLayout) rootView, layoutMenuAlerts,
          menuItemAlertsBadgeCount, menuItemAlertsBadgeCountLayout, menuItemAlertsIcon);
    }
    // id still holds the lookup that failed. For example, if only the icon is absent, the first
    // two checks pass, id ends as R.id.menu_item_alerts_icon, and the message names that resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a chat alert row whose FrameLayout root holds four text views: badge, date, preview and
 * username. inflate builds it from R.layout.list_chat_alerts and passes the root to bind. bind
 * resolves each text view by id and throws, naming the id, on the first one missing.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ListChatAlertsBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to add to a list or container, while the four TextView
   * fields are found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView username;

  private ListChatAlertsBinding(@NonNull FrameLayout rootView, @NonNull TextView badge,
      @NonNull TextView date, @NonNull TextView preview, @NonNull TextView username) {
    this.rootView = rootView;
    this.badge = badge;
    this.date = date;
    this.preview = preview;
    this.username = username;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChatAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChatAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind always sees the row root; passing
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.list_chat_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChatAlertsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow badge, date, preview, username; when only username is absent, the first three
    // succeed and the error names username.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast holds only if list_chat_alerts has a FrameLayout root.
      return new ListChatAlertsBinding((FrameLayout) rootView, badge, date, preview, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat settings screen, a LinearLayout root holding one RecyclerView. inflate builds the
 * tree and hands it to bind. bind checks that the list is present before building the instance.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityChatSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerChatSettings;

  private ActivityChatSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerChatSettings) {
    this.rootView = rootView;
    this.recyclerChatSettings = recyclerChatSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_chat_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID a missing-view error can name is recycler_chat_settings.
    missingId: {
      id = R.id.recycler_chat_settings;
      RecyclerView recyclerChatSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChatSettings == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException.
      return new ActivityChatSettingsBinding((LinearLayout) rootView, recyclerChatSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

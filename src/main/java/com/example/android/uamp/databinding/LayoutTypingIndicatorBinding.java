/*
 * Binds the typing indicator layout, a LinearLayout holding three dot images. It is used on its
 * own through inflate, and through bind for the included copy inside the group channel row. bind
 * fetches the dots in order 1, 2, 3 and stops at the first one that is absent.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class LayoutTypingIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each dot is its own ImageView field; all three are required and are non-null once bind
   * returns.
   */
  @NonNull
  public final ImageView typingIndicatorDot1;

  @NonNull
  public final ImageView typingIndicatorDot2;

  @NonNull
  public final ImageView typingIndicatorDot3;

  private LayoutTypingIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView typingIndicatorDot1, @NonNull ImageView typingIndicatorDot2,
      @NonNull ImageView typingIndicatorDot3) {
    this.rootView = rootView;
    this.typingIndicatorDot1 = typingIndicatorDot1;
    this.typingIndicatorDot2 = typingIndicatorDot2;
    this.typingIndicatorDot3 = typingIndicatorDot3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the separate addView keeps the returned root equal
    // to the inflated LinearLayout.
    View root = inflater.inflate(R.layout.layout_typing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypingIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If dot 2 is missing, the block exits there and dot 3 is never looked up; the exception
    // reports typing_indicator_dot_2.
    missingId: {
      id = R.id.typing_indicator_dot_1;
      ImageView typingIndicatorDot1 = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDot1 == null) {
        break missingId;
      }

      id = R.id.typing_indicator_dot_2;
      ImageView typingIndicatorDot2 = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDot2 == null) {
        break missingId;
      }

      id = R.id.typing_indicator_dot_3;
      ImageView typingIndicatorDot3 = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDot3 == null) {
        break missingId;
      }

      // ListItemGroupChannelBinding calls this with its included view, so that view's root must
      // also be a LinearLayout or this cast fails.
      return new LayoutTypingIndicatorBinding((LinearLayout) rootView, typingIndicatorDot1,
          typingIndicatorDot2, typingIndicatorDot3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the member-info screen's layout in one object whose public fields hold its views: a
 * profile image, nickname text, a toolbar, and a blocked-by-me switch with the two layouts around
 * it. The root is a CoordinatorLayout. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called on a view that already holds this layout. bind finds every
 * required child once, so the fields are never null after construction.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ActivityMemberInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final LinearLayout linearLayoutSwitch;

  @NonNull
  public final RelativeLayout relativeLayoutBlockedByMe;

  @NonNull
  public final SwitchCompat switchBlockedByMe;

  @NonNull
  public final TextView textViewNickname;

  @NonNull
  public final Toolbar toolbarMemberInfo;

  private ActivityMemberInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageViewProfile, @NonNull LinearLayout linearLayoutSwitch,
      @NonNull RelativeLayout relativeLayoutBlockedByMe, @NonNull SwitchCompat switchBlockedByMe,
      @NonNull TextView textViewNickname, @NonNull Toolbar toolbarMemberInfo) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.linearLayoutSwitch = linearLayoutSwitch;
    this.relativeLayoutBlockedByMe = relativeLayoutBlockedByMe;
    this.switchBlockedByMe = switchBlockedByMe;
    this.textViewNickname = textViewNickname;
    this.toolbarMemberInfo = toolbarMemberInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached; the
    // caller must put getRoot() into a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand means the parent only supplies layout params for the
    // root. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the view
    // that failed. Example: the image is found but the switch row is not, so id holds
    // R.id.linear_layout_switch and the last four views are never searched.
    missingId: {
      id = R.id.image_view_profile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.linear_layout_switch;
      LinearLayout linearLayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSwitch == null) {
        break missingId;
      }

      id = R.id.relative_layout_blocked_by_me;
      RelativeLayout relativeLayoutBlockedByMe = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBlockedByMe == null) {
        break missingId;
      }

      id = R.id.switch_blocked_by_me;
      SwitchCompat switchBlockedByMe = ViewBindings.findChildViewById(rootView, id);
      if (switchBlockedByMe == null) {
        break missingId;
      }

      id = R.id.text_view_nickname;
      TextView textViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (textViewNickname == null) {
        break missingId;
      }

      id = R.id.toolbar_member_info;
      Toolbar toolbarMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMemberInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a CoordinatorLayout, even when all six
      // children were found.
      return new ActivityMemberInfoBinding((CoordinatorLayout) rootView, imageViewProfile,
          linearLayoutSwitch, relativeLayoutBlockedByMe, switchBlockedByMe, textViewNickname,
          toolbarMemberInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

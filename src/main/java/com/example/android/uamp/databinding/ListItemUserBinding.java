/*
 * Holds typed references to the five child views of the list_item_user layout, whose root is a
 * LinearLayout. Besides text and images, one child is itself a RelativeLayout, bound like any
 * other view. Both inflate overloads call bind, and bind also works on a view inflated elsewhere.
 * bind searches for each id in turn and throws at the first absent one, naming its resource.
 * Otherwise it returns an instance whose fields are final and never change.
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

public final class ListItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageUserListBlocked;

  @NonNull
  public final ImageView imageUserListProfile;

  @NonNull
  public final RelativeLayout relativeLayoutBlockedByMe;

  @NonNull
  public final TextView textUserListNickname;

  @NonNull
  public final TextView textViewBlocked;

  private ListItemUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageUserListBlocked, @NonNull ImageView imageUserListProfile,
      @NonNull RelativeLayout relativeLayoutBlockedByMe, @NonNull TextView textUserListNickname,
      @NonNull TextView textViewBlocked) {
    this.rootView = rootView;
    this.imageUserListBlocked = imageUserListBlocked;
    this.imageUserListProfile = imageUserListProfile;
    this.relativeLayoutBlockedByMe = relativeLayoutBlockedByMe;
    this.textUserListNickname = textUserListNickname;
    this.textViewBlocked = textViewBlocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag is applied by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // R.id.image_user_list_blocked is also used by ListItemSelectableUserBinding; the lookup
      // searches only below this rootView, so the same id in another inflated layout does not
      // interfere.
      id = R.id.image_user_list_blocked;
      ImageView imageUserListBlocked = ViewBindings.findChildViewById(rootView, id);
      if (imageUserListBlocked == null) {
        break missingId;
      }

      id = R.id.image_user_list_profile;
      ImageView imageUserListProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageUserListProfile == null) {
        break missingId;
      }

      id = R.id.relative_layout_blocked_by_me;
      // The found view must be a RelativeLayout to match the declared type; the lookup itself
      // checks only the id.
      RelativeLayout relativeLayoutBlockedByMe = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBlockedByMe == null) {
        break missingId;
      }

      id = R.id.text_user_list_nickname;
      TextView textUserListNickname = ViewBindings.findChildViewById(rootView, id);
      if (textUserListNickname == null) {
        break missingId;
      }

      id = R.id.text_view_blocked;
      TextView textViewBlocked = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlocked == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException once
      // every child has been found.
      return new ListItemUserBinding((LinearLayout) rootView, imageUserListBlocked,
          imageUserListProfile, relativeLayoutBlockedByMe, textUserListNickname, textViewBlocked);
    }
    // id still holds the first id not found, because each lookup sets it first and the labeled
    // block is left at once on a miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_selectable_user layout, a LinearLayout root holding a checkbox, two images
 * and a nickname text, to typed fields. Both inflate overloads end in bind. bind looks up the four
 * children in a fixed order and stops at the first one missing, so the constructor runs only with
 * all four views present. The instance keeps only final references to views inside one inflated
 * row, so a caller can read the checkbox or set the nickname without searching the tree again.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

public final class ListItemSelectableUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelectableUserList;

  @NonNull
  public final ImageView imageSelectableUserListProfile;

  @NonNull
  public final ImageView imageUserListBlocked;

  @NonNull
  public final TextView textSelectableUserListNickname;

  private ListItemSelectableUserBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelectableUserList,
      @NonNull ImageView imageSelectableUserListProfile, @NonNull ImageView imageUserListBlocked,
      @NonNull TextView textSelectableUserListNickname) {
    this.rootView = rootView;
    this.checkboxSelectableUserList = checkboxSelectableUserList;
    this.imageSelectableUserListProfile = imageSelectableUserListProfile;
    this.imageUserListBlocked = imageUserListBlocked;
    this.textSelectableUserListNickname = textSelectableUserListNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectableUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectableUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by addView under the
    // flag, so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_selectable_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectableUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Reassigning id before every lookup keeps it pointing at the view being searched for, which
      // is what the code after the labeled block reports when a break happens.
      id = R.id.checkbox_selectable_user_list;
      CheckBox checkboxSelectableUserList = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectableUserList == null) {
        break missingId;
      }

      id = R.id.image_selectable_user_list_profile;
      ImageView imageSelectableUserListProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectableUserListProfile == null) {
        break missingId;
      }

      id = R.id.image_user_list_blocked;
      ImageView imageUserListBlocked = ViewBindings.findChildViewById(rootView, id);
      if (imageUserListBlocked == null) {
        break missingId;
      }

      id = R.id.text_selectable_user_list_nickname;
      TextView textSelectableUserListNickname = ViewBindings.findChildViewById(rootView, id);
      if (textSelectableUserListNickname == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; a different root throws
      // ClassCastException rather than the missing-view exception below.
      return new ListItemSelectableUserBinding((LinearLayout) rootView, checkboxSelectableUserList,
          imageSelectableUserListProfile, imageUserListBlocked, textSelectableUserListNickname);
    }
    // Reached only by a break, so id is the first of the four ids that had no matching view under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

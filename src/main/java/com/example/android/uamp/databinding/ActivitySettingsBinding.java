/*
 * Binds the activity_settings screen: a back image, a login label, one RelativeLayout login
 * container and sixteen LinearLayout rows. Each row is an entry point such as skins, colour,
 * premium, contact or refer a friend. inflate creates the view tree and passes the root to bind.
 * bind resolves every one of the nineteen children in a fixed order before the private constructor
 * stores them. Callers then attach click handling to the public fields. getRoot hands back the
 * LinearLayout that an activity installs as its content view.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutAccountSettings;

  @NonNull
  public final LinearLayout layoutButtonLayout;

  @NonNull
  public final LinearLayout layoutButtonStyle;

  @NonNull
  public final LinearLayout layoutChangeSkin;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final LinearLayout layoutContactUs;

  @NonNull
  public final LinearLayout layoutFavoriteArtists;

  @NonNull
  public final LinearLayout layoutGraphic;

  @NonNull
  public final LinearLayout layoutIntro;

  @NonNull
  public final LinearLayout layoutIntroduction;

  @NonNull
  public final LinearLayout layoutLogin;

  /**
   * The only child here declared as a RelativeLayout. The layout's view with this id must
   * therefore be a RelativeLayout or a subclass of it, unlike the LinearLayout rows around it.
   */
  @NonNull
  public final RelativeLayout layoutLoginContainer;

  @NonNull
  public final LinearLayout layoutPremium;

  @NonNull
  public final LinearLayout layoutReferAFriend;

  @NonNull
  public final LinearLayout layoutSkins;

  @NonNull
  public final LinearLayout layoutSubscription;

  @NonNull
  public final TextView tvLogin;

  /**
   * Every argument comes from a successful lookup in bind, so once an instance exists none of
   * these fields is null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutAbout, @NonNull LinearLayout layoutAccountSettings,
      @NonNull LinearLayout layoutButtonLayout, @NonNull LinearLayout layoutButtonStyle,
      @NonNull LinearLayout layoutChangeSkin, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutContactUs, @NonNull LinearLayout layoutFavoriteArtists,
      @NonNull LinearLayout layoutGraphic, @NonNull LinearLayout layoutIntro,
      @NonNull LinearLayout layoutIntroduction, @NonNull LinearLayout layoutLogin,
      @NonNull RelativeLayout layoutLoginContainer, @NonNull LinearLayout layoutPremium,
      @NonNull LinearLayout layoutReferAFriend, @NonNull LinearLayout layoutSkins,
      @NonNull LinearLayout layoutSubscription, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutAbout = layoutAbout;
    this.layoutAccountSettings = layoutAccountSettings;
    this.layoutButtonLayout = layoutButtonLayout;
    this.layoutButtonStyle = layoutButtonStyle;
    this.layoutChangeSkin = layoutChangeSkin;
    this.layoutColor = layoutColor;
    this.layoutContactUs = layoutContactUs;
    this.layoutFavoriteArtists = layoutFavoriteArtists;
    this.layoutGraphic = layoutGraphic;
    this.layoutIntro = layoutIntro;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutLogin = layoutLogin;
    this.layoutLoginContainer = layoutLoginContainer;
    this.layoutPremium = layoutPremium;
    this.layoutReferAFriend = layoutReferAFriend;
    this.layoutSkins = layoutSkins;
    this.layoutSubscription = layoutSubscription;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: nothing is attached, and the caller adds
    // getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the new root rather than the parent. The parent
    // still provides layout params, and when it is null the root's own layout_ params on the top
    // element are not applied.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Runs before bind, so the tree is already in the parent when lookups happen. A missing
      // child still throws after the view has been added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception.
    int id;
    // The labelled block gives one shared error path for all nineteen lookups. A break leaves id
    // at the failing view, and only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names, not layout order. With several views
      // missing, the reported id is the alphabetically first one; for example, layout_about would
      // be named before layout_skins.
      id = R.id.layout_about;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_account_settings;
      LinearLayout layoutAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountSettings == null) {
        break missingId;
      }

      id = R.id.layout_button_layout;
      LinearLayout layoutButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonLayout == null) {
        break missingId;
      }

      id = R.id.layout_button_style;
      LinearLayout layoutButtonStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonStyle == null) {
        break missingId;
      }

      id = R.id.layout_change_skin;
      LinearLayout layoutChangeSkin = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeSkin == null) {
        break missingId;
      }

      id = R.id.layout_color;
      LinearLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layout_contact_us;
      LinearLayout layoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layout_favorite_artists;
      LinearLayout layoutFavoriteArtists = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteArtists == null) {
        break missingId;
      }

      id = R.id.layout_graphic;
      LinearLayout layoutGraphic = ViewBindings.findChildViewById(rootView, id);
      if (layoutGraphic == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      LinearLayout layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.layout_introduction;
      LinearLayout layoutIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroduction == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_login_container;
      // findChildViewById casts its result to the variable's type. A view with this id that is not
      // a RelativeLayout throws ClassCastException at this assignment rather than taking the
      // missing-id path.
      RelativeLayout layoutLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginContainer == null) {
        break missingId;
      }

      id = R.id.layout_premium;
      LinearLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layout_refer_a_friend;
      LinearLayout layoutReferAFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferAFriend == null) {
        break missingId;
      }

      id = R.id.layout_skins;
      LinearLayout layoutSkins = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkins == null) {
        break missingId;
      }

      id = R.id.layout_subscription;
      LinearLayout layoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }

      // Last lookup, so the exception names tv_login only when all eighteen earlier views were
      // found.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root cast requires the tree's top view to be a LinearLayout, matching getRoot's return
      // type. Otherwise ClassCastException is thrown here.
      return new ActivitySettingsBinding((LinearLayout) rootView, imgBack, layoutAbout,
          layoutAccountSettings, layoutButtonLayout, layoutButtonStyle, layoutChangeSkin,
          layoutColor, layoutContactUs, layoutFavoriteArtists, layoutGraphic, layoutIntro,
          layoutIntroduction, layoutLogin, layoutLoginContainer, layoutPremium,
          layoutReferAFriend, layoutSkins, layoutSubscription, tvLogin);
    }
    // Converts the failing int id into its readable resource name for the message. An id unknown
    // to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

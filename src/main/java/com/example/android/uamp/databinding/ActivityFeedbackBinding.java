/*
 * Holds typed references to the views of the activity_feedback layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind looks up every required child by id in a fixed order and calls
 * the private constructor only when all of them are found. A missing child stops binding with a
 * NullPointerException naming the first absent id, so a returned instance has every field set.
 * Fields are final and assigned once, so an instance keeps pointing at the tree it was bound to.
 */
package com.example.android.uamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.uamp.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The public fields
 * hold the very views found in the tree, so changes made through them act on the displayed layout.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.et_comment; etComment3 below is a separate view bound from R.id.et_comment_3.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etComment3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack3;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final ImageView imgDislike2;

  @NonNull
  public final ImageView imgDislike3;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgLike2;

  @NonNull
  public final ImageView imgLike3;

  @NonNull
  public final ImageView imgSwitch1;

  /**
   * Bound from R.id.img_switch1_3. Field names drop the underscores of their ids, so imgSwitch13
   * and imgSwitch1 (from img_switch1) are distinct views and the digits are not one number.
   */
  @NonNull
  public final ImageView imgSwitch13;

  @NonNull
  public final ImageView imgSwitch2;

  @NonNull
  public final ImageView imgSwitch23;

  @NonNull
  public final ImageView imgSwitch3;

  @NonNull
  public final ImageView imgSwitch33;

  @NonNull
  public final ImageView imgSwitchAll2;

  @NonNull
  public final ImageView imgSwitchAll3;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final LinearLayout layoutButton1;

  @NonNull
  public final LinearLayout layoutButton2;

  @NonNull
  public final LinearLayout layoutButton3;

  @NonNull
  public final LinearLayout layoutCenter1;

  @NonNull
  public final LinearLayout layoutCenter2;

  @NonNull
  public final LinearLayout layoutCenter3;

  /**
   * Bound as a FrameLayout from R.id.progress; ActivityFeedbackOldBinding binds the same id as a
   * ProgressBar, so the declared type holds for this layout only.
   */
  @NonNull
  public final FrameLayout progress;

  /**
   * Typed as the AppCompat Toolbar, so the view under R.id.toolbar must be that class or a
   * subclass, or bind fails with a ClassCastException when assigning it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final TextView tvCancel1;

  @NonNull
  public final TextView tvCancel2;

  @NonNull
  public final TextView tvCancel3;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmit3;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself stores its arguments without checks.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull EditText etComment3, @NonNull ImageView imgBack, @NonNull ImageView imgBack3,
      @NonNull ImageView imgDislike, @NonNull ImageView imgDislike2,
      @NonNull ImageView imgDislike3, @NonNull ImageView imgLike, @NonNull ImageView imgLike2,
      @NonNull ImageView imgLike3, @NonNull ImageView imgSwitch1, @NonNull ImageView imgSwitch13,
      @NonNull ImageView imgSwitch2, @NonNull ImageView imgSwitch23, @NonNull ImageView imgSwitch3,
      @NonNull ImageView imgSwitch33, @NonNull ImageView imgSwitchAll2,
      @NonNull ImageView imgSwitchAll3, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
      @NonNull LinearLayout layoutButton1, @NonNull LinearLayout layoutButton2,
      @NonNull LinearLayout layoutButton3, @NonNull LinearLayout layoutCenter1,
      @NonNull LinearLayout layoutCenter2, @NonNull LinearLayout layoutCenter3,
      @NonNull FrameLayout progress, @NonNull Toolbar toolbar, @NonNull Toolbar toolbar3,
      @NonNull TextView tvCancel1, @NonNull TextView tvCancel2, @NonNull TextView tvCancel3,
      @NonNull TextView tvMore, @NonNull TextView tvSubmit, @NonNull TextView tvSubmit3) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.etComment3 = etComment3;
    this.imgBack = imgBack;
    this.imgBack3 = imgBack3;
    this.imgDislike = imgDislike;
    this.imgDislike2 = imgDislike2;
    this.imgDislike3 = imgDislike3;
    this.imgLike = imgLike;
    this.imgLike2 = imgLike2;
    this.imgLike3 = imgLike3;
    this.imgSwitch1 = imgSwitch1;
    this.imgSwitch13 = imgSwitch13;
    this.imgSwitch2 = imgSwitch2;
    this.imgSwitch23 = imgSwitch23;
    this.imgSwitch3 = imgSwitch3;
    this.imgSwitch33 = imgSwitch33;
    this.imgSwitchAll2 = imgSwitchAll2;
    this.imgSwitchAll3 = imgSwitchAll3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutButton1 = layoutButton1;
    this.layoutButton2 = layoutButton2;
    this.layoutButton3 = layoutButton3;
    this.layoutCenter1 = layoutCenter1;
    this.layoutCenter2 = layoutCenter2;
    this.layoutCenter3 = layoutCenter3;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbar3 = toolbar3;
    this.tvCancel1 = tvCancel1;
    this.tvCancel2 = tvCancel2;
    this.tvCancel3 = tvCancel3;
    this.tvMore = tvMore;
    this.tvSubmit = tvSubmit;
    this.tvSubmit3 = tvSubmit3;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent the inflater cannot build
   * LayoutParams for the root, so whoever adds it to a container later supplies them.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_feedback and then binds it. parent may be null only while attachToParent is
   * false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than parent. parent still lets the inflater build LayoutParams for that root, which
    // addView then keeps.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Added as the parent's last child before binding, so if bind then throws, the view stays
      // attached to parent.
      parent.addView(root);
    }
    // bind gets the same root whether or not it was attached, so the lookups do not depend on
    // parent.
    return bind(root);
  }

  /**
   * Expects the root of an activity_feedback layout, which must be a RelativeLayout. Each id is
   * looked up with ViewBindings.findChildViewById under rootView, and the result is assigned to a
   * local of the field's type. A view of another class under that id therefore causes a
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Labelled block: a failed lookup breaks out to the error code after it, while success returns
    // from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      // Lookups run in the constructor's parameter order. If et_comment and tv_more were both
      // absent, only et_comment would be reported.
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_comment_3;
      EditText etComment3 = ViewBindings.findChildViewById(rootView, id);
      if (etComment3 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_3;
      ImageView imgBack3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBack3 == null) {
        break missingId;
      }

      id = R.id.img_dislike;
      ImageView imgDislike = ViewBindings.findChildViewById(rootView, id);
      if (imgDislike == null) {
        break missingId;
      }

      id = R.id.img_dislike2;
      ImageView imgDislike2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDislike2 == null) {
        break missingId;
      }

      id = R.id.img_dislike_3;
      ImageView imgDislike3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDislike3 == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_like2;
      ImageView imgLike2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLike2 == null) {
        break missingId;
      }

      id = R.id.img_like_3;
      ImageView imgLike3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLike3 == null) {
        break missingId;
      }

      id = R.id.img_switch1;
      ImageView imgSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch1 == null) {
        break missingId;
      }

      id = R.id.img_switch1_3;
      ImageView imgSwitch13 = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch13 == null) {
        break missingId;
      }

      id = R.id.img_switch2;
      ImageView imgSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch2 == null) {
        break missingId;
      }

      id = R.id.img_switch2_3;
      ImageView imgSwitch23 = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch23 == null) {
        break missingId;
      }

      id = R.id.img_switch3;
      ImageView imgSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch3 == null) {
        break missingId;
      }

      id = R.id.img_switch3_3;
      ImageView imgSwitch33 = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch33 == null) {
        break missingId;
      }

      id = R.id.img_switchAll2;
      ImageView imgSwitchAll2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchAll2 == null) {
        break missingId;
      }

      id = R.id.img_switchAll3;
      ImageView imgSwitchAll3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchAll3 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_button1;
      LinearLayout layoutButton1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton1 == null) {
        break missingId;
      }

      id = R.id.layout_button2;
      LinearLayout layoutButton2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton2 == null) {
        break missingId;
      }

      id = R.id.layout_button_3;
      LinearLayout layoutButton3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton3 == null) {
        break missingId;
      }

      id = R.id.layout_center1;
      LinearLayout layoutCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter1 == null) {
        break missingId;
      }

      id = R.id.layout_center2;
      LinearLayout layoutCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter2 == null) {
        break missingId;
      }

      id = R.id.layout_center_3;
      LinearLayout layoutCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter3 == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_3;
      Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel1;
      TextView tvCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel2;
      TextView tvCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_3;
      TextView tvCancel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel3 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_3;
      TextView tvSubmit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit3 == null) {
        break missingId;
      }

      // Reached only after all 36 child lookups succeed. The root is cast here, after the
      // children, so a missing child is reported as a NullPointerException even when the root is
      // also of the wrong class.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, etComment, etComment3, imgBack,
          imgBack3, imgDislike, imgDislike2, imgDislike3, imgLike, imgLike2, imgLike3, imgSwitch1,
          imgSwitch13, imgSwitch2, imgSwitch23, imgSwitch3, imgSwitch33, imgSwitchAll2,
          imgSwitchAll3, layout1, layout2, layout3, layoutButton1, layoutButton2, layoutButton3,
          layoutCenter1, layoutCenter2, layoutCenter3, progress, toolbar, toolbar3, tvCancel1,
          tvCancel2, tvCancel3, tvMore, tvSubmit, tvSubmit3);
    }
    // Runs only after a break, with id still holding the failed lookup's id. getResourceName turns
    // it into a name of the form package:id/entry, ending in id/tv_more if that view was the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, in keeping with the @NonNull return; the message names
    // the absent id so the layout can be checked against this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the reward dialog layout to typed fields for its groups, counters, images and labels. Both
 * inflate overloads pass the inflated root to bind. bind looks up twenty-two children in a fixed
 * order and breaks out at the first null to throw with that id's name. When every lookup succeeds,
 * the constructor receives the views in the order bind passes them and copies them into final
 * fields, and getRoot hands back the RelativeLayout root.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.ScrollingNum;

public final class DialogShowRewardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView front;

  /**
   * hammerGroup, rewardGroup, scissorsGroup, mPropGroup, mJewelGroup and mGoldGroup are
   * ConstraintLayout Group helpers. A visibility change on any one of them applies to every view
   * it references.
   */
  @NonNull
  public final Group hammerGroup;

  /**
   * hammerNum, rewardNum, scissorsNum, mGoldNumTv and mJewelNumTv are ScrollingNum widgets, while
   * mPropNumTv and mRewardTv are plain TextViews.
   */
  @NonNull
  public final ScrollingNum hammerNum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView openGiftBtn;

  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final ScrollingNum rewardNum;

  @NonNull
  public final Group scissorsGroup;

  @NonNull
  public final ScrollingNum scissorsNum;

  @NonNull
  public final Group mPropGroup;

  @NonNull
  public final Group mJewelGroup;

  @NonNull
  public final Group mGoldGroup;

  @NonNull
  public final TextView mPropNumTv;

  @NonNull
  public final ImageView mPropIv;

  @NonNull
  public final ImageView mGoldIv;

  @NonNull
  public final ScrollingNum mGoldNumTv;

  @NonNull
  public final ImageView mJewelIv;

  @NonNull
  public final ScrollingNum mJewelNumTv;

  @NonNull
  public final TextView mRewardTv;

  /**
   * Called only from bind() once all twenty-three views have been found, so none of the arguments
   * is null.
   */
  public DialogShowRewardBinding(@NonNull RelativeLayout rootView, @NonNull Group hammerGroup,
      @NonNull ScrollingNum hammerNum, @NonNull Group rewardGroup, @NonNull ScrollingNum rewardNum,
      @NonNull Group scissorsGroup, @NonNull ImageView img, @NonNull ScrollingNum scissorsNum,
      @NonNull TextView openGiftBtn, @NonNull TextView tipsText, @NonNull ImageView decorImage,
      @NonNull ImageView back, @NonNull ImageView front, @NonNull Group mPropGroup,
      @NonNull Group mJewelGroup, @NonNull Group mGoldGroup, @NonNull TextView mPropNumTv,
      @NonNull ImageView mPropIv, @NonNull ImageView mGoldIv, @NonNull ScrollingNum mGoldNumTv,
      @NonNull ImageView mJewelIv, @NonNull ScrollingNum mJewelNumTv, @NonNull TextView mRewardTv) {
    // Each assignment takes the parameter of the same name, so a field is matched to its view by
    // name, not by where the parameter sits in the signature.
    this.rootView = rootView;
    this.hammerGroup = hammerGroup;
    this.hammerNum = hammerNum;
    this.rewardGroup = rewardGroup;
    this.rewardNum = rewardNum;
    this.scissorsGroup = scissorsGroup;
    this.img = img;
    this.scissorsNum = scissorsNum;
    this.openGiftBtn = openGiftBtn;
    this.back = back;
    this.front = front;
    this.mPropGroup = mPropGroup;
    this.mJewelGroup = mJewelGroup;
    this.mGoldGroup = mGoldGroup;
    this.mPropNumTv = mPropNumTv;
    this.mPropIv = mPropIv;
    this.mGoldIv = mGoldIv;
    this.mGoldNumTv = mGoldNumTv;
    this.mJewelIv = mJewelIv;
    this.mJewelNumTv = mJewelNumTv;
    this.mRewardTv = mRewardTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast and passed in, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static DialogShowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build the root's layout params; attachToRoot
    // is false, and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_show_reward, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowRewardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Order decides which id is reported if several are missing: hammerGroup is checked first
      // and mRewardTv last.
      id = R.id.hammerGroup;
      Group hammerGroup = ViewBindings.findChildViewById(rootView, id);
      if (hammerGroup == null) {
        break missingId;
      }

      id = R.id.hammerNum;
      ScrollingNum hammerNum = ViewBindings.findChildViewById(rootView, id);
      if (hammerNum == null) {
        break missingId;
      }

      id = R.id.rewardGroup;
      Group rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.rewardNum;
      ScrollingNum rewardNum = ViewBindings.findChildViewById(rootView, id);
      if (rewardNum == null) {
        break missingId;
      }

      id = R.id.scissorsGroup;
      Group scissorsGroup = ViewBindings.findChildViewById(rootView, id);
      if (scissorsGroup == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.scissorsNum;
      ScrollingNum scissorsNum = ViewBindings.findChildViewById(rootView, id);
      if (scissorsNum == null) {
        break missingId;
      }

      id = R.id.openGiftBtn;
      TextView openGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (openGiftBtn == null) {
        break missingId;
      }

      // tipsText and decorImage must both be present for bind to succeed, like every other id in
      // this sequence.
      id = R.id.tipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.decorImage;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.front;
      ImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.mPropGroup;
      Group mPropGroup = ViewBindings.findChildViewById(rootView, id);
      if (mPropGroup == null) {
        break missingId;
      }

      id = R.id.mJewelGroup;
      Group mJewelGroup = ViewBindings.findChildViewById(rootView, id);
      if (mJewelGroup == null) {
        break missingId;
      }

      id = R.id.mGoldGroup;
      Group mGoldGroup = ViewBindings.findChildViewById(rootView, id);
      if (mGoldGroup == null) {
        break missingId;
      }

      id = R.id.mPropNumTv;
      TextView mPropNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mPropNumTv == null) {
        break missingId;
      }

      id = R.id.mPropIv;
      ImageView mPropIv = ViewBindings.findChildViewById(rootView, id);
      if (mPropIv == null) {
        break missingId;
      }

      id = R.id.mGoldIv;
      ImageView mGoldIv = ViewBindings.findChildViewById(rootView, id);
      if (mGoldIv == null) {
        break missingId;
      }

      id = R.id.mGoldNumTv;
      ScrollingNum mGoldNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mGoldNumTv == null) {
        break missingId;
      }

      id = R.id.mJewelIv;
      ImageView mJewelIv = ViewBindings.findChildViewById(rootView, id);
      if (mJewelIv == null) {
        break missingId;
      }

      id = R.id.mJewelNumTv;
      ScrollingNum mJewelNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mJewelNumTv == null) {
        break missingId;
      }

      id = R.id.mRewardTv;
      TextView mRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (mRewardTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException. The argument
      // list must follow the constructor signature, whose runs of Group, ImageView and
      // ScrollingNum parameters could be swapped without any compile error.
      return new DialogShowRewardBinding((RelativeLayout) rootView, hammerGroup, hammerNum,
          rewardGroup, rewardNum, scissorsGroup, img, scissorsNum, openGiftBtn, tipsText,
          decorImage, back, front, mPropGroup, mJewelGroup, mGoldGroup, mPropNumTv, mPropIv,
          mGoldIv, mGoldNumTv, mJewelIv, mJewelNumTv, mRewardTv);
    }
    // Reached only through break; id is the lookup that returned null, rendered as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore from both inflate overloads, whenever the layout lacks one of
    // the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

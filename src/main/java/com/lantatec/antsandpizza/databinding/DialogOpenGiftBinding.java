/*
 * Holds typed references to the views of the open-gift dialog layout, so callers can reach them
 * without their own id lookups. Both inflate overloads build R.layout.dialog_open_gift and hand
 * its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. Only when every lookup succeeds
 * does bind call the constructor, which copies the views into final fields. The binding holds no
 * other state, and getRoot returns the same root on every call.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.ScrollingNum;
import com.lantatec.antsandpizza.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * Every field is final and set once in the constructor, so the references never change after bind
 * returns, though the widgets they point to remain ordinary mutable views.
 */
public final class DialogOpenGiftBinding implements ViewBinding {
  /**
   * The layout's root, typed RelativeLayout because bind casts the inflated root to that class
   * before passing it here.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  /**
   * btnCount, numStars, mDiamondNum and mGoldNumTv all use the app's ScrollingNum widget; the
   * other counters, rewardCount and mPropNumTv, are plain TextViews.
   */
  @NonNull
  public final ScrollingNum btnCount;

  @NonNull
  public final ImageView giftBox;

  /**
   * giftGroup and rewardGroup are ConstraintLayout Group helpers, so a visibility change on either
   * one applies to every view the Group references.
   */
  @NonNull
  public final Group giftGroup;

  @NonNull
  public final ImageView imgStars;

  @NonNull
  public final ScrollingNum numStars;

  @NonNull
  public final MyLottieAnimationView packAnimationView;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final ImageView rewardPicture;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView mOpenGiftBtn;

  @NonNull
  public final MyLottieAnimationView animationView;

  @NonNull
  public final LinearLayout mPropContentGroup;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView mPropNumTv;

  @NonNull
  public final ScrollingNum mDiamondNum;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final LinearLayout mGoldNumGroup;

  @NonNull
  public final ScrollingNum mGoldNumTv;

  @NonNull
  public final ImageView sparkImage;

  @NonNull
  public final TextView footerText;

  /**
   * Argument order must match the call at the end of bind exactly: many parameters share a type
   * (ImageView, TextView, ScrollingNum), so a swapped pair would still compile but wire the wrong
   * view into a field.
   */
  public DialogOpenGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull ScrollingNum btnCount, @NonNull ImageView giftBox,
      @NonNull ImageView imgKing, @NonNull ImageView imgQueen, @NonNull Group giftGroup,
      @NonNull ImageView imgStars, @NonNull ScrollingNum numStars,
      @NonNull MyLottieAnimationView packAnimationView, @NonNull TextView rewardCount,
      @NonNull Group rewardGroup, @NonNull ImageView rewardPicture, @NonNull TextView rewardText,
      @NonNull TextView tipsText, @NonNull TextView mOpenGiftBtn,
      @NonNull MyLottieAnimationView animationView,
      @NonNull LinearLayout mPropContentGroup,
      @NonNull ImageView rightImage,
      @NonNull ImageView leftImage,
      @NonNull ImageView iconImage,
      @NonNull TextView mPropNumTv,
      @NonNull ScrollingNum mDiamondNum,
      @NonNull ImageView giftImage,
      @NonNull LinearLayout mGoldNumGroup,
      @NonNull ScrollingNum mGoldNumTv,
      @NonNull ImageView sparkImage,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.btnCount = btnCount;
    this.giftBox = giftBox;
    this.giftGroup = giftGroup;
    this.imgStars = imgStars;
    this.numStars = numStars;
    this.packAnimationView = packAnimationView;
    this.rewardCount = rewardCount;
    this.rewardGroup = rewardGroup;
    this.rewardPicture = rewardPicture;
    this.rewardText = rewardText;
    this.tipsText = tipsText;
    this.mOpenGiftBtn = mOpenGiftBtn;
    this.animationView = animationView;
    this.mPropContentGroup = mPropContentGroup;
    this.rightImage = rightImage;
    this.leftImage = leftImage;
    this.iconImage = iconImage;
    this.mPropNumTv = mPropNumTv;
    this.mDiamondNum = mDiamondNum;
    this.giftImage = giftImage;
    this.mGoldNumGroup = mGoldNumGroup;
    this.mGoldNumTv = mGoldNumTv;
    this.sparkImage = sparkImage;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object passed to the constructor, so repeated calls yield the same
    // RelativeLayout instance.
    return rootView;
  }

  @NonNull
  public static DialogOpenGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from the parent's type, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_open_gift, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenGiftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Control
    // leaves the block only through break, because its last statement is a return.
    missingId: {
      // Each lookup searches within rootView's children, so the root's own id never matches. Order
      // decides which id is reported when several are absent: if both arrowLeft and footerText are
      // missing, the error names arrowLeft.
      id = R.id.arrowLeft;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.btnCount;
      ScrollingNum btnCount = ViewBindings.findChildViewById(rootView, id);
      if (btnCount == null) {
        break missingId;
      }

      id = R.id.giftBox;
      ImageView giftBox = ViewBindings.findChildViewById(rootView, id);
      if (giftBox == null) {
        break missingId;
      }

      // imgKing and imgQueen must both exist in the layout for bind to succeed, just like the
      // views that get fields.
      id = R.id.imgKing;
      ImageView imgKing = ViewBindings.findChildViewById(rootView, id);
      if (imgKing == null) {
        break missingId;
      }

      id = R.id.imgQueen;
      ImageView imgQueen = ViewBindings.findChildViewById(rootView, id);
      if (imgQueen == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type sets the cast. A view with this id but
      // another class causes a ClassCastException here, not a missing-view error.
      id = R.id.giftGroup;
      Group giftGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftGroup == null) {
        break missingId;
      }

      id = R.id.imgStars;
      ImageView imgStars = ViewBindings.findChildViewById(rootView, id);
      if (imgStars == null) {
        break missingId;
      }

      id = R.id.numStars;
      ScrollingNum numStars = ViewBindings.findChildViewById(rootView, id);
      if (numStars == null) {
        break missingId;
      }

      id = R.id.packAnimationView;
      MyLottieAnimationView packAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (packAnimationView == null) {
        break missingId;
      }

      id = R.id.rewardCount;
      TextView rewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardCount == null) {
        break missingId;
      }

      id = R.id.rewardGroup;
      Group rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.rewardPicture;
      ImageView rewardPicture = ViewBindings.findChildViewById(rootView, id);
      if (rewardPicture == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.mOpenGiftBtn;
      TextView mOpenGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenGiftBtn == null) {
        break missingId;
      }

      id = R.id.animationView;
      MyLottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.mPropContentGroup;
      LinearLayout mPropContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (mPropContentGroup == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.mPropNumTv;
      TextView mPropNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mPropNumTv == null) {
        break missingId;
      }

      id = R.id.mDiamondNum;
      ScrollingNum mDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondNum == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.mGoldNumGroup;
      LinearLayout mGoldNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (mGoldNumGroup == null) {
        break missingId;
      }

      id = R.id.mGoldNumTv;
      ScrollingNum mGoldNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mGoldNumTv == null) {
        break missingId;
      }

      id = R.id.sparkImage;
      ImageView sparkImage = ViewBindings.findChildViewById(rootView, id);
      if (sparkImage == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root class
      // throws ClassCastException instead of producing a binding.
      return new DialogOpenGiftBinding((RelativeLayout) rootView, arrowLeft, arrowRight, btnCount,
          giftBox, imgKing, imgQueen, giftGroup, imgStars, numStars, packAnimationView,
          rewardCount, rewardGroup, rewardPicture, rewardText, tipsText, mOpenGiftBtn,
          animationView, mPropContentGroup, rightImage, leftImage, iconImage, mPropNumTv, mDiamondNum, giftImage, mGoldNumGroup, mGoldNumTv, sparkImage, footerText);
    }
    // Reached only through break, with id still holding the lookup that returned null.
    // getResourceName turns it into the package:type/name form, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException marks a layout that lacks a required view, and it
    // propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lucky-draw layout: the FrameLayout root, a close image, the WheelSurfView, an action
 * frame with its label, and a progress bar. bind checks the five ids in that order and fails on
 * the first absent one; inflate wraps it for callers that start from a LayoutInflater.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.luckyDraw.WheelSurfView;

/**
 * Binds the views of dialog_lucky_draw, whose root must be a FrameLayout.
 */
public final class DialogLuckyDrawBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final WheelSurfView mWheelSurfView;

  @NonNull
  public final FrameLayout mLuckyDrawAction;

  @NonNull
  public final TextView mActionBtnTv;

  @NonNull
  public final ProgressBar mLoading;

  public DialogLuckyDrawBinding(@NonNull FrameLayout rootView, @NonNull ImageView mCloseBtn,
      @NonNull WheelSurfView mWheelSurfView, @NonNull FrameLayout mLuckyDrawAction,
      @NonNull TextView mActionBtnTv, @NonNull ProgressBar mLoading) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mWheelSurfView = mWheelSurfView;
    this.mLuckyDrawAction = mLuckyDrawAction;
    this.mActionBtnTv = mActionBtnTv;
    this.mLoading = mLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The narrower FrameLayout return spares callers a cast when they need FrameLayout methods.
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lucky_draw, parent, false);
    // Attachment happens after inflation so bind gets the root, not the parent; a missing id still
    // throws after this add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so a failure reports that id.
    int id;
    missingId: {
      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mWheelSurfView;
      // The generic lookup result is cast to WheelSurfView on assignment, before the null check,
      // so a view of another class under this id fails with ClassCastException rather than the
      // missing-id error.
      WheelSurfView mWheelSurfView = ViewBindings.findChildViewById(rootView, id);
      if (mWheelSurfView == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawAction;
      FrameLayout mLuckyDrawAction = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyDrawAction == null) {
        break missingId;
      }

      id = R.id.mActionBtnTv;
      TextView mActionBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (mActionBtnTv == null) {
        break missingId;
      }

      id = R.id.mLoading;
      ProgressBar mLoading = ViewBindings.findChildViewById(rootView, id);
      if (mLoading == null) {
        break missingId;
      }

      // Reached only with all five children found; the root cast is the last check.
      return new DialogLuckyDrawBinding((FrameLayout) rootView, mCloseBtn, mWheelSurfView,
          mLuckyDrawAction, mActionBtnTv, mLoading);
    }
    // For example, a layout without mLuckyDrawAction passes the first two lookups and ends here
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_upgrade_gift tree: a FrameLayout root and fourteen children,
 * twelve of them TextViews plus one TitleView and one ProgressBar. inflate feeds the new root to
 * bind, which checks the fourteen ids one after another and returns a binding only if every one is
 * found, otherwise throwing with the first missing id. The fields are final, so a binding stays
 * tied to the tree it was built from.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.TitleView;

/**
 * Views of dialog_upgrade_gift: progress, the three tasks (log in, spin, open boxes) with their go / done marks, and the upgrade button.
 */
public final class DialogUpgradeGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as TitleView from the widget package; the lookup result is cast to it, so a different
   * widget under mTitleView fails binding with ClassCastException.
   */
  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mUpgradeBtn;

  @NonNull
  public final TextView mUserBtn;

  @NonNull
  public final TextView mLuckyDrawBtn;

  @NonNull
  public final TextView mOpenGiftBtn;

  @NonNull
  public final TextView mUserBtnOk;

  @NonNull
  public final TextView mLuckyDrawBtnOk;

  @NonNull
  public final TextView mOpenGiftBtnOk;

  @NonNull
  public final TextView mLuckyDrawCount;

  @NonNull
  public final TextView mLuckyDrawDesc;

  @NonNull
  public final TextView mOpenGiftCount;

  @NonNull
  public final TextView mOpenGiftDesc;

  @NonNull
  public final TextView mProgressTitle;

  /**
   * The binding only stores this reference; range and value are left to the caller.
   */
  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * Arguments follow the field order; bind passes them in exactly that sequence after all lookups
   * succeed.
   */
  public DialogUpgradeGiftBinding(@NonNull FrameLayout rootView, @NonNull TitleView mTitleView, @NonNull TextView mUpgradeBtn, @NonNull TextView mUserBtn, @NonNull TextView mLuckyDrawBtn, @NonNull TextView mOpenGiftBtn, @NonNull TextView mUserBtnOk, @NonNull TextView mLuckyDrawBtnOk, @NonNull TextView mOpenGiftBtnOk, @NonNull TextView mLuckyDrawCount, @NonNull TextView mLuckyDrawDesc, @NonNull TextView mOpenGiftCount, @NonNull TextView mOpenGiftDesc, @NonNull TextView mProgressTitle, @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.mTitleView = mTitleView;
    this.mUpgradeBtn = mUpgradeBtn;
    this.mUserBtn = mUserBtn;
    this.mLuckyDrawBtn = mLuckyDrawBtn;
    this.mOpenGiftBtn = mOpenGiftBtn;
    this.mUserBtnOk = mUserBtnOk;
    this.mLuckyDrawBtnOk = mLuckyDrawBtnOk;
    this.mOpenGiftBtnOk = mOpenGiftBtnOk;
    this.mLuckyDrawCount = mLuckyDrawCount;
    this.mLuckyDrawDesc = mLuckyDrawDesc;
    this.mOpenGiftCount = mOpenGiftCount;
    this.mOpenGiftDesc = mOpenGiftDesc;
    this.mProgressTitle = mProgressTitle;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout, so callers needn't cast the root.
    return rootView;
  }

  @NonNull
  public static DialogUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_upgrade_gift, parent, false);
    if (attachToParent) {
      // Added only on request, and before bind, so a missing id throws with the root already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeGiftBinding bind(@NonNull View rootView) {
    // Last attempted id, read by the throw after the block.
    int id;
    missingId: {
      // Order fixes which id is reported: with mUserBtnOk and mProgressBar both absent, the
      // lookups for mTitleView through mOpenGiftBtn pass and the message names mUserBtnOk.
      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mUpgradeBtn;
      TextView mUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUpgradeBtn == null) {
        break missingId;
      }

      id = R.id.mUserBtn;
      TextView mUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUserBtn == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawBtn;
      TextView mLuckyDrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyDrawBtn == null) {
        break missingId;
      }

      id = R.id.mOpenGiftBtn;
      TextView mOpenGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenGiftBtn == null) {
        break missingId;
      }

      id = R.id.mUserBtnOk;
      TextView mUserBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (mUserBtnOk == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawBtnOk;
      TextView mLuckyDrawBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyDrawBtnOk == null) {
        break missingId;
      }

      id = R.id.mOpenGiftBtnOk;
      TextView mOpenGiftBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (mOpenGiftBtnOk == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawCount;
      TextView mLuckyDrawCount = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyDrawCount == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawDesc;
      TextView mLuckyDrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyDrawDesc == null) {
        break missingId;
      }

      id = R.id.mOpenGiftCount;
      TextView mOpenGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (mOpenGiftCount == null) {
        break missingId;
      }

      id = R.id.mOpenGiftDesc;
      TextView mOpenGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (mOpenGiftDesc == null) {
        break missingId;
      }

      id = R.id.mProgressTitle;
      TextView mProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTitle == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast to FrameLayout comes last.
      return new DialogUpgradeGiftBinding((FrameLayout) rootView, mTitleView, mUpgradeBtn, mUserBtn, mLuckyDrawBtn, mOpenGiftBtn, mUserBtnOk, mLuckyDrawBtnOk, mOpenGiftBtnOk, mLuckyDrawCount, mLuckyDrawDesc, mOpenGiftCount, mOpenGiftDesc, mProgressTitle, mProgressBar);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whichever id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

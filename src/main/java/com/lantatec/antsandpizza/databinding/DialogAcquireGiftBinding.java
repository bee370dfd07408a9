/*
 * Gives typed access to the dialog_acquire_gift tree, a FrameLayout root and eighteen child views.
 * inflate builds the layout and hands its root to bind, which resolves every child id in a fixed
 * order and either returns a binding holding all nineteen views or throws naming the first id not
 * found. The fields are final and set once, so a binding stays tied to the tree it was bound from.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;

/**
 * Holds typed references to the views of the dialog_acquire_gift layout, resolved once so callers
 * don't repeat id lookups.
 */
public final class DialogAcquireGiftBinding implements ViewBinding {
  /**
   * bind casts the view it gets to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView mActionBtnIv;

  @NonNull
  public final LinearLayout mActionBtnLl;

  @NonNull
  public final ImageView mBoxBgIv;

  @NonNull
  public final ImageView mBoxBottomIv;

  /**
   * Declared as plain View, so no widget type is enforced for this id; the other fields fail with
   * ClassCastException if their view has another class.
   */
  @NonNull
  public final View mBoxBtn;

  @NonNull
  public final FrameLayout mBoxGroup;

  @NonNull
  public final ImageView mBoxShadowIv;

  @NonNull
  public final ImageView mBoxTopIv;

  @NonNull
  public final TextView mCloseBtn;

  @NonNull
  public final ImageView mGoldIv;

  @NonNull
  public final LinearLayout mGoldNumGroup;

  @NonNull
  public final TextView mGoldNumTv;

  @NonNull
  public final ImageView mLightIv;

  @NonNull
  public final ProgressBar mLoading;

  @NonNull
  public final TextView mOpenBtn;

  @NonNull
  public final ImageView mStarIv;

  @NonNull
  public final ImageView mTitleBgIv;

  @NonNull
  public final TextView mTitleIv;

  /**
   * Every argument must be non-null; bind() calls this only after each lookup has returned a view.
   */
  public DialogAcquireGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView mActionBtnIv, @NonNull LinearLayout mActionBtnLl, @NonNull ImageView mBoxBgIv, @NonNull ImageView mBoxBottomIv, @NonNull View mBoxBtn, @NonNull FrameLayout mBoxGroup, @NonNull ImageView mBoxShadowIv, @NonNull ImageView mBoxTopIv, @NonNull TextView mCloseBtn, @NonNull ImageView mGoldIv, @NonNull LinearLayout mGoldNumGroup, @NonNull TextView mGoldNumTv, @NonNull ImageView mLightIv, @NonNull ProgressBar mLoading, @NonNull TextView mOpenBtn, @NonNull ImageView mStarIv, @NonNull ImageView mTitleBgIv, @NonNull TextView mTitleIv) {
    this.rootView = rootView;
    this.mActionBtnIv = mActionBtnIv;
    this.mActionBtnLl = mActionBtnLl;
    this.mBoxBgIv = mBoxBgIv;
    this.mBoxBottomIv = mBoxBottomIv;
    this.mBoxBtn = mBoxBtn;
    this.mBoxGroup = mBoxGroup;
    this.mBoxShadowIv = mBoxShadowIv;
    this.mBoxTopIv = mBoxTopIv;
    this.mCloseBtn = mCloseBtn;
    this.mGoldIv = mGoldIv;
    this.mGoldNumGroup = mGoldNumGroup;
    this.mGoldNumTv = mGoldNumTv;
    this.mLightIv = mLightIv;
    this.mLoading = mLoading;
    this.mOpenBtn = mOpenBtn;
    this.mStarIv = mStarIv;
    this.mTitleBgIv = mTitleBgIv;
    this.mTitleIv = mTitleIv;
  }

  /**
   * Returns the FrameLayout itself rather than View, so callers get the narrower type without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static DialogAcquireGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcquireGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build the root's layout params
    // from it, while adding the view is left to the next step.
    View root = inflater.inflate(R.layout.dialog_acquire_gift, parent, false);
    // Attaching only after inflation keeps bind working on the root itself rather than on the
    // parent, which inflating with attach true would return.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the exception from bind, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each child by id in the order below, and the first one not found aborts binding.
   */
  @NonNull
  public static DialogAcquireGiftBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed, which the
    // code after the block turns into a name.
    int id;
    // Every break leaves this block and skips its return; only a run where all eighteen lookups
    // succeed reaches the constructor.
    missingId: {
      // Lookups go in this order, so the error names the earliest missing id: if both mBoxBgIv and
      // mStarIv are absent, the message mentions only mBoxBgIv.
      id = R.id.mActionBtnIv;
      ImageView mActionBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (mActionBtnIv == null) {
        break missingId;
      }

      id = R.id.mActionBtnLl;
      LinearLayout mActionBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (mActionBtnLl == null) {
        break missingId;
      }

      id = R.id.mBoxBgIv;
      ImageView mBoxBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBoxBgIv == null) {
        break missingId;
      }

      id = R.id.mBoxBottomIv;
      ImageView mBoxBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (mBoxBottomIv == null) {
        break missingId;
      }

      id = R.id.mBoxBtn;
      View mBoxBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBoxBtn == null) {
        break missingId;
      }

      id = R.id.mBoxGroup;
      FrameLayout mBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (mBoxGroup == null) {
        break missingId;
      }

      id = R.id.mBoxShadowIv;
      ImageView mBoxShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (mBoxShadowIv == null) {
        break missingId;
      }

      id = R.id.mBoxTopIv;
      ImageView mBoxTopIv = ViewBindings.findChildViewById(rootView, id);
      if (mBoxTopIv == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      TextView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mGoldIv;
      ImageView mGoldIv = ViewBindings.findChildViewById(rootView, id);
      if (mGoldIv == null) {
        break missingId;
      }

      id = R.id.mGoldNumGroup;
      LinearLayout mGoldNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (mGoldNumGroup == null) {
        break missingId;
      }

      id = R.id.mGoldNumTv;
      TextView mGoldNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mGoldNumTv == null) {
        break missingId;
      }

      id = R.id.mLightIv;
      ImageView mLightIv = ViewBindings.findChildViewById(rootView, id);
      if (mLightIv == null) {
        break missingId;
      }

      id = R.id.mLoading;
      ProgressBar mLoading = ViewBindings.findChildViewById(rootView, id);
      if (mLoading == null) {
        break missingId;
      }

      id = R.id.mOpenBtn;
      TextView mOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenBtn == null) {
        break missingId;
      }

      id = R.id.mStarIv;
      ImageView mStarIv = ViewBindings.findChildViewById(rootView, id);
      if (mStarIv == null) {
        break missingId;
      }

      id = R.id.mTitleBgIv;
      ImageView mTitleBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBgIv == null) {
        break missingId;
      }

      id = R.id.mTitleIv;
      TextView mTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleIv == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a wrongly typed root fails with
      // ClassCastException, not the missing-id error.
      return new DialogAcquireGiftBinding((FrameLayout) rootView, mActionBtnIv, mActionBtnLl, mBoxBgIv, mBoxBottomIv, mBoxBtn, mBoxGroup, mBoxShadowIv, mBoxTopIv, mCloseBtn, mGoldIv, mGoldNumGroup, mGoldNumTv, mLightIv, mLoading, mOpenBtn, mStarIv, mTitleBgIv, mTitleIv);
    }
    // getResourceName gives the full package:type/entry form, e.g. a name ending in :id/mLightIv
    // when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException, carrying that resource name, for any missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


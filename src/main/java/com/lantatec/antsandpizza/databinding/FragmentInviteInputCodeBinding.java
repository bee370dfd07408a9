/*
 * Inflates or wraps fragment_invite_input_code and binds its seven required children, from the
 * refresh layout to the progress bar, into final fields. Both inflate overloads lead to bind().
 * bind() searches the ids in field order and calls the constructor only after all of them succeed,
 * so no field of an instance is null. A missing child ends binding with a NullPointerException
 * naming its id, and the root is cast to FrameLayout only after every lookup passes.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of fragment_invite_input_code, whose root must be a FrameLayout.
 */
public final class FragmentInviteInputCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mInputRefreshLayout;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Typed EditText, so the view under mInputCodeEt must be an EditText or a subclass, or bind()
   * throws ClassCastException at that step.
   */
  @NonNull
  public final EditText mInputCodeEt;

  /**
   * A FrameLayout looked up on its own, separate from the TextView under mActionBtnTv; both must
   * be present.
   */
  @NonNull
  public final FrameLayout mActionBtn;

  @NonNull
  public final TextView mActionBtnTv;

  @NonNull
  public final ProgressBar mLoading;

  /**
   * Arguments come from bind() in lookup order and are all non-null.
   */
  public FragmentInviteInputCodeBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout mInputRefreshLayout, @NonNull LinearLayout mContentLayout, @NonNull TextView mTitleTv, @NonNull EditText mInputCodeEt, @NonNull FrameLayout mActionBtn, @NonNull TextView mActionBtnTv, @NonNull ProgressBar mLoading) {
    this.rootView = rootView;
    this.mInputRefreshLayout = mInputRefreshLayout;
    this.mContentLayout = mContentLayout;
    this.mTitleTv = mTitleTv;
    this.mInputCodeEt = mInputCodeEt;
    this.mActionBtn = mActionBtn;
    this.mActionBtnTv = mActionBtnTv;
    this.mLoading = mLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_invite_input_code, parent, false);
    // Requires parent to be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups begin at root, so binding behaves the same whether or not root was just added to
    // parent.
    return bind(root);
  }

  /**
   * Finds each required child. The first id not found aborts with a named error.
   */
  @NonNull
  public static FragmentInviteInputCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // On a break, id still names the step that failed. For example, if mTitleTv is absent, the
    // first two views were found, the message names mTitleTv, and the last four ids are never
    // searched.
    missingId: {
      id = R.id.mInputRefreshLayout;
      // Only views below rootView are searched, never rootView itself; a repeated id resolves to
      // the first match in child order.
      SmartRefreshLayout mInputRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInputRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      LinearLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mInputCodeEt;
      EditText mInputCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputCodeEt == null) {
        break missingId;
      }

      id = R.id.mActionBtn;
      FrameLayout mActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (mActionBtn == null) {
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

      return new FragmentInviteInputCodeBinding((FrameLayout) rootView, mInputRefreshLayout, mContentLayout, mTitleTv, mInputCodeEt, mActionBtn, mActionBtnTv, mLoading);
    }
    // getResourceName returns the package:type/entry form, so the message ends in a part such as
    // id/mLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

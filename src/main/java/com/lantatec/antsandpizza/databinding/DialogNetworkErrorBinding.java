/*
 * Binds the network-error layout: a ConstraintLayout root holding a title, content text and left
 * and right buttons, all TextViews. inflate passes the new root to bind, which resolves the four
 * ids in order and builds the binding only when every one is present; otherwise it throws
 * NullPointerException with the first missing id's resource name.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;

/**
 * Binds the views of dialog_network_error, whose root must be a ConstraintLayout.
 */
public final class DialogNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mLeftBtn;

  @NonNull
  public final TextView mRightBtn;

  public DialogNetworkErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTitleTv,
      @NonNull TextView mContentTv, @NonNull TextView mLeftBtn, @NonNull TextView mRightBtn) {
    this.rootView = rootView;
    this.mTitleTv = mTitleTv;
    this.mContentTv = mContentTv;
    this.mLeftBtn = mLeftBtn;
    this.mRightBtn = mRightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether the root is added to parent is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.dialog_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in every case, so with attachToParent true a missing id throws after
    // the root was added.
    return bind(root);
  }

  @NonNull
  public static DialogNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is how each failed lookup reaches the throw without
    // nested ifs.
    missingId: {
      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mLeftBtn;
      TextView mLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLeftBtn == null) {
        break missingId;
      }

      id = R.id.mRightBtn;
      TextView mRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRightBtn == null) {
        break missingId;
      }

      // The constructor gets the root cast to ConstraintLayout plus the four views in field order.
      return new DialogNetworkErrorBinding((ConstraintLayout) rootView, mTitleTv, mContentTv,
          mLeftBtn, mRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

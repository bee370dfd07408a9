/*
 * Holds typed references to the five required children of one inflated user-info layout: the icon,
 * the ID, name and invite-code texts, and the button. inflate creates the tree and passes its root
 * to bind. bind checks the children in that order and constructs the holder only when all are
 * present; the first missing one stops the lookup and becomes the exception message. Every field
 * is therefore non-null once a holder exists.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;

/**
 * Binds the views of layout_user_info (included by activity_login), whose root must be a LinearLayout.
 */
public final class LayoutUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mUserIcon;

  @NonNull
  public final TextView mUserId;

  @NonNull
  public final TextView mUserName;

  @NonNull
  public final TextView mInviteCode;

  @NonNull
  public final TextView mUserButton;

  public LayoutUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mUserIcon,
      @NonNull TextView mUserId,
      @NonNull TextView mUserName,
      @NonNull TextView mInviteCode,
      @NonNull TextView mUserButton) {
    this.rootView = rootView;
    this.mUserIcon = mUserIcon;
    this.mUserId = mUserId;
    this.mUserName = mUserName;
    this.mInviteCode = mInviteCode;
    this.mUserButton = mUserButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is this layout's root rather than
    // the parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_user_info, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the view that was not found, which the
    // message after the block reports.
    missingId: {
      id = R.id.mUserIcon;
      // Each lookup is typed by its assignment: a view of another class under this ID throws
      // ClassCastException.
      ImageView mUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (mUserIcon == null) {
        break missingId;
      }

      id = R.id.mUserId;
      TextView mUserId = ViewBindings.findChildViewById(rootView, id);
      if (mUserId == null) {
        break missingId;
      }

      id = R.id.mUserName;
      TextView mUserName = ViewBindings.findChildViewById(rootView, id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.mInviteCode;
      TextView mInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (mInviteCode == null) {
        break missingId;
      }

      id = R.id.mUserButton;
      TextView mUserButton = ViewBindings.findChildViewById(rootView, id);
      if (mUserButton == null) {
        break missingId;
      }

      return new LayoutUserInfoBinding((LinearLayout) rootView, mUserIcon, mUserId, mUserName, mInviteCode, mUserButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException that carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps fragment_invite_model_code and binds its three required children into final
 * fields. Both inflate overloads end in bind(), which looks up mShareCodeBtn, mInviteCodeLayout
 * and mInviteCopyTv in that order and constructs the holder only when all three exist. A missing
 * one stops binding with a NullPointerException naming its id. The root must be a LinearLayout, or
 * the final cast throws ClassCastException.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;

/**
 * Binds the views of fragment_invite_model_code, whose root must be a LinearLayout.
 */
public final class FragmentInviteModelCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout mShareCodeBtn;

  /**
   * Typed ImageView, so the view under mInviteCodeLayout must be an ImageView or a subclass; any
   * other type throws ClassCastException in bind().
   */
  @NonNull
  public final ImageView mInviteCodeLayout;

  @NonNull
  public final TextView mInviteCopyTv;

  /**
   * Arguments come from bind() in lookup order and are all non-null.
   */
  public FragmentInviteModelCodeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mShareCodeBtn, @NonNull ImageView mInviteCodeLayout, @NonNull TextView mInviteCopyTv) {
    this.rootView = rootView;
    this.mShareCodeBtn = mShareCodeBtn;
    this.mInviteCodeLayout = mInviteCodeLayout;
    this.mInviteCopyTv = mInviteCopyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteModelCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteModelCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_invite_model_code, parent, false);
    // Requires parent to be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups start from root, so binding gives the same result whether or not root was
    // attached above.
    return bind(root);
  }

  /**
   * Finds each required child. The first id not found aborts with a named error.
   */
  @NonNull
  public static FragmentInviteModelCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id stays at the failing step on a break. If mShareCodeBtn is found but mInviteCodeLayout is
    // not, the message names mInviteCodeLayout and mInviteCopyTv is never searched.
    missingId: {
      id = R.id.mShareCodeBtn;
      // Searches only views below rootView, so the root itself never matches; with a repeated id,
      // the first match in child order is returned.
      FrameLayout mShareCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareCodeBtn == null) {
        break missingId;
      }

      id = R.id.mInviteCodeLayout;
      ImageView mInviteCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInviteCodeLayout == null) {
        break missingId;
      }

      id = R.id.mInviteCopyTv;
      TextView mInviteCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteCopyTv == null) {
        break missingId;
      }

      return new FragmentInviteModelCodeBinding((LinearLayout) rootView, mShareCodeBtn, mInviteCodeLayout, mInviteCopyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

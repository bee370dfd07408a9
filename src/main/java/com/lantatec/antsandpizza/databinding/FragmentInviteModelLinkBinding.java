/*
 * Gives typed, final access to the refresh layout and share container inside the
 * fragment_invite_model_link view tree. Both inflate overloads end in bind. bind looks up each
 * child once and either returns a finished binding or throws, so a caller never holds a
 * half-filled one. Callers keep the binding and read its fields instead of searching the tree
 * again.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of fragment_invite_model_link, whose root must be a FrameLayout.
 */
public final class FragmentInviteModelLinkBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mLinkRefresh;

  @NonNull
  public final FrameLayout mShareLink;

  /**
   * Arguments come from bind() in lookup order and are all non-null.
   */
  public FragmentInviteModelLinkBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout mLinkRefresh, @NonNull FrameLayout mShareLink) {
    this.rootView = rootView;
    this.mLinkRefresh = mLinkRefresh;
    this.mShareLink = mShareLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteModelLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteModelLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_invite_model_link, parent, false);
    // Requires parent to be non-null when attaching.
    if (attachToParent) {
      // The add happens before bind runs, so when attachToParent is true the returned binding's
      // root already sits inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child. The first id not found aborts with a named error.
   */
  @NonNull
  public static FragmentInviteModelLinkBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the throw below, with id still set to the lookup
    // that failed; the only normal exit from the block is the return.
    missingId: {
      id = R.id.mLinkRefresh;
      SmartRefreshLayout mLinkRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mLinkRefresh == null) {
        break missingId;
      }

      id = R.id.mShareLink;
      FrameLayout mShareLink = ViewBindings.findChildViewById(rootView, id);
      if (mShareLink == null) {
        break missingId;
      }

      // The cast runs only after both children were found, and throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentInviteModelLinkBinding((FrameLayout) rootView, mLinkRefresh, mShareLink);
    }
    // Resources.getResourceName gives the qualified form, so a missing mShareLink is reported as
    // package:id/mShareLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

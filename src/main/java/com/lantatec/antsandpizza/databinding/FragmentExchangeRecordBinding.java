/*
 * Inflates or wraps fragment_exchange_record and binds its refresh layout and list into fields
 * fixed at construction. Both inflate overloads lead to bind(), which looks up mRefreshLayout and
 * then mRecyclerView and calls the constructor only when both exist. The root is cast to
 * FrameLayout after the lookups, so a root of another type throws ClassCastException only once
 * both children are found.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of fragment_exchange_record, whose root must be a FrameLayout.
 */
public final class FragmentExchangeRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The view under mRefreshLayout must be a SmartRefreshLayout; otherwise bind() throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Arguments come from bind() in lookup order and are all non-null.
   */
  public FragmentExchangeRecordBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_exchange_record, parent, false);
    // Requires parent to be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child. The first id not found aborts with a named error.
   */
  @NonNull
  public static FragmentExchangeRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break carries the failed id to the error path. If mRefreshLayout is found but
    // mRecyclerView is not, the message names mRecyclerView.
    missingId: {
      id = R.id.mRefreshLayout;
      // Searches only below rootView, never rootView itself; if the id repeats, the first match in
      // child order is used.
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new FragmentExchangeRecordBinding((FrameLayout) rootView, mRefreshLayout, mRecyclerView);
    }
    // getResourceName returns package:type/entry, so the message ends in id/mRefreshLayout or
    // id/mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

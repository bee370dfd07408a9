/*
 * Inflates or wraps fragment_booster and binds the children under ids b and c to the fields
 * refreshLayout and recyclerView. Both inflate overloads pass through bind(), which looks up b
 * before c and stops at the first one missing with a NullPointerException naming it. The root cast
 * to FrameLayout comes last, after both children are found.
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
 * Views of fragment_booster: the refresh layout b around the prop grid c.
 */
public final class FragmentBoosterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBoosterBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booster, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws, since the parent was only
      // used for layout params during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the lookup that failed: if b is found but c is not, the message names
    // c.
    missingId: {
      id = R.id.b;
      // The view under b must be a SmartRefreshLayout; any other type throws ClassCastException at
      // this assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.c;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentBoosterBinding((FrameLayout) rootView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

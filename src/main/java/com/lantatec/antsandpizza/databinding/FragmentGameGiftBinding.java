/*
 * Inflates or wraps fragment_game_gift and binds the children under ids b, c and d to
 * refreshLayout, titleView and recyclerView. Both inflate overloads run bind(), which looks the
 * ids up in that order. bind() throws a NullPointerException naming the first one absent, so a
 * constructed instance holds no null view.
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
import com.lantatec.antsandpizza.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_game_gift: refresh layout b, title c with its close button, box list d.
 */
public final class FragmentGameGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentGameGiftBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleView titleView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; attaching is done by addView below, which throws if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameGiftBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried when the block breaks: if b and c are found but d is not, the
    // message names d.
    missingId: {
      id = R.id.b;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.c;
      // The view under c must be a TitleView; any other type throws ClassCastException at this
      // assignment.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.d;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed.
      return new FragmentGameGiftBinding((FrameLayout) rootView, refreshLayout, titleView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

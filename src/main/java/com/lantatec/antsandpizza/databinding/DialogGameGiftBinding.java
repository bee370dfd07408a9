/*
 * Holds typed references to the views of the game gift dialog layout. inflate produces the view
 * tree, attaches it only when asked, and hands it to bind, which resolves five children by id and
 * builds the holder. If any child is absent, bind throws a NullPointerException naming it. getRoot
 * returns the outer ConstraintLayout.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogGameGiftBinding implements ViewBinding {
  /**
   * Outer layout passed to bind; it is a different view from contentLayout, which bind finds among
   * its children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView closeIcon;

  /**
   * A custom widget type; findChildViewById returns whatever view carries the id, so a view of
   * another class there would fail with ClassCastException at the assignment.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogGameGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView closeIcon, @NonNull TitleView titleView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.closeIcon = closeIcon;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; with attachToParent true the code adds it below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go contentLayout, refreshLayout, closeIcon, titleView, recyclerView; the first null
    // breaks out with id still holding that view's id, so with contentLayout and refreshLayout
    // present but closeIcon absent, the message names closeIcon's id.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout_gameGift;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ad_body;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.recyclerView_gameGift;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all five lookups returned a view.
      return new DialogGameGiftBinding((ConstraintLayout) rootView, contentLayout, refreshLayout,
          closeIcon, titleView, recyclerView);
    }
    // The id left by the failing step becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_exchange_history layout, or wraps a view already inflated from it, and
 * exposes its views as typed final fields. bind looks up each required view in turn and throws
 * naming the first missing id; otherwise it passes the views to the constructor. The constructor
 * stores the tab group, its three buttons and the pager under two names each. getRoot returns the
 * FrameLayout root.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.TitleView;

public final class ActivityExchangeHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioGroup rvOrder;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RadioButton tvAll;

  @NonNull
  public final RadioButton tvComplete;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final RadioButton withdrawal;

  /**
   * The screen's names for the tab group, its three buttons and the pager: the same views as
   * rvOrder, tvAll, tvComplete, withdrawal and vp.
   */
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton firstTabButton;

  @NonNull
  public final RadioButton secondTabButton;

  @NonNull
  public final RadioButton thirdTabButton;

  @NonNull
  public final ViewPager2 pager;

  /**
   * bind passes views by position in this order. tvAll, tvComplete and withdrawal share the
   * RadioButton type, so swapping two of them still compiles but exchanges the tabs.
   */
  public ActivityExchangeHistoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull RadioGroup rvOrder, @NonNull TitleView titleView, @NonNull RadioButton tvAll,
      @NonNull RadioButton tvComplete, @NonNull ViewPager2 vp, @NonNull RadioButton withdrawal) {
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.titleView = titleView;
    this.tvAll = tvAll;
    this.tvComplete = tvComplete;
    this.vp = vp;
    this.withdrawal = withdrawal;
    // The second set of names gets the same objects as the first, so a change made through either
    // name acts on one view. For example, thirdTabButton and withdrawal are a single RadioButton.
    this.tabGroup = rvOrder;
    this.firstTabButton = tvAll;
    this.secondTabButton = tvComplete;
    this.thirdTabButton = withdrawal;
    this.pager = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, whose layout params come from the parent
    // when one is given.
    View root = inflater.inflate(R.layout.activity_exchange_history, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, and the root is attached before bind
      // checks its views.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any of the seven lookups below that fails breaks out with id set to that lookup, so the
    // message after the block names exactly that view.
    missingId: {
      id = R.id.ivBack_exchangeHistory;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvOrder_exchangeHistory;
      RadioGroup rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.titleView_exchangeHistory;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      RadioButton tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      RadioButton tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.withdrawal;
      RadioButton withdrawal = ViewBindings.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      // This runs only after all seven views were found. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ActivityExchangeHistoryBinding((FrameLayout) rootView, ivBack, rvOrder, titleView,
          tvAll, tvComplete, vp, withdrawal);
    }
    // getResourceName yields a package:id/entry name such as com.lantatec.antsandpizza:id/vp. Only
    // the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the required child views of one inflated upgrade-gift layout. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks the
 * children up by ID in a fixed order and builds the holder only once all four are found; otherwise
 * it throws, naming the first ID it failed on. Callers then reach the children through the public
 * fields and the root through getRoot.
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
import com.lantatec.antsandpizza.widget.countdowntime.CountdownTextView;

/**
 * Binds the views of layout_upgrade_gift (UpgradeGiftView): the level-up gift box, the daily gift
 * that can be claimed, and the countdown until it can.
 */
public final class LayoutUpgradeGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View mUpgradeBox;

  @NonNull
  public final View lottieViewGroup;

  @NonNull
  public final View countdownGroup;

  @NonNull
  public final CountdownTextView countdownView;

  public LayoutUpgradeGiftBinding(@NonNull FrameLayout rootView, @NonNull View mUpgradeBox, @NonNull View lottieViewGroup, @NonNull View countdownGroup, @NonNull CountdownTextView countdownView) {
    this.rootView = rootView;
    this.mUpgradeBox = mUpgradeBox;
    this.lottieViewGroup = lottieViewGroup;
    this.countdownGroup = countdownGroup;
    this.countdownView = countdownView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's own root. With true the inflater would
    // return the parent instead, and bind would then search the wrong view and cast the parent to
    // FrameLayout.
    View root = inflater.inflate(R.layout.layout_upgrade_gift, parent, false);
    // attachToParent needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeGiftBinding bind(@NonNull View rootView) {
    // id keeps the ID of the latest lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // A break in this labeled block skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.mUpgradeBox;
      View mUpgradeBox = ViewBindings.findChildViewById(rootView, id);
      if (mUpgradeBox == null) {
        break missingId;
      }

      id = R.id.lottieViewGroup;
      View lottieViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewGroup == null) {
        break missingId;
      }

      id = R.id.countdownGroup;
      View countdownGroup = ViewBindings.findChildViewById(rootView, id);
      if (countdownGroup == null) {
        break missingId;
      }

      id = R.id.countdownView;
      // The assignment types the lookup, so a view of another class under this ID throws
      // ClassCastException here.
      CountdownTextView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutUpgradeGiftBinding((FrameLayout) rootView, mUpgradeBox, lottieViewGroup, countdownGroup, countdownView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_exchange layout, or wraps a view already inflated from it, and exposes its
 * views as typed final fields. Both inflate overloads end in bind. bind looks up each required
 * view by id, stops at the first one that is absent and throws naming it, and otherwise hands all
 * the views to the constructor. Once built, an instance only holds references, and getRoot returns
 * the ConstraintLayout root to pass to setContentView or to a container.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.HeadView;
import com.lantatec.antsandpizza.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * Instances hold fixed references into one inflated tree, and every field is final, so each new
 * inflation of the layout needs a new binding.
 */
public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView coinRecyclerView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final MyLottieAnimationView loadingLottieView;

  @NonNull
  public final FrameLayout loadingLottieViewCover;

  // The views the exchange screens use by these names.
  @NonNull
  public final RecyclerView mExChangeRecyclerView;

  @NonNull
  public final ProgressBar mExchangeLoading;

  @NonNull
  public final TextView mListEmpty;

  /**
   * Stores the views as given and checks nothing itself. A direct caller that skips bind must pass
   * views that all come from the same tree.
   */
  public ActivityExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView coinRecyclerView, @NonNull HeadView headView,
      @NonNull MyLottieAnimationView loadingLottieView,
      @NonNull TextView tips, @NonNull FrameLayout loadingLottieViewCover,
      @NonNull RecyclerView mExChangeRecyclerView, @NonNull ProgressBar mExchangeLoading, @NonNull TextView mListEmpty) {
    this.rootView = rootView;
    this.mExChangeRecyclerView = mExChangeRecyclerView;
    this.mExchangeLoading = mExchangeLoading;
    this.mListEmpty = mListEmpty;
    this.coinRecyclerView = coinRecyclerView;
    this.headView = headView;
    this.loadingLottieView = loadingLottieView;
    this.loadingLottieViewCover = loadingLottieViewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no layout params from a container, so whoever
    // attaches it later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent.
    // The parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The root is added here before bind runs, so
      // it stays in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to its own id. For example, a
    // layout without headView_exchange reaches the throw with id equal to R.id.headView_exchange.
    missingId: {
      id = R.id.coinRecyclerView;
      RecyclerView coinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coinRecyclerView == null) {
        break missingId;
      }

      id = R.id.headView_exchange;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.loadingLottieView_exchange;
      MyLottieAnimationView loadingLottieView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieView == null) {
        break missingId;
      }

      id = R.id.tips_exchange;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.loadingLottieViewCover_exchange;
      FrameLayout loadingLottieViewCover = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieViewCover == null) {
        break missingId;
      }

      id = R.id.mExChangeRecyclerView;
      RecyclerView mExChangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mExChangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mExchangeLoading;
      ProgressBar mExchangeLoading = ViewBindings.findChildViewById(rootView, id);
      if (mExchangeLoading == null) {
        break missingId;
      }

      id = R.id.mListEmpty;
      TextView mListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mListEmpty == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityExchangeBinding((ConstraintLayout) rootView, coinRecyclerView, headView,
          loadingLottieView, tips, loadingLottieViewCover,
          mExChangeRecyclerView, mExchangeLoading, mListEmpty);
    }
    // getResourceName turns the id into its full package:type/entry name, such as
    // com.lantatec.antsandpizza:id/mListEmpty, so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so a layout missing several ids fails again on the
    // next one after each is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

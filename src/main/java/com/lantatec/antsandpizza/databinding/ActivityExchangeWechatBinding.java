/*
 * Inflates the activity_exchange_wechat layout, or wraps a view already inflated from it, and
 * exposes its views as typed final fields. Both inflate overloads end in bind, which looks up the
 * required views in a fixed order and throws on the first missing one, naming its id. When every
 * view is found, bind passes them positionally to the constructor, which keeps them as fields.
 * getRoot returns the ConstraintLayout root, and rootViewCover refers to that same root.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.EditText;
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds references into one inflated tree only. A new inflation needs a new binding from inflate
 * or bind.
 */
public final class ActivityExchangeWechatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView nicknameTips;

  @NonNull
  public final TextView accountTips;

  @NonNull
  public final TextView accountState;

  @NonNull
  public final RecyclerView couponBarView;

  @NonNull
  public final EditText keyEdit;

  /**
   * bind assigns the root view itself here, so rootViewCover and rootView are one ConstraintLayout
   * object.
   */
  @NonNull
  public final ConstraintLayout rootViewCover;

  @NonNull
  public final MyLottieAnimationView loadingLottieView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView rulesClick;

  @NonNull
  public final TextView tips;

  @NonNull
  public final FrameLayout loadingLottieViewCover;

  // The views the exchange screens use by these names.
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final ImageView mAddWeChatQr;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText mInputNum;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView mExchangeWeChatRecyclerView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final FrameLayout titleText;

  @NonNull
  public final ProgressBar mRequestLoading;

  /**
   * Parameters follow bind's lookup order rather than the field order, and many adjacent ones are
   * TextViews. Swapping two of them still compiles but binds the wrong views, so any change must
   * be mirrored in the call at the end of bind.
   */
  public ActivityExchangeWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAccount, @NonNull TextView accountTips,
      @NonNull ShapeableImageView avatar, @NonNull TextView nicknameTips,
      @NonNull TextView accountState, @NonNull TextView rulesClick,
      @NonNull RecyclerView couponBarView, @NonNull EditText keyEdit,
      @NonNull ConstraintLayout rootViewCover, @NonNull MyLottieAnimationView loadingLottieView,
      @NonNull HeadView headView, @NonNull TextView tips, @NonNull TextView tips2,
      @NonNull FrameLayout loadingLottieViewCover,
      @NonNull LinearLayout contentLayout, @NonNull TextView cardNameText, @NonNull ImageView mAddWeChatQr, @NonNull TextView nameText, @NonNull EditText mInputNum, @NonNull TextView statusText, @NonNull RecyclerView mExchangeWeChatRecyclerView, @NonNull TextView valueText, @NonNull FrameLayout titleText, @NonNull ProgressBar mRequestLoading) {
    // Each field takes the parameter of the same name. Nothing here reads the fields, so the order
    // of these assignments has no effect.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cardNameText = cardNameText;
    this.mAddWeChatQr = mAddWeChatQr;
    this.nameText = nameText;
    this.mInputNum = mInputNum;
    this.statusText = statusText;
    this.mExchangeWeChatRecyclerView = mExchangeWeChatRecyclerView;
    this.valueText = valueText;
    this.titleText = titleText;
    this.mRequestLoading = mRequestLoading;
    this.avatar = avatar;
    this.nicknameTips = nicknameTips;
    this.accountTips = accountTips;
    this.accountState = accountState;
    this.couponBarView = couponBarView;
    this.keyEdit = keyEdit;
    this.rootViewCover = rootViewCover;
    this.loadingLottieView = loadingLottieView;
    this.headView = headView;
    this.rulesClick = rulesClick;
    this.tips = tips;
    this.loadingLottieViewCover = loadingLottieViewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached, with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. A given parent still supplies
    // that root's layout params.
    View root = inflater.inflate(R.layout.activity_exchange_wechat, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The root is attached before bind runs,
      // so it stays in the parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeWechatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the 23 lookups below that finds nothing breaks out with id still holding its own id.
    // The code after the block reports that id.
    missingId: {
      id = R.id.addAccount;
      TextView addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.accountTips;
      TextView accountTips = ViewBindings.findChildViewById(rootView, id);
      if (accountTips == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nicknameTips;
      TextView nicknameTips = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTips == null) {
        break missingId;
      }

      id = R.id.accountState;
      TextView accountState = ViewBindings.findChildViewById(rootView, id);
      if (accountState == null) {
        break missingId;
      }

      id = R.id.rulesClick;
      TextView rulesClick = ViewBindings.findChildViewById(rootView, id);
      if (rulesClick == null) {
        break missingId;
      }

      id = R.id.couponBarView;
      RecyclerView couponBarView = ViewBindings.findChildViewById(rootView, id);
      if (couponBarView == null) {
        break missingId;
      }

      id = R.id.keyEdit;
      EditText keyEdit = ViewBindings.findChildViewById(rootView, id);
      if (keyEdit == null) {
        break missingId;
      }

      // The root is cast after the first eight lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining views are checked.
      ConstraintLayout rootViewCover = (ConstraintLayout) rootView;

      id = R.id.loadingLottieView_exchangeWechat;
      MyLottieAnimationView loadingLottieView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieView == null) {
        break missingId;
      }

      id = R.id.headView_exchangeWechat;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tips_exchangeWechat;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.loadingLottieViewCover_exchangeWechat;
      FrameLayout loadingLottieViewCover = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieViewCover == null) {
        break missingId;
      }

      // contentLayout uses an id without a screen suffix. The lookup searches only this root's
      // tree, so other layouts with the same id do not affect it.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cardNameText;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.mAddWeChatQr;
      ImageView mAddWeChatQr = ViewBindings.findChildViewById(rootView, id);
      if (mAddWeChatQr == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mInputNum;
      EditText mInputNum = ViewBindings.findChildViewById(rootView, id);
      if (mInputNum == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.mExchangeWeChatRecyclerView;
      RecyclerView mExchangeWeChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mExchangeWeChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.titleText;
      FrameLayout titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mRequestLoading;
      ProgressBar mRequestLoading = ViewBindings.findChildViewById(rootView, id);
      if (mRequestLoading == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityExchangeWechatBinding((ConstraintLayout) rootView, addAccount, accountTips,
          avatar, nicknameTips, accountState, rulesClick, couponBarView, keyEdit, rootViewCover,
          loadingLottieView, headView, tips, tips2, loadingLottieViewCover,
          contentLayout, cardNameText, mAddWeChatQr, nameText, mInputNum, statusText, mExchangeWeChatRecyclerView, valueText, titleText, mRequestLoading);
    }
    // getResourceName gives the package:id/entry form, such as
    // com.lantatec.antsandpizza:id/keyEdit, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. A layout missing several ids fails again on the
    // next one after each is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

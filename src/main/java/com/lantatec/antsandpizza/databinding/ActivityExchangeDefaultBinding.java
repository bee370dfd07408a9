/*
 * Inflates the activity_exchange_default layout, or wraps a view already inflated from it, and
 * exposes its views as typed final fields. Both inflate overloads end in bind, which looks views
 * up one at a time in a fixed order and throws on the first one that is missing, naming its id.
 * Only a complete set of views reaches the constructor, and bind's argument order must match the
 * constructor's parameter order exactly. getRoot returns the ConstraintLayout root, and
 * rootViewCover refers to that same root.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Holds references into a single inflated tree only. Inflating the layout again needs a new
 * binding from inflate or bind.
 */
public final class ActivityExchangeDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final TextView addressTips;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final TextView amountMax;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final MyLottieAnimationView loadingLottieView;

  @NonNull
  public final FrameLayout loadingLottieViewCover;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind sets this to the root view itself, so rootViewCover and rootView are the same
   * ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout rootViewCover;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TextView submitTips;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tips;

  // The views the exchange screens use by these names.
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final EditText mDInputNum;

  @NonNull
  public final FrameLayout mInputNameFl;

  @NonNull
  public final EditText mDInputName;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RecyclerView mDefaultRecyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar mDefaultLoading;

  /**
   * Parameters follow bind's lookup order, not the field order, and many neighbouring ones share a
   * type such as TextView or EditText. Swapping two of them still compiles but binds the wrong
   * views, so any change here must be matched in the call at the end of bind.
   */
  public ActivityExchangeDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTips,
      @NonNull ConstraintLayout rootViewCover, @NonNull TextView addressTips,
      @NonNull EditText addressEdit, @NonNull EditText amountEdit, @NonNull TextView amountMax,
      @NonNull HeadView headView, @NonNull MyLottieAnimationView loadingLottieView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull LinearLayout submit,
      @NonNull TextView submitTips, @NonNull TextView tips,
      @NonNull FrameLayout loadingLottieViewCover,
      @NonNull LinearLayout contentLayout, @NonNull TextView balanceText, @NonNull TextView hintText, @NonNull TextView addressText, @NonNull EditText mDInputNum, @NonNull FrameLayout mInputNameFl, @NonNull EditText mDInputName, @NonNull TextView labelText, @NonNull RecyclerView mDefaultRecyclerView, @NonNull FrameLayout frameLayout, @NonNull ProgressBar mDefaultLoading) {
    // Each field takes the parameter of the same name. The order of these assignments has no
    // effect, since nothing here reads the fields.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.balanceText = balanceText;
    this.hintText = hintText;
    this.addressText = addressText;
    this.mDInputNum = mDInputNum;
    this.mInputNameFl = mInputNameFl;
    this.mDInputName = mDInputName;
    this.labelText = labelText;
    this.mDefaultRecyclerView = mDefaultRecyclerView;
    this.frameLayout = frameLayout;
    this.mDefaultLoading = mDefaultLoading;
    this.addressEdit = addressEdit;
    this.addressTips = addressTips;
    this.amountEdit = amountEdit;
    this.amountMax = amountMax;
    this.headView = headView;
    this.loadingLottieView = loadingLottieView;
    this.loadingLottieViewCover = loadingLottieViewCover;
    this.recyclerView = recyclerView;
    this.rootViewCover = rootViewCover;
    this.submit = submit;
    this.submitTips = submitTips;
    this.textView = textView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached so the caller can add
    // it or pass it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the new layout root. When a parent is
    // given, it still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_exchange_default, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true. The view is
      // attached before bind runs, so if bind fails, the view stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the 24 lookups below that finds nothing breaks out of this block with id still
    // holding its own id. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.addTips;
      TextView addTips = ViewBindings.findChildViewById(rootView, id);
      if (addTips == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup and before the rest. A root that is not a
      // ConstraintLayout throws ClassCastException at this point instead of the missing-view
      // exception.
      ConstraintLayout rootViewCover = (ConstraintLayout) rootView;

      id = R.id.addressTips;
      TextView addressTips = ViewBindings.findChildViewById(rootView, id);
      if (addressTips == null) {
        break missingId;
      }

      id = R.id.addressEdit;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.amountEdit;
      EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.amountMax;
      TextView amountMax = ViewBindings.findChildViewById(rootView, id);
      if (amountMax == null) {
        break missingId;
      }

      id = R.id.headView_exchangeDefault;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.loadingLottieView_exchangeDefault;
      MyLottieAnimationView loadingLottieView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieView == null) {
        break missingId;
      }

      id = R.id.recyclerView_exchangeDefault;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitTips;
      TextView submitTips = ViewBindings.findChildViewById(rootView, id);
      if (submitTips == null) {
        break missingId;
      }

      id = R.id.tips_exchangeDefault;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.loadingLottieViewCover_exchangeDefault;
      FrameLayout loadingLottieViewCover = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieViewCover == null) {
        break missingId;
      }

      // contentLayout is looked up by an id without a screen suffix. The search covers only this
      // root's tree, so another layout using the same id cannot interfere.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.mDInputNum;
      EditText mDInputNum = ViewBindings.findChildViewById(rootView, id);
      if (mDInputNum == null) {
        break missingId;
      }

      id = R.id.mInputNameFl;
      FrameLayout mInputNameFl = ViewBindings.findChildViewById(rootView, id);
      if (mInputNameFl == null) {
        break missingId;
      }

      id = R.id.mDInputName;
      EditText mDInputName = ViewBindings.findChildViewById(rootView, id);
      if (mDInputName == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.mDefaultRecyclerView;
      RecyclerView mDefaultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultRecyclerView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mDefaultLoading;
      ProgressBar mDefaultLoading = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultLoading == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootViewCover is the root cast
      // earlier, so both root fields end up referring to one object.
      return new ActivityExchangeDefaultBinding((ConstraintLayout) rootView, addTips, rootViewCover,
          addressTips, addressEdit, amountEdit, amountMax, headView, loadingLottieView,
          recyclerView, textView, submit, submitTips, tips, loadingLottieViewCover,
          contentLayout, balanceText, hintText, addressText, mDInputNum, mInputNameFl, mDInputName, labelText, mDefaultRecyclerView, frameLayout, mDefaultLoading);
    }
    // getResourceName turns the recorded id into its package:id/entry name, such as
    // com.lantatec.antsandpizza:id/amountEdit, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so a layout missing several views fails again on the
    // next one after each is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

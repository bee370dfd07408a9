/*
 * Collects the six children of layout_ants_view that code needs: three ImageViews and three
 * LottieAnimationViews under a FrameLayout root. bind resolves them in a fixed order and stops at
 * the first id it cannot find, so a binding exists only when every view is present. The inflate
 * overloads differ only in whether a parent supplies layout params and receives the root.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lantatec.antsandpizza.R;

/**
 * Binds the views of layout_ants_view (AntsView): the walking ant and the images shown when it flies off.
 */
public final class LayoutAntsViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView mAntsProp1Iv;

  @NonNull
  public final ImageView mAntsProp2Iv;

  @NonNull
  public final ImageView mAntsFootIv;

  @NonNull
  public final LottieAnimationView mAntsProp1Lottie;

  @NonNull
  public final LottieAnimationView mAntsProp2Lottie;

  @NonNull
  public final LottieAnimationView mAntsLottie;

  /**
   * Stores references only; visibility, images and animation state stay as inflation left them.
   */
  public LayoutAntsViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView mAntsProp1Iv, @NonNull ImageView mAntsProp2Iv, @NonNull ImageView mAntsFootIv, @NonNull LottieAnimationView mAntsProp1Lottie, @NonNull LottieAnimationView mAntsProp2Lottie, @NonNull LottieAnimationView mAntsLottie) {
    this.rootView = rootView;
    this.mAntsProp1Iv = mAntsProp1Iv;
    this.mAntsProp2Iv = mAntsProp2Iv;
    this.mAntsFootIv = mAntsFootIv;
    this.mAntsProp1Lottie = mAntsProp1Lottie;
    this.mAntsProp2Lottie = mAntsProp2Lottie;
    this.mAntsLottie = mAntsLottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAntsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAntsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ants_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAntsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matches field order: the three ImageViews, then the three
      // LottieAnimationViews. With mAntsProp1Iv present but mAntsProp2Iv absent, the break leaves
      // id at R.id.mAntsProp2Iv and the four later lookups never run.
      id = R.id.mAntsProp1Iv;
      ImageView mAntsProp1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mAntsProp1Iv == null) {
        break missingId;
      }

      id = R.id.mAntsProp2Iv;
      ImageView mAntsProp2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mAntsProp2Iv == null) {
        break missingId;
      }

      id = R.id.mAntsFootIv;
      ImageView mAntsFootIv = ViewBindings.findChildViewById(rootView, id);
      if (mAntsFootIv == null) {
        break missingId;
      }

      id = R.id.mAntsProp1Lottie;
      LottieAnimationView mAntsProp1Lottie = ViewBindings.findChildViewById(rootView, id);
      if (mAntsProp1Lottie == null) {
        break missingId;
      }

      id = R.id.mAntsProp2Lottie;
      LottieAnimationView mAntsProp2Lottie = ViewBindings.findChildViewById(rootView, id);
      if (mAntsProp2Lottie == null) {
        break missingId;
      }

      id = R.id.mAntsLottie;
      LottieAnimationView mAntsLottie = ViewBindings.findChildViewById(rootView, id);
      if (mAntsLottie == null) {
        break missingId;
      }

      // Runs only once all six lookups returned non-null; the FrameLayout cast throws
      // ClassCastException if the root has another type.
      return new LayoutAntsViewBinding((FrameLayout) rootView, mAntsProp1Iv, mAntsProp2Iv, mAntsFootIv, mAntsProp1Lottie, mAntsProp2Lottie, mAntsLottie);
    }
    // Turns the failing int id into its resource name, so the message shows the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

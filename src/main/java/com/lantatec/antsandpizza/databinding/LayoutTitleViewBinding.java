/*
 * Binds layout_title_view's close image, title image and title text under a FrameLayout root. The
 * inflate overloads produce the tree and call bind, which requires all three ids and otherwise
 * throws, naming the first absent one. Holding the binding keeps the three references ready
 * without further lookups.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;

/**
 * Binds the views of layout_title_view, whose root must be a FrameLayout.
 */
public final class LayoutTitleViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * mTitleClose and mTitleImage share the ImageView type; only their ids distinguish them.
   */
  @NonNull
  public final ImageView mTitleClose;

  @NonNull
  public final ImageView mTitleImage;

  @NonNull
  public final TextView mTitleText;

  public LayoutTitleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView mTitleClose,
      @NonNull ImageView mTitleImage, @NonNull TextView mTitleText) {
    this.rootView = rootView;
    this.mTitleClose = mTitleClose;
    this.mTitleImage = mTitleImage;
    this.mTitleText = mTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_view, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is mTitleClose, mTitleImage, mTitleText; with only mTitleText missing, id ends at
      // R.id.mTitleText and that name goes into the message.
      id = R.id.mTitleClose;
      ImageView mTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (mTitleClose == null) {
        break missingId;
      }

      id = R.id.mTitleImage;
      ImageView mTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (mTitleImage == null) {
        break missingId;
      }

      id = R.id.mTitleText;
      TextView mTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mTitleText == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all lookups and throws ClassCastException for a different
      // root type.
      return new LayoutTitleViewBinding((FrameLayout) rootView, mTitleClose, mTitleImage,
          mTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

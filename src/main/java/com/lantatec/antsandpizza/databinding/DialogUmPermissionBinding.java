/*
 * Holds typed references to the text views of the dialog_um_permission layout, including its
 * content text and its agree and disagree controls. Both inflate overloads build that layout and
 * call bind. bind requires eight children and throws with the name of the first one not found.
 * Otherwise it builds the binding around the FrameLayout root.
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
import com.lantatec.antsandpizza.widget.TitleView;

public final class DialogUmPermissionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mAgreeBtn;

  @NonNull
  public final TextView mDisagreeBtn;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView message;

  /**
   * tips holds the view found under id tips_umPermission, not an id named tips.
   */
  @NonNull
  public final TextView tips;

  /**
   * Six parameters are TextViews, so bind's call must keep this exact order: btn, message, tips,
   * titleView, topImage, then mContentTv, mAgreeBtn and mDisagreeBtn. A reordered call would
   * compile but wire the wrong text.
   */
  public DialogUmPermissionBinding(@NonNull FrameLayout rootView, @NonNull TextView btn,
      @NonNull TextView message, @NonNull TextView tips, @NonNull TitleView titleView,
      @NonNull ImageView topImage,
      @NonNull TextView mContentTv,
      @NonNull TextView mAgreeBtn,
      @NonNull TextView mDisagreeBtn) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mAgreeBtn = mAgreeBtn;
    this.mDisagreeBtn = mDisagreeBtn;
    this.btn = btn;
    this.message = message;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUmPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_um_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUmPermissionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Looked up under tips_umPermission, so a layout that names this view tips fails here.
      id = R.id.tips_umPermission;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // titleView_umPermission and topImage must both exist for bind to succeed.
      id = R.id.titleView_umPermission;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mAgreeBtn;
      TextView mAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeBtn == null) {
        break missingId;
      }

      id = R.id.mDisagreeBtn;
      TextView mDisagreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDisagreeBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new DialogUmPermissionBinding((FrameLayout) rootView, btn, message, tips, titleView,
          topImage, mContentTv, mAgreeBtn, mDisagreeBtn);
    }
    // id still holds the lookup that returned null, shown as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the update dialog's views under a ConstraintLayout root. Both inflate
 * overloads build R.layout.dialog_update and call bind. bind looks up fifteen children in order
 * and throws, naming the first one missing. The constructor then stores the views, mapping three
 * lookups onto fields with different names: viewDesc to desc, viewDate to version, and
 * viewFrequency to viewDetail.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout mForceActionFl;

  @NonNull
  public final LinearLayout mUpdateLl;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final FrameLayout mCancelFl;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mUpdateTv;

  @NonNull
  public final TextView btn;

  /**
   * desc holds the view found under id viewDesc.
   */
  @NonNull
  public final TextView desc;

  /**
   * progressBar is a ConstraintLayout Group, not a progress widget, so setting its visibility
   * applies to every view it references.
   */
  @NonNull
  public final Group progressBar;

  /**
   * version holds the view found under id viewDate, and is a separate view from versionText.
   */
  @NonNull
  public final TextView version;

  /**
   * viewDetail holds the view found under id viewFrequency.
   */
  @NonNull
  public final TextView viewDetail;

  /**
   * bind's call must follow this order: the five view* lookups first, then btn and progressBar,
   * then the rest. Most parameters are TextViews, so a swap would compile silently.
   */
  public DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewFrequency,
      @NonNull TextView viewDate, @NonNull TextView viewDesc, @NonNull TextView viewPath,
      @NonNull ImageView viewJavaLeftBg, @NonNull TextView btn, @NonNull Group progressBar,
      @NonNull TextView versionText,
      @NonNull TextView titleText,
      @NonNull FrameLayout mForceActionFl,
      @NonNull LinearLayout mUpdateLl,
      @NonNull TextView actionText,
      @NonNull FrameLayout mCancelFl,
      @NonNull TextView mContentTv,
      @NonNull TextView mUpdateTv) {
    this.rootView = rootView;
    this.versionText = versionText;
    this.titleText = titleText;
    this.mForceActionFl = mForceActionFl;
    this.mUpdateLl = mUpdateLl;
    this.actionText = actionText;
    this.mCancelFl = mCancelFl;
    this.mContentTv = mContentTv;
    this.mUpdateTv = mUpdateTv;
    this.btn = btn;
    // The field name and the source id differ here, so changing which view desc refers to means
    // editing this assignment, not renaming the field.
    this.desc = viewDesc;
    this.progressBar = progressBar;
    this.version = viewDate;
    this.viewDetail = viewFrequency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs only the root's layout params; attachment happens below if requested.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup is checked first, so when several ids are absent the error names
      // viewFrequency before any later one.
      id = R.id.viewFrequency;
      TextView viewFrequency = ViewBindings.findChildViewById(rootView, id);
      if (viewFrequency == null) {
        break missingId;
      }

      id = R.id.viewDate;
      TextView viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.viewDesc;
      TextView viewDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewDesc == null) {
        break missingId;
      }

      // viewPath and viewJavaLeftBg must both exist for bind to succeed.
      id = R.id.viewPath;
      TextView viewPath = ViewBindings.findChildViewById(rootView, id);
      if (viewPath == null) {
        break missingId;
      }

      id = R.id.viewJavaLeftBg;
      ImageView viewJavaLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (viewJavaLeftBg == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The declared Group type fixes the cast, so a view of another class with id progressBar
      // throws ClassCastException here.
      id = R.id.progressBar;
      Group progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mForceActionFl;
      FrameLayout mForceActionFl = ViewBindings.findChildViewById(rootView, id);
      if (mForceActionFl == null) {
        break missingId;
      }

      id = R.id.mUpdateLl;
      LinearLayout mUpdateLl = ViewBindings.findChildViewById(rootView, id);
      if (mUpdateLl == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.mCancelFl;
      FrameLayout mCancelFl = ViewBindings.findChildViewById(rootView, id);
      if (mCancelFl == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mUpdateTv;
      TextView mUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (mUpdateTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogUpdateBinding((ConstraintLayout) rootView, viewFrequency, viewDate, viewDesc,
          viewPath, viewJavaLeftBg, btn, progressBar, versionText, titleText, mForceActionFl, mUpdateLl, actionText, mCancelFl, mContentTv, mUpdateTv);
    }
    // Reached only through break, with id holding the failed lookup, rendered as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

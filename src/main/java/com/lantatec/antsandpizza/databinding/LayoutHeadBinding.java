/*
 * Maps layout_head's two text views and four image views to fields in one pass. inflate builds the
 * tree and optionally adds it to a parent, then bind checks each id in turn. Only after all six
 * are found is the binding built; otherwise the first absent id is reported in the exception. The
 * returned object keeps the references for as long as the caller holds it.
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
 * Binds the views of layout_head (HeadView).
 */
public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * headTitle and headSubtitle are the only TextViews; the other four children are ImageViews.
   */
  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView headSubtitle;

  /**
   * mHeadClose, mSetting and mRecord share the ImageView type, so nothing in the types tells them
   * apart; only their field names and ids do.
   */
  @NonNull
  public final ImageView mHeadClose;

  @NonNull
  public final ImageView mSetting;

  @NonNull
  public final ImageView mRecord;

  @NonNull
  public final ImageView mHeadBg;

  public LayoutHeadBinding(@NonNull FrameLayout rootView, @NonNull TextView headTitle, @NonNull TextView headSubtitle, @NonNull ImageView mHeadClose, @NonNull ImageView mSetting, @NonNull ImageView mRecord, @NonNull ImageView mHeadBg) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.headSubtitle = headSubtitle;
    this.mHeadClose = mHeadClose;
    this.mSetting = mSetting;
    this.mRecord = mRecord;
    this.mHeadBg = mHeadBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails with NullPointerException here, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in fixed order; for example, if mSetting and mHeadBg are both absent, the
    // exception names mSetting, since the later lookups never run.
    missingId: {
      id = R.id.headTitle;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.headSubtitle;
      TextView headSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headSubtitle == null) {
        break missingId;
      }

      id = R.id.mHeadClose;
      ImageView mHeadClose = ViewBindings.findChildViewById(rootView, id);
      if (mHeadClose == null) {
        break missingId;
      }

      id = R.id.mSetting;
      ImageView mSetting = ViewBindings.findChildViewById(rootView, id);
      if (mSetting == null) {
        break missingId;
      }

      id = R.id.mRecord;
      ImageView mRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRecord == null) {
        break missingId;
      }

      id = R.id.mHeadBg;
      ImageView mHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadBg == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if layout_head's root has another type.
      return new LayoutHeadBinding((FrameLayout) rootView, headTitle, headSubtitle, mHeadClose, mSetting, mRecord, mHeadBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

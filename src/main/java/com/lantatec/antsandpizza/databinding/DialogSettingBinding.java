/*
 * Gives typed access to the settings dialog's views: two TitleViews and four CheckBoxes, held
 * under a FrameLayout root. Both inflate overloads build R.layout.dialog_setting and call bind.
 * bind finds nine required children in order and throws, naming the first one missing. Otherwise
 * the constructor stores the views, and getRoot returns the root.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.TitleView;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox mFirstToggleCb;

  @NonNull
  public final CheckBox mSecondToggleCb;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final CheckBox musicCheckBox;

  @NonNull
  public final CheckBox soundCheckBox;

  @NonNull
  public final TitleView titleView;

  /**
   * The parameter order differs from the field order, and bind's call must follow it: titleView,
   * musicCheckBox, soundCheckBox, three image views, the two toggles, then mTitleView. Several
   * CheckBox parameters sit side by side, so a reordered call would still compile but wire the
   * wrong box.
   */
  public DialogSettingBinding(@NonNull FrameLayout rootView, @NonNull TitleView titleView,
      @NonNull CheckBox musicCheckBox, @NonNull CheckBox soundCheckBox, @NonNull ImageView title,
      @NonNull ImageView title2, @NonNull ImageView title3,
      @NonNull CheckBox mFirstToggleCb,
      @NonNull CheckBox mSecondToggleCb,
      @NonNull TitleView mTitleView) {
    this.rootView = rootView;
    this.mFirstToggleCb = mFirstToggleCb;
    this.mSecondToggleCb = mSecondToggleCb;
    this.mTitleView = mTitleView;
    this.titleView = titleView;
    this.musicCheckBox = musicCheckBox;
    this.soundCheckBox = soundCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachment happens below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the earliest
      // one, titleView first.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.musicCheckBox;
      CheckBox musicCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (musicCheckBox == null) {
        break missingId;
      }

      id = R.id.soundCheckBox;
      CheckBox soundCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (soundCheckBox == null) {
        break missingId;
      }

      // title, title2 and title3 are required like the rest; a layout missing any of them fails
      // here with that id's name.
      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      ImageView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      ImageView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.mFirstToggleCb;
      CheckBox mFirstToggleCb = ViewBindings.findChildViewById(rootView, id);
      if (mFirstToggleCb == null) {
        break missingId;
      }

      id = R.id.mSecondToggleCb;
      CheckBox mSecondToggleCb = ViewBindings.findChildViewById(rootView, id);
      if (mSecondToggleCb == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogSettingBinding((FrameLayout) rootView, titleView, musicCheckBox,
          soundCheckBox, title, title2, title3, mFirstToggleCb, mSecondToggleCb, mTitleView);
    }
    // id still holds the lookup that returned null; getResourceName converts it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

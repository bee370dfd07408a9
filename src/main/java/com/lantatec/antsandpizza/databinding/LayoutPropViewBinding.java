/*
 * Binds the fourteen children of layout_prop_view that callers touch. These are TextViews and add
 * images named for prop1 and prop2, three LinearLayout groups, the autoAdClick image, several
 * other TextViews and a ProgressBar. bind walks the ids in a fixed order and builds the binding
 * only when every one is found; the first missing id aborts with its resource name. The binding
 * holds references only and sets no visibility, text or progress, so which group shows is left to
 * callers and the layout.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;

/**
 * Binds the views of layout_prop_view (PropView): the auto-ad button, the two props and the loading mark.
 */
public final class LayoutPropViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The name is kept as the layout id; like every field here it is final and non-null once bind
   * returns.
   */
  @NonNull
  public final TextView second;

  @NonNull
  public final ImageView autoAdClick;

  /**
   * autoAdLayout, usePropLayout and zeroPropLayout are the three LinearLayout groups; the binding
   * keeps them independent, so showing one does not hide another.
   */
  @NonNull
  public final LinearLayout autoAdLayout;

  @NonNull
  public final LinearLayout usePropLayout;

  @NonNull
  public final LinearLayout zeroPropLayout;

  @NonNull
  public final TextView mPropAutoNum;

  /**
   * prop1 and prop2 are TextViews, each with an ImageView named the same plus Add.
   */
  @NonNull
  public final TextView prop1;

  @NonNull
  public final ImageView prop1Add;

  @NonNull
  public final TextView prop2;

  @NonNull
  public final ImageView prop2Add;

  @NonNull
  public final TextView propName;

  @NonNull
  public final TextView propName2;

  /**
   * The only ProgressBar in this layout, and it is looked up last, so its absence is reported only
   * if all thirteen earlier views exist.
   */
  @NonNull
  public final ProgressBar mPropLoading;

  /**
   * Parameter order matches the lookup order in bind, which is how the positional call there lines
   * up; reordering fields requires changing both places.
   */
  public LayoutPropViewBinding(@NonNull FrameLayout rootView, @NonNull TextView second, @NonNull ImageView autoAdClick, @NonNull LinearLayout autoAdLayout, @NonNull LinearLayout usePropLayout, @NonNull LinearLayout zeroPropLayout, @NonNull TextView mPropAutoNum, @NonNull TextView prop1, @NonNull ImageView prop1Add, @NonNull TextView prop2, @NonNull ImageView prop2Add, @NonNull TextView propName, @NonNull TextView propName2, @NonNull ProgressBar mPropLoading) {
    this.rootView = rootView;
    this.second = second;
    this.autoAdClick = autoAdClick;
    this.autoAdLayout = autoAdLayout;
    this.usePropLayout = usePropLayout;
    this.zeroPropLayout = zeroPropLayout;
    this.mPropAutoNum = mPropAutoNum;
    this.prop1 = prop1;
    this.prop1Add = prop1Add;
    this.prop2 = prop2;
    this.prop2Add = prop2Add;
    this.propName = propName;
    this.propName2 = propName2;
    this.mPropLoading = mPropLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Thirteen more lookups follow in the same pattern; if prop1Add and propName are both
      // absent, the message names prop1Add because its break comes first.
      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.autoAdClick;
      ImageView autoAdClick = ViewBindings.findChildViewById(rootView, id);
      if (autoAdClick == null) {
        break missingId;
      }

      id = R.id.autoAdLayout;
      LinearLayout autoAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoAdLayout == null) {
        break missingId;
      }

      id = R.id.usePropLayout;
      LinearLayout usePropLayout = ViewBindings.findChildViewById(rootView, id);
      if (usePropLayout == null) {
        break missingId;
      }

      id = R.id.zeroPropLayout;
      LinearLayout zeroPropLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeroPropLayout == null) {
        break missingId;
      }

      id = R.id.mPropAutoNum;
      TextView mPropAutoNum = ViewBindings.findChildViewById(rootView, id);
      if (mPropAutoNum == null) {
        break missingId;
      }

      id = R.id.prop1;
      TextView prop1 = ViewBindings.findChildViewById(rootView, id);
      if (prop1 == null) {
        break missingId;
      }

      id = R.id.prop1Add;
      ImageView prop1Add = ViewBindings.findChildViewById(rootView, id);
      if (prop1Add == null) {
        break missingId;
      }

      id = R.id.prop2;
      TextView prop2 = ViewBindings.findChildViewById(rootView, id);
      if (prop2 == null) {
        break missingId;
      }

      id = R.id.prop2Add;
      ImageView prop2Add = ViewBindings.findChildViewById(rootView, id);
      if (prop2Add == null) {
        break missingId;
      }

      id = R.id.propName;
      TextView propName = ViewBindings.findChildViewById(rootView, id);
      if (propName == null) {
        break missingId;
      }

      id = R.id.propName2;
      TextView propName2 = ViewBindings.findChildViewById(rootView, id);
      if (propName2 == null) {
        break missingId;
      }

      id = R.id.mPropLoading;
      ProgressBar mPropLoading = ViewBindings.findChildViewById(rootView, id);
      if (mPropLoading == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutPropViewBinding((FrameLayout) rootView, second, autoAdClick, autoAdLayout, usePropLayout, zeroPropLayout, mPropAutoNum, prop1, prop1Add, prop2, prop2Add, propName, propName2, mPropLoading);
    }
    // getResourceName turns the int id into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

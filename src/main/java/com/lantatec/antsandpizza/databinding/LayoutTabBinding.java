/*
 * Resolves the nine children of layout_tab under its LinearLayout root: six RadioImageView tabs
 * and tab images plus two plain View indicators. bind checks them in order, tabs first, then
 * images, then indicators, and throws naming the first id it cannot find. Only references are
 * stored; checked state and indicator visibility are left to whoever holds the binding.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.RadioImageView;

/**
 * Binds the views of layout_tab (MyTabLayout): three checkable tabs, their images and two notice dots.
 */
public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tab1 to tab3 and tab1Image to tab3Image all share the RadioImageView type, so mixing up ids
   * would still type-check; only the names keep them apart.
   */
  @NonNull
  public final RadioImageView tab1;

  @NonNull
  public final RadioImageView tab2;

  @NonNull
  public final RadioImageView tab3;

  @NonNull
  public final RadioImageView tab1Image;

  @NonNull
  public final RadioImageView tab2Image;

  @NonNull
  public final RadioImageView tab3Image;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup, and callers get only
   * View methods such as setVisibility.
   */
  @NonNull
  public final View firstIndicator;

  @NonNull
  public final View secondIndicator;

  /**
   * With eight positional parameters and six of them sharing one type, argument order is the only
   * safeguard; bind passes them in declaration order.
   */
  public LayoutTabBinding(@NonNull LinearLayout rootView, @NonNull RadioImageView tab1, @NonNull RadioImageView tab2, @NonNull RadioImageView tab3, @NonNull RadioImageView tab1Image, @NonNull RadioImageView tab2Image, @NonNull RadioImageView tab3Image, @NonNull View firstIndicator, @NonNull View secondIndicator) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab1Image = tab1Image;
    this.tab2Image = tab2Image;
    this.tab3Image = tab3Image;
    this.firstIndicator = firstIndicator;
    this.secondIndicator = secondIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tab2 is absent, id stays at R.id.tab2, the six later lookups are skipped, and the
      // message names tab2.
      id = R.id.tab1;
      RadioImageView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RadioImageView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      RadioImageView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab1Image;
      RadioImageView tab1Image = ViewBindings.findChildViewById(rootView, id);
      if (tab1Image == null) {
        break missingId;
      }

      id = R.id.tab2Image;
      RadioImageView tab2Image = ViewBindings.findChildViewById(rootView, id);
      if (tab2Image == null) {
        break missingId;
      }

      id = R.id.tab3Image;
      RadioImageView tab3Image = ViewBindings.findChildViewById(rootView, id);
      if (tab3Image == null) {
        break missingId;
      }

      // As View this lookup accepts any child, unlike the RadioImageView lookups above, which
      // throw ClassCastException for another widget type.
      id = R.id.firstIndicator;
      View firstIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstIndicator == null) {
        break missingId;
      }

      id = R.id.secondIndicator;
      View secondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if layout_tab's root has another type.
      return new LayoutTabBinding((LinearLayout) rootView, tab1, tab2, tab3, tab1Image, tab2Image, tab3Image, firstIndicator, secondIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

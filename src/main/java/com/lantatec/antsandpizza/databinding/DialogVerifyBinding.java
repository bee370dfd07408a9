/*
 * Inflates or wraps the dialog_verify layout and gathers its six required children into one holder
 * whose fields never change after construction. Both inflate overloads end in bind(). bind()
 * searches the ids in a fixed order and calls the constructor only when all of them are found, so
 * an existing instance never holds a null view. A missing child stops binding with a
 * NullPointerException naming that id.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.TitleView;

/**
 * Binds the views of dialog_verify, whose root must be a ConstraintLayout.
 */
public final class DialogVerifyBinding implements ViewBinding {
  /**
   * The same view that was passed to bind(); getRoot() returns this field itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final LinearLayout mAccountNameGroup;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView confirmButton;

  /**
   * Arguments come from bind() in lookup order and are all non-null.
   */
  public DialogVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TitleView titleBar, @NonNull TextView amountText, @NonNull TextView accountText, @NonNull LinearLayout mAccountNameGroup, @NonNull TextView accountNameText, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.amountText = amountText;
    this.accountText = accountText;
    this.mAccountNameGroup = mAccountNameGroup;
    this.accountNameText = accountNameText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_verify, parent, false);
    // Requires parent to be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from root, so the result is the same whether or not root was just added to
    // parent.
    return bind(root);
  }

  /**
   * Finds each required child. The first id not found aborts with a named error.
   */
  @NonNull
  public static DialogVerifyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // When a lookup fails, id still holds that step's value. For example, if accountText is
    // absent, titleBar and amountText were found, the message names accountText, and the last
    // three ids are never searched.
    missingId: {
      id = R.id.titleBar;
      // Only views below rootView are searched, never rootView itself; with a duplicated id, the
      // first match in child order wins.
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.accountText;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.mAccountNameGroup;
      LinearLayout mAccountNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (mAccountNameGroup == null) {
        break missingId;
      }

      id = R.id.accountNameText;
      TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root cast happens only here, after all six lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child exists.
      return new DialogVerifyBinding((ConstraintLayout) rootView, titleBar, amountText, accountText, mAccountNameGroup, accountNameText, confirmButton);
    }
    // getResourceName returns the package:type/entry form, so the message ends in a part such as
    // id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the hint layout's root and its two text views, content and confirm. inflate creates the
 * tree and passes it to bind, which looks up mContentTv then mConfirmBtn and either returns a
 * binding holding both or throws NullPointerException naming the missing id.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;

/**
 * Binds the views of dialog_hint, whose root must be a ConstraintLayout.
 */
public final class DialogHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mConfirmBtn;

  public DialogHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContentTv,
      @NonNull TextView mConfirmBtn) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mConfirmBtn = mConfirmBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent-based layout params
    // while bind still receives the root itself.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the throw after the block names the lookup that broke out.
    int id;
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      TextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the root cast happens last.
      return new DialogHintBinding((ConstraintLayout) rootView, mContentTv, mConfirmBtn);
    }
    // If both are missing, only mContentTv is named, as it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

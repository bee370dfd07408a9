/*
 * Inflates or wraps the dialog_virtual layout and exposes its root and its one required child,
 * countdownButton. Both inflate overloads end in bind(), which throws a NullPointerException
 * naming the id when the button is absent, so an instance never holds a null field.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;

/**
 * Binds the views of dialog_virtual, whose root must be a LinearLayout.
 */
public final class DialogVirtualBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countdownButton;

  public DialogVirtualBinding(@NonNull LinearLayout rootView, @NonNull TextView countdownButton) {
    this.rootView = rootView;
    this.countdownButton = countdownButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching happens only through addView below, which throws on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVirtualBinding bind(@NonNull View rootView) {
    int id = R.id.countdownButton;
    TextView countdownButton = ViewBindings.findChildViewById(rootView, id);
    if (countdownButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the button is found, so a root of another type throws
    // ClassCastException at this point.
    return new DialogVirtualBinding((LinearLayout) rootView, countdownButton);
  }
}

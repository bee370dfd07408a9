/*
 * Exposes the tips dialog's confirm button, check box, tips text, title view and a plain View
 * through final fields. Both inflate overloads build R.layout.dialog_tips and pass its root to
 * bind. bind requires six children and throws, naming the first one absent, then constructs the
 * binding around the FrameLayout root.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.TitleView;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tips;

  /**
   * Typed as plain View, so a view of any class with the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TitleView titleView;

  /**
   * Besides the stored views, the constructor takes pupUpBg, a ConstraintLayout Layer, which bind
   * requires to exist.
   */
  public DialogTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CheckBox checkBox, @NonNull TextView tips, @NonNull TitleView titleView,
      @NonNull Layer pupUpBg, @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.tips = tips;
    this.titleView = titleView;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The titleView field is looked up under titleView_tips, so the layout must use that id;
      // renaming the field does not change which id is required.
      id = R.id.titleView_tips;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // pupUpBg must be present and must be a Layer; a view of another class with this id throws
      // ClassCastException.
      id = R.id.pupUpBg;
      Layer pupUpBg = ViewBindings.findChildViewById(rootView, id);
      if (pupUpBg == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogTipsBinding((FrameLayout) rootView, btnConfirm, checkBox, tips, titleView,
          pupUpBg, view);
    }
    // id holds the failed lookup, converted to package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

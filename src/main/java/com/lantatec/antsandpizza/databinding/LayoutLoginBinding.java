/*
 * Resolves the four children of layout_login that callers use, two login entries and two text
 * views, under a LinearLayout root. bind looks them up in order and throws on the first one
 * missing, so a returned binding always has all four set.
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
 * Binds the views of layout_login (included by activity_login), whose root must be a LinearLayout.
 */
public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so only View members such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View mGoogleLogin;

  /**
   * Same plain View type as mGoogleLogin; the binding does not constrain which widget the layout
   * uses here.
   */
  @NonNull
  public final View mFacebookLogin;

  @NonNull
  public final TextView mLoginOption;

  @NonNull
  public final TextView mLoginUid;

  public LayoutLoginBinding(@NonNull LinearLayout rootView,
      @NonNull View mGoogleLogin,
      @NonNull View mFacebookLogin,
      @NonNull TextView mLoginOption,
      @NonNull TextView mLoginUid) {
    this.rootView = rootView;
    this.mGoogleLogin = mGoogleLogin;
    this.mFacebookLogin = mFacebookLogin;
    this.mLoginOption = mLoginOption;
    this.mLoginUid = mLoginUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added explicitly below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns the view under the local variable's type; as View these first
      // two accept any widget, while a non-TextView under mLoginOption or mLoginUid would throw
      // ClassCastException at assignment.
      id = R.id.mGoogleLogin;
      View mGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (mGoogleLogin == null) {
        break missingId;
      }

      id = R.id.mFacebookLogin;
      View mFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (mFacebookLogin == null) {
        break missingId;
      }

      id = R.id.mLoginOption;
      TextView mLoginOption = ViewBindings.findChildViewById(rootView, id);
      if (mLoginOption == null) {
        break missingId;
      }

      id = R.id.mLoginUid;
      TextView mLoginUid = ViewBindings.findChildViewById(rootView, id);
      if (mLoginUid == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new LayoutLoginBinding((LinearLayout) rootView, mGoogleLogin, mFacebookLogin, mLoginOption, mLoginUid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

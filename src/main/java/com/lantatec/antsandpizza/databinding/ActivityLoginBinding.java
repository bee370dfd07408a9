/*
 * Binds the login screen's layout: a FrameLayout root that holds two included layouts and a
 * TitleView. bind finds each include's root by id and wraps it in its own nested binding before
 * moving on to the next id, so loginLayout and userInfoLayout hold bindings rather than views.
 * Each nested binding and the title are stored twice, once under an m-prefixed alias, and both
 * names refer to the same object.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.TitleView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutLoginBinding loginLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LayoutUserInfoBinding userInfoLayout;

  /** The same included layouts and title under the names LoginActivity uses. */
  @NonNull
  public final LayoutLoginBinding mLogin;

  @NonNull
  public final TitleView mTitleBar;

  @NonNull
  public final LayoutUserInfoBinding mUserInfo;

  public ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull LayoutLoginBinding loginLayout,
      @NonNull TitleView titleView, @NonNull LayoutUserInfoBinding userInfoLayout) {
    this.rootView = rootView;
    this.loginLayout = loginLayout;
    this.titleView = titleView;
    this.userInfoLayout = userInfoLayout;
    this.mLogin = loginLayout;
    this.mTitleBar = titleView;
    this.mUserInfo = userInfoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.login_layout;
      // The include is fetched as a plain View because only its nested binding is kept.
      // LayoutLoginBinding.bind runs on it before title_view is looked up, so anything that call
      // raises comes ahead of a missing-title error.
      View loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }
      LayoutLoginBinding binding_loginLayout = LayoutLoginBinding.bind(loginLayout);

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      View userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }
      LayoutUserInfoBinding binding_userInfoLayout = LayoutUserInfoBinding.bind(userInfoLayout);

      // rootView is cast to FrameLayout, so a layout whose root is another class fails here with
      // ClassCastException, after every lookup has succeeded.
      return new ActivityLoginBinding((FrameLayout) rootView, binding_loginLayout, titleView,
          binding_userInfoLayout);
    }
    // Reached only by a break. id names the first missing child; for example, it is
    // R.id.title_view when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

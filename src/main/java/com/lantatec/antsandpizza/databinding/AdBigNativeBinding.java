/*
 * Binds R.layout.ad_big_native, a FrameLayout root holding an AdMob big native tree under
 * admob_big and a Facebook big native tree under facebook_big. bind finds each child and delegates
 * to that child's own bind, so one call validates the whole nested set of ids. The root is kept
 * both as rootView and as layout.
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

public final class AdBigNativeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  public AdBigNativeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull AdAdmobBigNativeBinding admob, @NonNull AdFacebookBigNativeBinding facebook) {
    this.rootView = rootView;
    // layout holds the same FrameLayout object as rootView, because bind passes the root for both.
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBigNativeBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, and the conditional addView performs any
    // attachment.
    View view = layoutInflater.inflate(R.layout.ad_big_native, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AdBigNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-FrameLayout root fails with ClassCastException
      // ahead of any missing-id check.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.admob_big;
      View admob = ViewBindings.findChildViewById(rootView, id);
      if (admob == null) {
        break missingId;
      }
      // If the AdMob subtree lacks one of its own ids, the nested bind throws naming that id, and
      // the facebook_big lookup never runs.
      AdAdmobBigNativeBinding binding_admob = AdAdmobBigNativeBinding.bind(admob);

      id = R.id.facebook_big;
      View facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }
      AdFacebookBigNativeBinding binding_facebook = AdFacebookBigNativeBinding.bind(facebook);

      return new AdBigNativeBinding((FrameLayout) rootView, layout, binding_admob, binding_facebook);
    }
    // Reached only when admob_big or facebook_big itself is absent; id holds whichever of the two
    // was being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);}
}

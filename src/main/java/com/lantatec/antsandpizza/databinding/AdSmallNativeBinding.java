/*
 * Binds R.layout.ad_small_native, a FrameLayout root holding an AdMob small native tree under
 * admob_small and a Facebook small native tree under facebook_small. bind finds each child
 * container and runs that child's own bind, so one call validates every nested id. The root is
 * stored both as rootView and as layout.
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

public final class AdSmallNativeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  public AdSmallNativeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull AdAdmobSmallNativeBinding admob, @NonNull AdFacebookSmallNativeBinding facebook) {
    this.rootView = rootView;
    // Both fields reference the one FrameLayout that bind passes for each argument.
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSmallNativeBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params; only the conditional addView attaches the
    // tree.
    View view = layoutInflater.inflate(R.layout.ad_small_native, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AdSmallNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a non-FrameLayout root throws ClassCastException before any child
      // is checked.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.admob_small;
      View admob = ViewBindings.findChildViewById(rootView, id);
      if (admob == null) {
        break missingId;
      }
      // A missing id inside the AdMob subtree makes this nested bind throw with that id's name,
      // and the facebook_small lookup is skipped.
      AdAdmobSmallNativeBinding binding_admob = AdAdmobSmallNativeBinding.bind(admob);

      id = R.id.facebook_small;
      View facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }
      AdFacebookSmallNativeBinding binding_facebook = AdFacebookSmallNativeBinding.bind(facebook);

      return new AdSmallNativeBinding((FrameLayout) rootView, layout, binding_admob, binding_facebook);
    }
    // Reached only when admob_small or facebook_small itself is missing; id names whichever of the
    // two failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);}
}

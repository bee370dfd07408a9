/*
 * Binds the view tree of R.layout.ad_admob_small_native to a typed holder; the tree's root must be
 * a Google Mobile Ads NativeAdView. Both inflate paths produce a detached or explicitly attached
 * tree and pass it to bind. bind looks up seven child ids in a fixed order and throws on the first
 * absent one. The resulting instance keeps only the root, which getRoot returns.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdAdmobSmallNativeBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public AdAdmobSmallNativeBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageFilterView adIcon, @NonNull MediaView adMedia,
      @NonNull CardView adMediaHolder, @NonNull NativeAdView adView,
      @NonNull TextView primaryText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobSmallNativeBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachToRoot false defers attachment
    // to the addView call that follows, taken only on request.
    View view = layoutInflater.inflate(R.layout.ad_admob_small_native, parent, false);
    if (attachToParent) {
      // With attachToParent true, the @Nullable parent must be non-null here.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AdAdmobSmallNativeBinding bind(@NonNull View rootView) {
    // Each lookup first records its id here. A null result breaks out of the labelled block
    // carrying that id to the shared error path.
    int id;
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageFilterView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_media_holder;
      CardView adMediaHolder = ViewBindings.findChildViewById(rootView, id);
      if (adMediaHolder == null) {
        break missingId;
      }

      // The NativeAdView is the root itself, not a child, so this cast is the only check on the
      // root's type and throws ClassCastException for any other type.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.ad_primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      return new AdAdmobSmallNativeBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, adIcon, adMedia, adMediaHolder, adView, primaryText);
    }
    // The message names the first missing id in lookup order. For example, a tree lacking
    // ad_app_icon and ad_primary_text reports ad_app_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdAdmobSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);}
}

/*
 * Binds the view tree of R.layout.ad_facebook_small_native, rooted at a ConstraintLayout, to a
 * typed holder. The icon and media slots are com.facebook.ads MediaViews. The two inflate paths
 * build the tree and hand it to bind, which requires seven child ids in a fixed order. bind treats
 * the root as the native ad container, and the built instance keeps only the root for getRoot.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.facebook.ads.MediaView;

public final class AdFacebookSmallNativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdFacebookSmallNativeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBody,
      @NonNull TextView adAdvertiser, @NonNull MediaView adIcon, @NonNull MediaView adMedia,
      @NonNull CardView adMediaHolder, @NonNull TextView adSocialContext,
      @NonNull TextView adTitle, @NonNull ConstraintLayout nativeAdContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFacebookSmallNativeBinding inflateAndAttach(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from the given parent, while attachment waits for the addView
    // below.
    View view = layoutInflater.inflate(R.layout.ad_facebook_small_native, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent is not supported here, so callers pair true with
      // a real parent.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AdFacebookSmallNativeBinding bind(@NonNull View rootView) {
    // Each id is stored here before its lookup, so the break taken on a null result carries the id
    // that failed to the shared throw.
    int id;
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      MediaView adIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ad_primary_text;
      // This TextView is located through the ad_primary_text id, not an id named for social
      // context.
      TextView adSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (adSocialContext == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // The root doubles as the native ad container, so it must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      ConstraintLayout nativeAdContainer = (ConstraintLayout) rootView;

      return new AdFacebookSmallNativeBinding((ConstraintLayout) rootView, adBody, adAdvertiser,
          adIcon, adMedia, adMediaHolder, adSocialContext, adTitle, nativeAdContainer);
    }
    // The message carries the full resource name of the first missing id. With ad_media_holder and
    // ad_title both absent, ad_media_holder is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdFacebookSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);}
}

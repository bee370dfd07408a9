/*
 * Binds the view tree of R.layout.ad_facebook_big_native, rooted at a ConstraintLayout, to a typed
 * holder. It uses the com.facebook.ads MediaView for both the icon and the main media. inflate
 * methods create the tree and pass it to bind, which verifies seven child ids in a fixed order.
 * bind also reuses the root as the native ad container, and only the root is stored and returned
 * by getRoot.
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

public final class AdFacebookBigNativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdFacebookBigNativeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBody,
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
  public static AdFacebookBigNativeBinding inflateAndAttach(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root, and attachment happens only through the
    // explicit addView when requested.
    View view = layoutInflater.inflate(R.layout.ad_facebook_big_native, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AdFacebookBigNativeBinding bind(@NonNull View rootView) {
    // Before each lookup, its id goes into this variable. A null result breaks out of the labelled
    // block and leaves the failing id for the message below.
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

      // The icon slot must be a com.facebook.ads MediaView, not an image view, because the lookup
      // result is assigned to that type.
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
      // The social-context text is found under the ad_primary_text id.
      TextView adSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (adSocialContext == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // The container is the root itself, so the root must be a ConstraintLayout; otherwise this
      // cast throws ClassCastException.
      ConstraintLayout nativeAdContainer = (ConstraintLayout) rootView;

      return new AdFacebookBigNativeBinding((ConstraintLayout) rootView, adBody, adAdvertiser,
          adIcon, adMedia, adMediaHolder, adSocialContext, adTitle, nativeAdContainer);
    }
    // Only the first absent id in lookup order is reported; a tree missing ad_body and ad_title
    // names ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdFacebookBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);}
}

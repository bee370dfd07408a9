/*
 * Binds the view tree of R.layout.ad_facebook_wallpaper_native, rooted at a ConstraintLayout, to a
 * typed holder using com.facebook.ads MediaViews. bind verifies seven child ids in order and
 * throws on the first absent one. Several holder roles are located under ids shared with other
 * layouts, and the root doubles as the native ad container. Only the root is kept, and getRoot
 * returns it.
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

public final class AdFacebookWallpaperNativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdFacebookWallpaperNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adBody, @NonNull TextView adCategory, @NonNull TextView adOption,
      @NonNull TextView adHeadline, @NonNull MediaView adProfileIcon, @NonNull MediaView adMedia,
      @NonNull CardView adMediaHolder, @NonNull ConstraintLayout nativeAdContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFacebookWallpaperNativeBinding inflateAndAttach(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent determines the root's layout params; the tree joins the parent only via the
    // conditional addView.
    View view = layoutInflater.inflate(R.layout.ad_facebook_wallpaper_native, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent as true must also pass a non-null parent.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AdFacebookWallpaperNativeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the break on a null result reports exactly the id that
    // failed.
    int id;
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      // The category text is located through ad_call_to_action, and the option text through
      // ad_advertiser just below.
      id = R.id.ad_call_to_action;
      TextView adCategory = ViewBindings.findChildViewById(rootView, id);
      if (adCategory == null) {
        break missingId;
      }

      id = R.id.ad_advertiser;
      TextView adOption = ViewBindings.findChildViewById(rootView, id);
      if (adOption == null) {
        break missingId;
      }

      // Like the AdMob wallpaper layout, the headline uses ad_headline_wallpaper rather than
      // ad_headline.
      id = R.id.ad_headline_wallpaper;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      MediaView adProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (adProfileIcon == null) {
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

      // The root must be a ConstraintLayout, since this cast throws ClassCastException for any
      // other root type.
      ConstraintLayout nativeAdContainer = (ConstraintLayout) rootView;

      return new AdFacebookWallpaperNativeBinding((ConstraintLayout) rootView, adBody, adCategory,
          adOption, adHeadline, adProfileIcon, adMedia, adMediaHolder, nativeAdContainer);
    }
    // Lookups stop at the first null. A tree missing ad_app_icon and ad_media reports only
    // ad_app_icon, by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdFacebookWallpaperNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);}
}

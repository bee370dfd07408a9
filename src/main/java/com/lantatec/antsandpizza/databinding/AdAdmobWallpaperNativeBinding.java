/*
 * Binds the view tree of R.layout.ad_admob_wallpaper_native, rooted at a Google Mobile Ads
 * NativeAdView, to a typed holder. It differs from the other AdMob bindings in its required ids:
 * it adds ad_advertiser, reads the headline from ad_headline_wallpaper, and needs no
 * ad_primary_text. inflate methods create the tree, bind verifies all seven child ids in order,
 * and the instance retains only the root, which getRoot returns.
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

public final class AdAdmobWallpaperNativeBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public AdAdmobWallpaperNativeBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull TextView adAdvertiser,
      @NonNull TextView adHeadline, @NonNull ImageFilterView adIcon, @NonNull MediaView adMedia,
      @NonNull CardView adMediaHolder, @NonNull NativeAdView adView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobWallpaperNativeBinding inflateAndAttach(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params, but the tree stays detached until the
    // conditional addView below.
    View view = layoutInflater.inflate(R.layout.ad_admob_wallpaper_native, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AdAdmobWallpaperNativeBinding bind(@NonNull View rootView) {
    // id is reassigned ahead of each lookup so that a break from the labelled block leaves the
    // failing id for the error message.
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

      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      // The headline is looked up under ad_headline_wallpaper, not ad_headline, so layouts bound
      // here must use that id.
      id = R.id.ad_headline_wallpaper;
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

      // This cast requires the root to be a NativeAdView and throws ClassCastException otherwise.
      NativeAdView adView = (NativeAdView) rootView;

      return new AdAdmobWallpaperNativeBinding((NativeAdView) rootView, adBody, adCallToAction,
          adAdvertiser, adHeadline, adIcon, adMedia, adMediaHolder, adView);
    }
    // The id is resolved to its package:type/entry name. Since lookups stop at the first null, a
    // tree missing both ad_advertiser and ad_media reports only ad_advertiser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdAdmobWallpaperNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);}
}

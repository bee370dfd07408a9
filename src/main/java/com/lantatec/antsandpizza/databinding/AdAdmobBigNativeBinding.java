/*
 * Binds the view tree of R.layout.ad_admob_big_native, whose root must be a Google Mobile Ads
 * NativeAdView, to a typed holder. inflate and inflateAndAttach create the tree and hand it to
 * bind. bind checks that each required child id exists before it builds the instance. Only the
 * root is stored, and getRoot returns it to callers that attach it or fill in the ad.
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

public final class AdAdmobBigNativeBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public AdAdmobBigNativeBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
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
  public static AdAdmobBigNativeBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type.
    // attachToRoot false keeps the tree detached, so it is attached only by the explicit addView
    // below.
    View view = layoutInflater.inflate(R.layout.ad_admob_big_native, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so a caller asking for attachment has to supply a real parent.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AdAdmobBigNativeBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup returns null and breaks out of the labelled
    // block, id still holds the id that failed; every failure shares the single throw after the
    // block.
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

      // The root itself serves as the ad view, so bind given a root of another type fails here
      // with ClassCastException.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.ad_primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      return new AdAdmobBigNativeBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, adIcon, adMedia, adMediaHolder, adView, primaryText);
    }
    // getResourceName yields the full package:type/entry name. Checks run top to bottom, so if
    // both ad_headline and ad_media are absent, only ad_headline is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdAdmobBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);}
}

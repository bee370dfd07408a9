/*
 * Shows a loaded native ad inside a container that holds two alternative layouts: an AdMob
 * NativeAdView and a ConstraintLayout used for Facebook ads. Each method first makes the container
 * visible and looks up both roots. It then shows the root that matches the model's getAdFrom value
 * and hides the other one. Finally it passes the ad object to the matching helper from
 * NativeAdLoader.Companion. bindAd uses the primary view ids and the helpers' populateAdView,
 * while bindAdSecondary uses the second pair of ids and bindAdView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.ad.admodel.GLNativeADModel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class AdViewBinder {

    /**
     * Both roots must exist in the container's layout, because the checkNotNullExpressionValue
     * calls fail when findViewById returns null. The visibility changes always apply. Nothing is
     * populated when the ad object has the wrong type or the helper is null.
     */
    public static final void bindAd(@NonNull ViewGroup container, @NonNull GLNativeADModel ad) {
        Intrinsics.checkNotNullParameter(container, "<this>");
        Intrinsics.checkNotNullParameter(ad, "ad");
        container.setVisibility(View.VISIBLE);
        NativeAdView adMobRoot = container.findViewById(R.id.adsMobView);
        ConstraintLayout facebookRoot = container.findViewById(R.id.adsFacebookView);
        String adFrom = ad.getAdFrom();
        // Only these two exact source strings are handled. Any other value, including null, falls
        // through with the container visible and both roots left as they were.
        if (Intrinsics.areEqual(adFrom, "GLADFromAdMob")) {
            Intrinsics.checkNotNullExpressionValue(adMobRoot, "adMobRoot");
            adMobRoot.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(facebookRoot, "facebookRoot");
            facebookRoot.setVisibility(View.GONE);
            if (ad.getAd() != null && ad.getAd() instanceof NativeAd) {
                AdmobNativeLoader helper = NativeAdLoader.Companion.getAdMobNativeHelper();

                if (helper != null) {
                    Object nativeAd = ad.getAd();
                    // The outer instanceof check has already proved the type, so this branch is
                    // never taken and the cast always succeeds.
                    if (!(nativeAd instanceof NativeAd)) {
                        nativeAd = null;
                    }
                    helper.populateAdView(adMobRoot, (NativeAd) nativeAd);
                }
            }
        } else if (Intrinsics.areEqual(adFrom, "GLADFromFaceBook")) {
            Intrinsics.checkNotNullExpressionValue(facebookRoot, "facebookRoot");
            facebookRoot.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(adMobRoot, "adMobRoot");
            adMobRoot.setVisibility(View.GONE);
            if (ad.getAd() != null && ad.getAd() instanceof com.facebook.ads.NativeAd) {
                FacebookNativeHelper helper = NativeAdLoader.Companion.getFacebookNativeHelper();
                if (helper != null) {
                    Object nativeAd = ad.getAd();
                    if (!(nativeAd instanceof com.facebook.ads.NativeAd)) {
                        nativeAd = null;
                    }

                    helper.populateAdView(facebookRoot, (com.facebook.ads.NativeAd) nativeAd);
                }
            }
        }
    }

    /**
     * Same flow as bindAd, but it looks up adsMobViewSecond and adsFacebookViewSecond and calls
     * each helper's bindAdView instead of populateAdView. The second pair of roots must be present
     * in the container.
     */
    public static final void bindAdSecondary(@NonNull ViewGroup container, @NonNull GLNativeADModel ad) {
        Intrinsics.checkNotNullParameter(container, "<this>");
        Intrinsics.checkNotNullParameter(ad, "ad");
        container.setVisibility(View.VISIBLE);
        NativeAdView adMobRoot = container.findViewById(R.id.adsMobViewSecond);
        ConstraintLayout facebookRoot = container.findViewById(R.id.adsFacebookViewSecond);
        String adFrom = ad.getAdFrom();
        if (Intrinsics.areEqual(adFrom, "GLADFromAdMob")) {
            Intrinsics.checkNotNullExpressionValue(adMobRoot, "adMobRoot");
            adMobRoot.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(facebookRoot, "facebookRoot");
            facebookRoot.setVisibility(View.GONE);
            if (ad.getAd() != null && ad.getAd() instanceof NativeAd) {
                AdmobNativeLoader helper = NativeAdLoader.Companion.getAdMobNativeHelper();

                if (helper != null) {
                    Object nativeAd = ad.getAd();
                    if (!(nativeAd instanceof NativeAd)) {
                        nativeAd = null;
                    }
                    helper.bindAdView(adMobRoot, (NativeAd) nativeAd);
                }
            }
        } else if (Intrinsics.areEqual(adFrom, "GLADFromFaceBook")) {
            Intrinsics.checkNotNullExpressionValue(facebookRoot, "facebookRoot");
            facebookRoot.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(adMobRoot, "adMobRoot");
            adMobRoot.setVisibility(View.GONE);
            if (ad.getAd() != null && ad.getAd() instanceof com.facebook.ads.NativeAd) {
                FacebookNativeHelper helper = NativeAdLoader.Companion.getFacebookNativeHelper();

                if (helper != null) {
                    Object nativeAd = ad.getAd();
                    if (!(nativeAd instanceof com.facebook.ads.NativeAd)) {
                        nativeAd = null;
                    }
                    helper.bindAdView(facebookRoot, (com.facebook.ads.NativeAd) nativeAd);
                }
            }
        }
    }

}

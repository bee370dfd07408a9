// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoader): loadAds delivers the asked number of
// native ads one by one on the main thread; isLoading() stays true until the last one is handed over.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        // Zero or less still yields one ad and there is no upper limit here, while the Google
        // Mobile Ads SDK returns at most five.
        int count = Math.max(1, maxNumberOfAds);
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 1; i <= count; i++) {
                if (i == count) {
                    loading = false;
                }
                // Every ad has fixed texts and no price or icon here, whatever the request or ad
                // unit asks for.
                NativeAd ad = new NativeAd("Test native ad " + i, "Install", null, "Google Play",
                        "Test advertiser", null);
                if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(ad);
                }
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, nativeListener, adListener);
        }
    }
}

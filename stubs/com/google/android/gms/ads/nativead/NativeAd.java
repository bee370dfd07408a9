// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAd): the texts and icon a loaded native
// ad carries for the views the app fills.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String headline;
    private final String callToAction;
    private final String price;
    private final String store;
    private final String advertiser;
    private final Image icon;

    /**
     * A public constructor builds the ad here, unlike the SDK, whose NativeAd is abstract and only
     * comes from a load.
     */
    public NativeAd(String headline, String callToAction, String price, String store, String advertiser, Image icon) {
        this.headline = headline;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        this.advertiser = advertiser;
        this.icon = icon;
    }

    public String getHeadline() {
        return headline;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Image getIcon() {
        return icon;
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}

// Stand-in for Facebook Audience Network (com.facebook.ads.AudienceNetworkAds): initialising talks to no server.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}

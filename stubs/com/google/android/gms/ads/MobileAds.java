// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): initialising talks to no server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}

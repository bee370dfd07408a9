// Stand-in for the maker's statistics SDK (com.glmobile.glstatisticslib.manager.GlMobileSdk): events are only
// counted in memory and logged; nothing is sent anywhere.
package com.glmobile.glstatisticslib.manager;

import android.util.Log;

public class GlMobileSdk {
    private static final GlMobileSdk INSTANCE = new GlMobileSdk();

    private int luckyDrawCount;

    public static GlMobileSdk getInstance() {
        return INSTANCE;
    }

    public void onLuckyDraw() {
        luckyDrawCount++;
        Log.d("GlMobileSdk", "onLuckyDraw " + luckyDrawCount);
    }
}

// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk.IronSource): init makes a rewarded video
// available; showing it reports opened, started, ended, rewarded and closed to the registered listener on the
// main thread.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static RewardedVideoListener rewardedVideoListener;
    private static boolean available;

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        // Availability always turns true one main-thread turn after init. The library waits for a
        // video to load and may stay unavailable.
        MAIN.post(() -> setAvailable(true));
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return available;
    }

    public static void showRewardedVideo() {
        // With no video ready, the stub returns without a callback. The library reports
        // onRewardedVideoAdShowFailed instead.
        if (!available) {
            return;
        }
        available = false;
        MAIN.post(() -> {
            RewardedVideoListener listener = rewardedVideoListener;
            if (listener != null) {
                Placement placement = new Placement("DefaultRewardedVideo", "reward", 1);
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoAdStarted();
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdRewarded(placement);
                listener.onRewardedVideoAdClosed();
            }
            setAvailable(true);
        });
    }

    private static void setAvailable(boolean value) {
        available = value;
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAvailabilityChanged(value);
        }
    }
}

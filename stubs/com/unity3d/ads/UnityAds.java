// Stand-in for Unity Ads 3.x (com.unity3d.ads.UnityAds): initialize reports the rewarded placement ready; show()
// reports start and a completed finish to the listeners on the main thread, then the placement is ready again.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String REWARDED_PLACEMENT = "Rewarded_Android";
    private static final List<IUnityAdsListener> LISTENERS = new ArrayList<>();
    private static boolean ready;

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED,
        SHOW_ERROR,
        INTERNAL_ERROR
    }

    /**
     * The game ID and activity are ignored here; Unity Ads uses the game ID to load the game's
     * placements.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        addListener(listener);
        MAIN.post(UnityAds::setReady);
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    /**
     * Only this one fixed ID can be ready here, unlike Unity Ads' configured placements.
     */
    public static boolean isReady(String placementId) {
        return ready && REWARDED_PLACEMENT.equals(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) {
            MAIN.post(() -> {
                for (IUnityAdsListener listener : new ArrayList<>(LISTENERS)) {
                    listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
                }
            });
            return;
        }
        ready = false;
        MAIN.post(() -> {
            for (IUnityAdsListener listener : new ArrayList<>(LISTENERS)) {
                listener.onUnityAdsStart(placementId);
            }
            for (IUnityAdsListener listener : new ArrayList<>(LISTENERS)) {
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
            setReady();
        });
    }

    private static void setReady() {
        ready = true;
        for (IUnityAdsListener listener : new ArrayList<>(LISTENERS)) {
            listener.onUnityAdsReady(REWARDED_PLACEMENT);
        }
    }
}

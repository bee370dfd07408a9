/*
 * Adds nothing of its own: the activity and the reward callback go unchanged to
 * AdHelper.showRewardAd.
 */
package unnamed

import android.app.Activity

/**
 * "Watch an ad" of the welfare store: a rewarded ad through AdHelper.
 */
object WatchAdHelper {
    fun show(activity: Activity, onReward: () -> Unit) {
        AdHelper.showRewardAd(activity, onReward)
    }
}

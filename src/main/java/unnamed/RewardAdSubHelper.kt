/*
 * Base class for one provider's rewarded ad. It holds the ready flag, a retry count, the current
 * listener, and the reward and placement of the ad being shown. Subclasses implement showAd and
 * may override initRewardAd and destroy.
 */
package unnamed

import android.app.Activity
import unnamed.AppLogUtils.logPackageName

/**
 * One provider's rewarded ad. It is ready once an ad is loaded; the events of a shown ad go to the
 * listener set when they fire.
 */
abstract class RewardAdSubHelper {
    private var ready = false
    private var retryCount = 0
    /**
     * Read when each event fires, so a listener set after showAd still receives later events.
     */
    private var listener: RewardAdSubHelperListener? = null

    /** Reward amount recorded for the ad being shown; null until the provider reports it. */
    var reward: Int? = null

    var placementId: String? = null

    /** By default a recorded reward counts as the user's earned reward. */
    var rewardCallback: RewardAdCallback? = RewardAdCallback { listener?.onUserEarnedRewardVerify() }

    fun isReady(): Boolean = ready

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }

    fun setAdListener(listener: RewardAdSubHelperListener) {
        this.listener = listener
    }

    fun getAdListener(): RewardAdSubHelperListener? = listener

    /**
     * Only logs; the placement comes from the argument, not from the placementId field.
     */
    fun report(placementId: String?, adFrom: String) {
        logPackageName("$adFrom --> reward on placement $placementId")
    }

    open fun initRewardAd(activity: Activity) {}

    abstract fun showAd(activity: Activity)

    open fun destroy(activity: Activity) {
        // Only clears ready; the listener, reward and placement stay set.
        ready = false
    }
}

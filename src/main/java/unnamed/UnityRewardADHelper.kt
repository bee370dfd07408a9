/*
 * initRewardAd starts the SDK with a UnityRewardListener bound to this helper. showAd clears the
 * ready flag before showing, and the listener's callbacks come back as onAdFinished or onAdError.
 */
package unnamed

import android.app.Activity
import com.unity3d.ads.UnityAds

/**
 * Unity Ads rewarded placement; UnityRewardListener marks it ready and passes the finish on.
 */
class UnityRewardADHelper : RewardAdSubHelper() {

    override fun initRewardAd(activity: Activity) {
        UnityAds.initialize(activity, AdUnitIds.UNITY_GAME_ID, UnityRewardListener(this))
    }

    override fun showAd(activity: Activity) {
        setReady(false)
        UnityAds.show(activity, AdUnitIds.UNITY_REWARDED_PLACEMENT)
    }

    fun onAdFinished(result: UnityAds.FinishState) {
        // Only a completed view earns the reward; a skipped one is still reported as dismissed.
        if (result == UnityAds.FinishState.COMPLETED) {
            getAdListener()?.onUserEarnedRewardVerify()
        }
        getAdListener()?.onAdDismiss()
    }

    fun onAdError() {
        getAdListener()?.onAdFailedToShow()
    }
}

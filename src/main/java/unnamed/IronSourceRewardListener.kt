/*
 * Routes IronSource's rewarded-video callbacks onto one IronSourceRewardAd. Opened, started, ended
 * and clicked do nothing. The rewarded event fills in the amount and placement before
 * handleRewardAdRewarded runs. Closing runs handleRewardAdClosed, then clears the amount, then
 * reports the dismiss.
 */
package unnamed

import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener

/**
 * IronSource rewarded-video events for IronSourceRewardAd: availability sets it ready, the reward is
 * recorded when earned and paid out when the video closes.
 */
class IronSourceRewardListener(private val rewardAd: IronSourceRewardAd) : RewardedVideoListener {
    override fun onRewardedVideoAdOpened() {}

    override fun onRewardedVideoAdClosed() {
        handleRewardAdClosed(rewardAd)
        // The amount is cleared only after handleRewardAdClosed has run, so that call still sees
        // it. A later close with no reward event then finds null.
        rewardAd.reward = null
        rewardAd.getAdListener()?.onAdDismiss()
    }

    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        rewardAd.setReady(available)
    }

    override fun onRewardedVideoAdStarted() {}

    override fun onRewardedVideoAdEnded() {}

    override fun onRewardedVideoAdRewarded(placement: Placement) {
        // Both fields are set before handleRewardAdRewarded, so it reads this placement's amount
        // and name.
        rewardAd.reward = placement.rewardAmount
        rewardAd.placementId = placement.placementName
        handleRewardAdRewarded(rewardAd)
    }

    override fun onRewardedVideoAdShowFailed(error: IronSourceError) {
        // A failed show only notifies the listener; the ready flag and the reward stay as they
        // were.
        rewardAd.getAdListener()?.onAdFailedToShow()
    }

    override fun onRewardedVideoAdClicked(placement: Placement) {}
}

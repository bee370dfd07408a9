/*
 * Handles an IronSource rewarded ad closing: it passes any stored reward to the callback, then
 * logs the close and the reward status.
 */
package unnamed

import unnamed.AppLogUtils.logPackageName

internal fun handleRewardAdClosed(rewardAd: IronSourceRewardAd) {
    val reward = rewardAd.reward
    if (reward != null) {
        rewardAd.rewardCallback?.onReward(reward)
    }
    logPackageName("${rewardAd.tag} --> Ironsource RewardAd Close")
    logPackageName("${rewardAd.tag} --> Ironsource RewardAd Status : ${reward}")
}

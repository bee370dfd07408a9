package unnamed

import unnamed.AppLogUtils.logPackageName

internal fun handleRewardAdClosed(view: IronSourceRewardAd) {
    // The callback fires only when a reward was recorded; the status is logged even when null.
    val sta = view.reward
    if (sta != null) {
        view.rewardCallback?.onReward(sta.toInt())
    }
    logPackageName("${view.tag} --> Ironsource RewardAd Close")
    logPackageName("${view.tag} --> Ironsource RewardAd Status : ${sta}")
}

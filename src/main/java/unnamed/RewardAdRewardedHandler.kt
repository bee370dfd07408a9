/*
 * On a rewarded event, reports the ad's placement id under a fixed label.
 */
package unnamed

internal fun handleRewardAdRewarded(rewardAd: IronSourceRewardAd) {
    rewardAd.report(rewardAd.placementId, "GLADFromIronSource")
}

package unnamed

internal fun handleRewardAdRewarded(view: IronSourceRewardAd) {
    // Only reports the placement; the reward itself is granted when the ad closes.
    view.report(view.placementId, "GLADFromIronSource")
}

/*
 * Open no-op callbacks, so a listener overrides only the events it needs.
 */
package unnamed

/**
 * Events of one provider's rewarded ad, passed on by SingletonGLRewardADHelper.
 */
abstract class RewardAdSubHelperListener {
    open fun onUserEarnedRewardVerify() {}

    open fun onAdDismiss() {}

    open fun onAdFailedToShow() {}
}

/*
 * Three required callbacks for a shown rewarded ad: the reward, the close and a failed show.
 */
package unnamed

/**
 * What SingletonGLRewardADHelper reports of the rewarded ad it showed.
 */
interface RewardListener {
    fun onUserEarnedRewardVerify()

    fun onAdDismiss()

    fun onAdFailedToShow()
}

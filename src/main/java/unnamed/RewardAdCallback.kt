/*
 * A functional interface, so a Kotlin lambda can supply the reward action.
 */
package unnamed

/**
 * Receives the reward amount of a closed rewarded ad.
 */
fun interface RewardAdCallback {
    fun onReward(amount: Int)
}

/*
 * Both keys come from the caller, so one implementation can count several ads.
 */
package unnamed

/**
 * Records a click on an ad under the given counter and block-time keys and the ad's source.
 */
interface AdActionListener {
    fun recordAdClick(countKey: String, blockTimeKey: String, adFrom: String)
}

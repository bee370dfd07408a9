/*
 * Each event writes one line through AppLogUtils.logPackageName; a prop reward's line ends with
 * the id, e.g. "... prop reward 3" for prop 3.
 */
package unnamed

/**
 * The welfare store's statistics events. The statistics SDK stand-in (GlMobileSdk) has no member
 * for them, so they are only logged.
 */
object StatHelper {
    @JvmStatic
    fun recordAdReward() = AppLogUtils.logPackageName("Stat  store ad reward")

    @JvmStatic
    fun recordPropReward(propId: Int) = AppLogUtils.logPackageName("Stat  store prop reward $propId")
}

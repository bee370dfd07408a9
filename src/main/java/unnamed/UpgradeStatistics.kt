/*
 * Each report() writes the same fixed line through AppLogUtils.logPackageName and records nothing
 * else.
 */
package unnamed

/**
 * The level-up gift's statistics event. The statistics SDK stand-in (GlMobileSdk) has no member
 * for it, so it is only logged.
 */
object UpgradeStatistics {
    @JvmStatic
    fun report() = AppLogUtils.logPackageName("Stat  upgrade gift claimed")
}

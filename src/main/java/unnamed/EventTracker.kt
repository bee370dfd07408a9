package unnamed

/**
 * The settings dialog's statistics events (music and sound switched on or off). The statistics SDK
 * stand-in (GlMobileSdk) has no member for them, so they are only logged.
 */
object EventTracker {
    fun prepareTracking() = AppLogUtils.logPackageName("Stat  settings")

    fun trackFirstOn() = AppLogUtils.logPackageName("Stat  music on")

    fun trackFirstOff() = AppLogUtils.logPackageName("Stat  music off")

    fun trackSecondOn() = AppLogUtils.logPackageName("Stat  sound on")

    fun trackSecondOff() = AppLogUtils.logPackageName("Stat  sound off")
}

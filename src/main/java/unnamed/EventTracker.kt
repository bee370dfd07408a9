/*
 * Each tracker writes one fixed line through AppLogUtils.logPackageName. The two spaces after
 * "Stat" are part of the logged text.
 */
package unnamed

/**
 * The settings dialog's statistics events (music and sound switched on or off). The statistics SDK
 * stand-in (GlMobileSdk) has no member for them, so they are only logged.
 */
object EventTracker {
    fun trackSettings() = AppLogUtils.logPackageName("Stat  settings")

    fun trackMusicOn() = AppLogUtils.logPackageName("Stat  music on")

    fun trackMusicOff() = AppLogUtils.logPackageName("Stat  music off")

    fun trackSoundOn() = AppLogUtils.logPackageName("Stat  sound on")

    fun trackSoundOff() = AppLogUtils.logPackageName("Stat  sound off")
}

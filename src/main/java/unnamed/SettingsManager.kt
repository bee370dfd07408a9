/*
 * Reads and writes the two settings switches as PreferenceHelper's background-music and
 * sound-effect flags, with no state of its own.
 */
package unnamed

/**
 * The settings dialog's two switches: the first is background music, the second sound effects
 * (the dialog's musicCheckBox and soundCheckBox).
 */
object SettingsManager {

    fun isFirstToggle(): Boolean = PreferenceHelper.INSTANCE.isBackgroundMusic

    fun setFirstToggle(enabled: Boolean) = PreferenceHelper.INSTANCE.setBackgroundMusic(enabled)

    fun isSecondToggle(): Boolean = PreferenceHelper.INSTANCE.isSoundEffect

    fun setSecondToggle(enabled: Boolean) = PreferenceHelper.INSTANCE.setSoundEffect(enabled)
}

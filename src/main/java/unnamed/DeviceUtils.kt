package unnamed

import com.lantatec.antsandpizza.app.App

/** Facts about the device the app runs on. */
object DeviceUtils {

    /** The current screen orientation (Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE). */
    @JvmStatic
    fun getOrientation(): Int = App.app.resources.configuration.orientation
}

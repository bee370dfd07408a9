/*
 * Reads screen heights from the display metrics and bar heights from the platform's own dimension
 * resources, looked up by name. hasNavigationBar compares the real display height with the usable
 * height. The other functions and the Context extensions are aliases of these.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

/** Screen, status-bar and navigation-bar sizes in pixels, under each spelling the callers use. */
object ScreenUtils {

    /** Visible screen height, without a navigation bar. */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Returns 0 when the platform has no status_bar_height dimen.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = systemDimen(context.resources, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int = systemDimen(context.resources, "navigation_bar_height")

    /** True when the full display is taller than the visible screen, i.e. a navigation bar takes the rest. */
    @JvmStatic
    fun hasNavigationBar(context: Context): Boolean {
        // Without a window service, the screen is reported as having no bar.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return false
        val real = DisplayMetrics()
        // getRealMetrics gives the full display size, including the area taken by system bars.
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(real)
        // A real height of 2400 px against 2280 px visible gives true; equal heights give false.
        return real.heightPixels > getScreenHeight(context)
    }

    @JvmStatic
    fun screenHeight(context: Context): Int = getScreenHeight(context)

    @JvmStatic
    fun navigationBarHeight(context: Context): Int = getNavigationBarHeight(context)

    @JvmStatic
    fun hasNavBar(context: Context): Boolean = hasNavigationBar(context)

    @JvmStatic
    fun getNavBarHeight(context: Context): Int = getNavigationBarHeight(context)

    private fun systemDimen(resources: Resources, name: String): Int {
        // The "android" package selects the platform's dimen; an id of 0 means no such resource
        // exists.
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}

/**
 * Extension aliases; all three bar checks run the same height comparison.
 */
fun Context.hasNavigationBar(): Boolean = ScreenUtils.hasNavigationBar(this)
fun Context.isNavigationBarShown(): Boolean = ScreenUtils.hasNavigationBar(this)
fun Context.hasTaskBar(): Boolean = ScreenUtils.hasNavigationBar(this)
fun Context.getScreenHeight(): Int = ScreenUtils.getScreenHeight(this)
fun Context.screenHeight(): Int = ScreenUtils.getScreenHeight(this)
fun Context.getNavigationBarHeight(): Int = ScreenUtils.getNavigationBarHeight(this)
fun Context.taskBarHeight(): Int = ScreenUtils.getNavigationBarHeight(this)

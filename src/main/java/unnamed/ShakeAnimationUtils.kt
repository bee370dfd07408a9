/*
 * Builds a new shake on every call: CycleInterpolator(4f) swings the view up to 10 dp to each side
 * of its place four times, so the 500 ms run gives 125 ms per swing.
 */
package unnamed

import android.content.Context
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

/** The short sideways shake that points the user at a field that still needs input. */
object ShakeAnimationUtils {

    @JvmStatic
    fun create(context: Context): Animation =
        TranslateAnimation(0f, 10f * context.resources.displayMetrics.density, 0f, 0f).apply {
            duration = 500
            interpolator = CycleInterpolator(4f)
        }
}

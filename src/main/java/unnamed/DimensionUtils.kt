/*
 * Converts dp to whole pixels using the system's display metrics rather than any context's
 * resources.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

object DimensionUtils {
    /** Rounded to the nearest pixel, e.g. 45dp at density 2 gives 90. */
    @JvmStatic
    fun dp2px(dp: Float): Int = (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics) + 0.5f).toInt()
}

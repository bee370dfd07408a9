/*
 * Helpers for nullable text, comma-separated id lists and whole-number money strings, plus a fix
 * for animators on devices with animations turned off.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.ContentResolver
import android.provider.Settings
import java.math.BigDecimal
import java.math.RoundingMode

/** Null becomes "". */
fun String?.safeString(): String = this ?: ""

/** Ids of a "[a,b]" or "a,b" list, blanks dropped. */
fun String.toIdList(): List<String> =
    trim().removePrefix("[").removeSuffix("]").split(",").map { it.trim() }.filter { it.isNotEmpty() }

/** True when the id list holds at least one id. */
fun String.hasValue(): Boolean = toIdList().isNotEmpty()

/** The whole-number part of a money string, as stored ("12.7" becomes "12"). */
fun String.toMoney(): String =
    (trim().toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(0, RoundingMode.DOWN).toPlainString()

/**
 * With the system animator duration scale at 0 (animations off in the developer options) every
 * animator ends at once; this puts the scale back to 1 for the app so timed walks keep their length.
 */
fun ValueAnimator.fixDurationScale(resolver: ContentResolver) {
    // A missing setting reads as 1, so only an explicit 0 triggers the reset.
    val scale = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    if (scale != 0f) return
    try {
        // setDurationScale is found by reflection and called with a null receiver, as a static
        // method. The scale it sets therefore covers all of the app's animators, not just this
        // one.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 1f)
    } catch (e: Exception) {
        // A reflection failure is only logged, and the animators keep the zero scale.
        AppLogUtils.logPackageName("fixDurationScale failed: $e")
    }
}

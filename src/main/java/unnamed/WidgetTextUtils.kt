/*
 * Small text helpers: textSizeOf gives 8, 10 and 12 sp for levels 1 to 3. The header strings
 * format the stored gold and diamonds through MoneyFormatter, and animateTextChange fades and pops
 * a changed value.
 */
package unnamed

import android.content.Context
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.TextView

/** Text size in sp for a count shown at [level]: 1 small, 2 medium (three digits), 3 normal. */
fun textSizeOf(level: Int): Float = 6f + level * 2f

/** Header texts: the gold balance as title, the diamonds as subtitle. */
object HeadTextProvider {
    @JvmStatic
    fun getTitle(): String = MoneyFormatter.format(DataManager.getGold().toString())

    @JvmStatic
    fun getSubtitle(): String = MoneyFormatter.format(DataManager.getDiamond().toString())
}

object AnimationHelper {
    /** A short pop: the text grows by a fifth and settles back. */
    @JvmStatic
    fun createTextAnimation(context: Context): Animation =
        ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 300
            // One repeat in REVERSE plays the growth back as a shrink, so the pop lasts 600 ms and
            // ends at normal size.
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }
}

/** Shows [newText] in place of [oldText] with a fade and a pop. */
fun TextView.animateTextChange(newText: String, oldText: String) {
    // Equal texts return early, so rebinding the same value neither sets the text again nor
    // replays the animation.
    if (newText == oldText) return
    text = newText
    startAnimation(AnimationSet(true).apply {
        addAnimation(AlphaAnimation(0.3f, 1f).apply { duration = 300 })
        addAnimation(AnimationHelper.createTextAnimation(context))
    })
}

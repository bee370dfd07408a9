package com.lantatec.antsandpizza.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A number that counts up from 0 to its value, shown after a prefix (e.g. "  +" then "  +120").
 * A value that is not a whole number is shown as it is.
 */
class ScrollingNum @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var prefixString = ""
    private var animator: ValueAnimator? = null

    fun setPrefixString(prefix: String) {
        prefixString = prefix
    }

    /** Counts from 0 up to [number] in [duration] ms. */
    @JvmOverloads
    fun setNumber(number: String, duration: Long = 1000L) {
        animator?.cancel()
        val target = number.trim().toLongOrNull()
        if (target == null || target <= 0L) {
            text = prefixString + number
            return
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            // The last frame's fraction is 1, so the text ends on the exact value.
            addUpdateListener { text = prefixString + (target * it.animatedFraction).toLong() }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}

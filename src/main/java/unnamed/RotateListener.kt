package unnamed

import android.animation.ValueAnimator

/** What a [com.lantatec.antsandpizza.widget.luckyDraw.WheelSurfView] spin reports. */
interface RotateListener {

    /** The spin starts. */
    fun onRotateStart(animator: ValueAnimator?) {}

    /** Every frame of the spin. */
    fun onRotating(animator: ValueAnimator) {}

    /** The wheel stopped with sector [position] (1-based, as passed to spinTo) under the pointer; [des] is its label. */
    fun onRotateEnd(position: Int, des: String)
}

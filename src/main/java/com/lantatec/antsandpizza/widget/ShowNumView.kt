/*
 * Spawns floating value labels over this frame. Each call to setUsePropValue adds a new bold white
 * TextView at a random horizontal offset, runs it through one AnimatorSet built from the small
 * ObjectAnimator factories below, and removes it when the set ends. The factories differ only in
 * the property they animate; each uses a linear curve with its own duration and start delay, so
 * the start delays lay out the whole timeline. Labels share only the read-only angle and sign
 * tables, so several calls can run at once, each with its own view.
 */
package com.lantatec.antsandpizza.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lantatec.antsandpizza.R
import unnamed.MoneyFormatter
import unnamed.dp
import java.util.Random

class ShowNumView @JvmOverloads constructor(private val context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Rotation in degrees; setUsePropValue picks one of these five at random for each label, so it
     * tilts up to 30 degrees either way.
     */
    private val angles = floatArrayOf(-30f, -20f, 0f, 20f, 30f)

    /**
     * Multiplied into the sideways drift so a label moves left (-1) or right (1) with equal odds.
     */
    private val signs =  intArrayOf(-1, 1)
    val mContext: Context get() = context

    private fun fadeAnimator(view: View, start: Float, end: Float, duration: Long, startTime: Long): ObjectAnimator {
        val fadeAnimator = ObjectAnimator.ofFloat(
            view,
            "alpha",
            start,
            end,
        ).apply {
            interpolator = LinearInterpolator()
            this.startDelay = startTime
            this.duration = duration
        }
        return fadeAnimator
    }

    /**
     * Built with a single value, so it animates from the view's current rotation to angle. With
     * the duration of 0 that setUsePropValue passes, the tilt is applied at once. The lambda
     * interpolator returns its input, the same curve as LinearInterpolator.
     */
    private fun rotateAnimator(view: View, duration: Long, startDelay: Long, angle: Float): ObjectAnimator {
        val rotateAnimator = ObjectAnimator.ofFloat(
            view,
            "rotation",
            angle,
        ).apply {
            this.duration = duration
            this.startDelay = startDelay
            interpolator = Interpolator{ input -> input }
        }

        return rotateAnimator
    }

    /**
     * General form of the factories here: animates any float property, named as a string, from
     * start to end after startTime ms, linearly.
     */
    fun propertyAnimator(view: View, propertyName: String, start: Float, end: Float, duration: Long, startTime: Long): ObjectAnimator {

        val animator = ObjectAnimator.ofFloat(
            view,
            propertyName,
            start,
            end,
        ).apply {
            interpolator = LinearInterpolator()
            this.startDelay = startTime
            this.duration = duration
        }
        return animator
    }

    private fun translateXAnimator(view: View, start: Float, end: Float, duration: Long, startTime: Long): ObjectAnimator {

        val animator =  ObjectAnimator.ofFloat(
            view,
            "translationX",
            start,
            end,
        ).apply {
            interpolator = LinearInterpolator()
            this.startDelay = startTime
            this.duration = duration
        }
        return animator
    }

    private fun translateYAnimator(view: View, start: Float, end: Float, duration: Long, startTime: Long): ObjectAnimator {

        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            start,
            end,
        ).apply {
            interpolator = LinearInterpolator()
            this.startDelay = startTime
            this.duration = duration
        }
        return animator
    }

    fun setBulletLevel(count: String) {

        return

    }

    fun setUsePropValue(count: String) {
        val textView = TextView(mContext)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
            // Start and end margins are drawn independently from 0 to 50 inclusive and passed
            // through dp. Under centre gravity the label is offset by their difference, e.g. 40
            // and 10 move it 30 toward the end side.
            marginStart = (0..50).random().dp
            marginEnd = (0..50).random().dp
        }

        textView.layoutParams = params
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimensionPixelSize(
            R.dimen.use_prop_text_size).toFloat())
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
        // The count string goes through MoneyFormatter and is substituted into the R.string.reduce
        // format.
        textView.text = String.format(context.getString(R.string.reduce), MoneyFormatter.format(count))
        addView(textView)

        // Pop in, then float upwards with a random sideways drift while fading out
        val animatorSet = AnimatorSet().apply {
            // Timeline in ms: scale goes from 2.0 to 0.9 over 0–400 while alpha fades in over
            // 0–200, then scale goes back to 1.0 over 350–700. From 400 the label rises 600 px
            // over 1000 ms and fades out by 1200, and it drifts sideways from 600 to 1600 by up to
            // 199 px. The last scale pair ends at 0, 1 or 2, drawn separately per axis, so a label
            // may shrink, keep its size or stretch as it leaves. The set ends at 1600.
            play(propertyAnimator(textView, "scaleX", 2.0f, 0.9f, 400, 0))
                .with(propertyAnimator(textView, "scaleY", 2.0f, 0.9f, 400, 0))
                .with(rotateAnimator(textView, 0, 0L, angles[Random().nextInt(angles.size)]))
                .with(fadeAnimator(textView, 0.0f, 1.0f, 200, 0))
                .with(propertyAnimator(textView, "scaleX", 0.9f, 1.0f, 350, 350))
                .with(propertyAnimator(textView, "scaleY", 0.9f, 1.0f, 350, 350))
                .with(translateYAnimator(textView, 0.0f, -600f, 1000, 400L))
                .with(translateXAnimator(textView, 0.0f, Random().nextInt(200).toFloat() * signs[Random().nextInt(2)], 1000, 600L))
                .with(fadeAnimator(textView, 1.0f, 0.0f, 800, 400L))
                .with(propertyAnimator(textView, "scaleX", 1.0f, 0.0f + Random().nextInt(3).toFloat(), 1000, 400L))
                .with(propertyAnimator(textView, "scaleY", 1.0f, 0.0f + Random().nextInt(3).toFloat(), 1000, 400L))
        }

        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Each listener removes only its own label, without requesting a new layout pass.
                this@ShowNumView.removeViewInLayout(textView)
            }
        })

    }
}

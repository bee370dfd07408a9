package com.lantatec.antsandpizza.widget.countdowntime

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner

/**
 * Shows the time left until an end time as HH:mm:ss, ticking each second while [owner] lives;
 * at the end it stops and runs the end action once.
 */
class CountdownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var timer: LifeCountdownTimer? = null

    fun startCountdown(owner: LifecycleOwner, endTimeMillis: Long, onEnd: () -> Unit) {
        timer?.stop()
        if (!showLeft(endTimeMillis)) {
            onEnd()
            return
        }
        val newTimer = LifeCountdownTimer(owner, 1000L)
        timer = newTimer
        newTimer.addTimeListener {
            if (!showLeft(endTimeMillis)) {
                newTimer.stop()
                onEnd()
            }
        }
    }

    /** Shows the time left; false once it has run out. */
    private fun showLeft(endTimeMillis: Long): Boolean {
        val left = ((endTimeMillis - System.currentTimeMillis() + 999) / 1000).coerceAtLeast(0)
        text = String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
        return left > 0
    }
}

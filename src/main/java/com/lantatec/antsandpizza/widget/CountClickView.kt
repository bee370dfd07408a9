/*
 * Turns taps and accumulated amounts into game callbacks. While enabled, an ACTION_UP more than
 * 500 ms after the last accepted tap calls triggerClick. triggerClick calls either clickCallback
 * with the ant level or tapCallback, depending on the flag that reset sets. accumulateCount sums
 * string values through MoneyFormatter, and once the sum passes stopNum it disables input, fires
 * stopCallback and zeroes the count. reset sets stopNum to four times the stored progress max and
 * enables input again.
 */
package com.lantatec.antsandpizza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import unnamed.AppLogUtils
import unnamed.DataManager
import unnamed.MoneyFormatter
import unnamed.ValueSupplier

class CountClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    private var clickCallback: ((String) -> Unit)? = null
    private var enabled = false
    private var antsLevel = "1"
    private var useClickCallback = false


    private var currentNum = "0"
    private var stopNum = "200"

    private var stopCallback: ValueSupplier? = null

    fun accumulateCount(value: String) {
        currentNum = MoneyFormatter.add(currentNum, value)

        AppLogUtils.logPackageName("CountClickView mStopNum  ----> ${stopNum}      mStopCurrentNum  ---> $currentNum  ")

        if (MoneyFormatter.greater(currentNum, stopNum)) {
            enabled = false
            stopCallback?.invoke()
            currentNum = "0"
        }
    }

    fun triggerClick() {
        if (useClickCallback) {
            clickCallback?.invoke(antsLevel)
        } else {
            tapCallback?.invoke()
        }
    }

    fun disable() {
        enabled = false
    }

    fun enable() {
        enabled = true
    }

    fun reset() {
        stopNum = MoneyFormatter.multiply(DataManager.getProgressMax(), 4)

        useClickCallback = DataManager.isUserContinue()

        currentNum = "0"
        enabled = true
    }

    fun setStopCallback(listener: ValueSupplier) {
        this.stopCallback = listener
    }


    private var lastClickTime = 0L

    private var tapCallback: ValueSupplier? = null
    fun setTapCallback(listener: ValueSupplier) {
        this.tapCallback = listener
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false while disabled leaves the touch unconsumed, so views beneath can handle
        // it.
        if (!enabled) return false
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                // Compares down times, so a second tap 300 ms after an accepted one is ignored and
                // lastClickTime stays unchanged.
                if (event != null && Math.abs(lastClickTime - event.downTime) > 500) {
                    lastClickTime = event.downTime
                    triggerClick()
                }
            }
        }
        return true
    }

    fun setAntsLevelEffect(level: String) {
        antsLevel = level
    }

    fun setClickCallback(listener: (String) -> Unit) {
        clickCallback = listener
    }
}

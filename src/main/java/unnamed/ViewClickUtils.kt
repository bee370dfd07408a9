/*
 * @file:JvmName lets Java call these as ViewClickUtils.acceptClick(view, delay). The last accepted
 * time sits on the view as a tag, so every listener on one view shares one throttle.
 */
@file:JvmName("ViewClickUtils")

package unnamed

import android.view.View
import android.widget.Checkable

// Time of the last accepted click, kept in the view's tags
var View.lastClickTime: Long
    get() = this.getTag(1766613352) as? Long ?: 0
    set(timestamp) {
        // The getter reads the same key; a missing or non-Long tag reads as 0.
        this.setTag(1766613352, timestamp)
    }

/**
 * Takes a click on this view only when the last accepted one was more than [interval] ms ago, and
 * stamps it; the throttled click listeners all go through here.
 */
fun View.acceptClick(interval: Long): Boolean {
    val now = System.currentTimeMillis()
    // E.g. interval 1000, last accepted at 5000: a click at 6000 is refused and one at 6001 is
    // accepted; a view never clicked reads 0 and passes.
    if (now - lastClickTime <= interval) return false
    lastClickTime = now
    return true
}

/**
 * Runs [block] on a click unless the last accepted click on this view was [time] ms ago or less.
 * Checkable views take every click.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    setOnClickListener {
        if (acceptClick(time) || this is Checkable) {
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

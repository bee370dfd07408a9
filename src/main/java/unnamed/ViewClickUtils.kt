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
 * Runs [block] on a click unless the last accepted click on this view was [time] ms ago or less.
 * Checkable views take every click.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

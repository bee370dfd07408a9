/*
 * Writes each message at debug level under one fixed tag.
 */
package unnamed

import android.util.Log

object AppLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("AntsAndPizza", message)
    }
}

/*
 * Asks MainActivity to handle a virtual error for this activity, but only when
 * ActivityChecker.check accepts it.
 */
package unnamed

import com.lantatec.antsandpizza.ui.main.activity.MainActivity

class MainActivityInitSuspend(private val activity: MainActivity) {
    suspend fun invokeSuspend() {
        if (ActivityChecker.check(activity)) {
            MainActivity.onVirtualErrorRequested(activity)
        }
    }
}

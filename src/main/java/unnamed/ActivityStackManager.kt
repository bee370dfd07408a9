/*
 * Only create and destroy events change the list. The last entry is therefore the newest created
 * activity not yet destroyed, not necessarily the one on screen.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's open activities, oldest first; App registers it for every activity's lifecycle. */
class ActivityStackManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    val currentActivity: Activity? get() = activities.lastOrNull()

    fun addActivity(activity: Activity) {
        // Skips an activity already listed, so each activity appears once.
        if (activity !in activities) activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAll() {
        // Loops over a copy, so removals made while finishing cannot disturb the loop; clear then
        // empties the list without waiting for the destroy callbacks.
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = addActivity(activity)
    override fun onActivityDestroyed(activity: Activity) = removeActivity(activity)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance(): ActivityStackManager = instance
    }
}

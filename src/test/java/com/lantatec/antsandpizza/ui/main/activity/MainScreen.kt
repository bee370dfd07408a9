/*
 * Drives MainActivity for tests. start builds and sets up the activity through Robolectric's
 * controller, then pauses the Choreographer, so frames come only as the main looper's clock is run
 * on. startLoaded waits for the server's user and the loading overlays to clear before the skills,
 * so callers see a filled screen. view, fragment and viewModel always read through the current
 * activity. idle and tap move the shared clock, and close tears the activity down only after start
 * has run.
 */
package com.lantatec.antsandpizza.ui.main.activity

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.ui.main.viewmodel.MainViewModel
import com.lantatec.antsandpizza.waitForSkills
import com.lantatec.antsandpizza.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import unnamed.PreferenceHelper
import java.time.Duration

/** MainActivity as the launcher starts it, against the game server stand-in (started by the test). */
class MainScreen {
    private lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    /**
     * ViewModelProvider keyed on the activity returns the instance the activity already holds, so
     * each call sees the same MainViewModel rather than a new one.
     */
    val viewModel: MainViewModel get() = ViewModelProvider(activity)[MainViewModel::class.java]

    fun start(consented: Boolean = true): MainActivity {
        // Without consent nothing is written here, so the preference keeps whatever value it
        // already had.
        if (consented) PreferenceHelper.INSTANCE.setUmPermission(true)
        // The first frames lay the screen out (the pager's first page) before the first answers, as on a device;
        // then frames come with the clock: the ants' endless animations never idle otherwise.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowChoreographer.setPaused(true)
        return activity
    }

    /** Waits for the server's user and the loads that follow it (props, boxes, skills). */
    fun startLoaded(): MainActivity {
        start()
        waitUntil { GameServer.state.authCount >= 1 && view<View>(R.id.mLoadingFl).visibility == View.GONE }
        waitUntil { view<View>(R.id.mPropLoading).visibility == View.GONE }
        activity.waitForSkills()
        return activity
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun fragment(tag: String): Fragment? = activity.supportFragmentManager.findFragmentByTag(tag)

    /** Runs the clock on by [ms] in 100 ms steps (one jump starts the ants' walks late). */
    fun idle(ms: Long = 100) {
        // Each step runs 100 ms except the last, which takes the remainder: idle(250) runs 100,
        // 100, then 50, and idle(0) runs nothing.
        for (step in 0 until ms step 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(100, ms - step)))
    }

    /** A finger's tap (the click counter reads touches, not clicks). */
    fun tap(view: View) {
        // The counter takes no tap within 500 ms of its last one, which starts at 0.
        if (SystemClock.uptimeMillis() < 600) idle(600)
        // Both events share the down time t, and the up event is stamped 20 ms later without the
        // clock moving. idle() then lets the resulting click and its frames run.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    fun close() {
        // The isInitialized check keeps close harmless when start never ran, and the isDestroyed
        // check lets it be called a second time.
        if (::controller.isInitialized && !activity.isDestroyed) controller.pause().stop().destroy()
    }
}

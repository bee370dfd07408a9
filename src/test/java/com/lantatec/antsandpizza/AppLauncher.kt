/*
 * The single test drives the whole run. It starts GameServer, runs the startup provider, launches
 * an activity, lets the clock run and captures the screen; then it replays each -Dapp.clicks id as
 * a tap and captures again. Time moves only through idle(), since frames are paused after setup.
 * capture() numbers its files with the shot counter, so file order is capture order.
 */
package com.lantatec.antsandpizza

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.lantatec.antsandpizza.server.GameServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import unnamed.ApiClient

/**
 * Starts the app as a launcher would, under Robolectric, and saves what its screen shows.
 * Not a unit test (its name does not match surefire's includes); run it with
 *   mvn -q test -Dtest=AppLauncher [-Dapp.activity=com.lantatec.antsandpizza.ui.main.activity.MainActivity] [-Dapp.idleMs=1000]
 *       [-Dapp.clicks=view_id_name,other_id_name]
 * Output: target/screenshots/NN-<Activity or Dialog>.png after start and after each click, and the view tree
 * on stdout. A click is a finger's tap at the view's centre; after it the clock runs as after the start. A click that
 * starts another activity continues in that activity; a dialog that shows is captured.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        // The game server stand-in on 127.0.0.1; the app's base-URL setting points at it.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, GameServer.start())
        val app = RuntimeEnvironment.getApplication()
        // A device runs the merged manifest's ContentProviders before any Activity; Robolectric does not.
        // androidx.startup's provider initialises ProcessLifecycleOwner (and the other Initializers).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")

        // -Dapp.activity picks the activity by class name; without it the package's launcher
        // intent is used, and with neither the run stops with an error.
        val intent = System.getProperty("app.activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the merged manifest")
        println("Application ${app.javaClass.name} started")
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // As on a device, the first frames lay the screen out (the main pager's first page, which loads on the user
        // answer) before the first answers are handled. Then frames come with the clock: an endless stream of ant
        // animations never idles otherwise.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        ShadowChoreographer.setPaused(true)
        idle()

        var activity: Activity = controller.get()
        println("Launched ${cls.name}, process lifecycle ${androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.currentState}")
        capture(activity.window.decorView.rootView, activity.javaClass.simpleName)
        // After launch, only the newest showing dialog is captured, besides the activity.
        shownDialogs().firstOrNull()?.let { capture(it.window!!.decorView.rootView, "Dialog") }

        // Blank entries are dropped, so an unset property or a trailing comma adds no click.
        for (name in System.getProperty("app.clicks", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            // A showing dialog that holds the id wins over the activity, newest first, because a
            // dialog on top would take the touch.
            val dialogWithView = shownDialogs().firstOrNull { it.findViewById<View>(id) != null }
            val target = dialogWithView?.findViewById<View>(id)
                ?: activity.findViewById<View>(id) ?: error("no view with id '$name' on screen")
            println("click #$name")
            // A finger's tap: a down and an up touch at the view's centre, given to the window that holds the view.
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            // E.g. a 200 by 80 px view at (40, 100) in its window is tapped at (140, 140).
            val x = at[0] + target.width / 2f
            val y = at[1] + target.height / 2f
            val downTime = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // Both events share one down time and no meta state; the coordinates are
                // window-relative, which matches the window they go to.
                val event = MotionEvent.obtain(downTime, downTime, action, x, y, 0)
                dialogWithView?.dispatchTouchEvent(event) ?: activity.dispatchTouchEvent(event)
            }
            idle()
            // nextStartedActivity takes the intent off Robolectric's queue, so each start is
            // followed only once, and later clicks look for their ids in the new activity.
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                val nextCls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(nextCls, next).setup().get()
                idle()
            }
            // The latest dialog ever created is checked, so if the click dismissed it, the
            // activity is captured instead.
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) capture(dialog.window!!.decorView.rootView, "Dialog")
            else capture(activity.window.decorView.rootView, activity.javaClass.simpleName)
        }
    }

    /** The clock runs on for -Dapp.idleMs in 100 ms steps, each with a moment for the server's answers to come back. */
    private fun idle() = repeat((System.getProperty("app.idleMs", "1000").toLong() / 100).toInt()) {
        // E.g. idleMs 1000 gives ten steps; the 10 ms sleep gives replies from other threads time
        // to be posted before the next step. A value under 100 runs no step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
    }

    /** The dialogs on screen, the latest first. */
    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.asReversed()

    private var shot = 0

    private fun capture(root: View, name: String) {
        println("--- $name: window ${root.width}x${root.height}px")
        dump(root, "")
        // Needs a laid-out root: a width or height of 0 makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // -Dapp.screenshotDir changes the folder; %02d pads the counter, so the fourth capture, of
        // MainActivity, is 03-MainActivity.png.
        val out = File(System.getProperty("app.screenshotDir", "target/screenshots"), "%02d-%s.png".format(shot++, name))
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }

    private fun dump(v: View, indent: String) {
        // Only ids with a non-zero top byte are looked up by name, so generated ids such as those
        // from View.generateViewId print none; a failed lookup prints none too.
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val vis = if (v.visibility == View.VISIBLE) "" else " (visibility=${v.visibility})"
        // E.g. a hidden view ends in (visibility=8), the value of View.GONE; the bracketed box
        // gives the position in the parent and the size.
        println("$indent${v.javaClass.name}${id?.let { " #$it" } ?: ""} [${v.left},${v.top} ${v.width}x${v.height}]$text$vis")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    companion object {
        /** For an IDE: run as a plain main() on the test class path (same system properties as in the pom). */
        @JvmStatic
        fun main(args: Array<String>) {
            // Keeps a value already set on the command line and otherwise sets false.
            System.setProperty("robolectric.usePreinstrumentedJars",
                System.getProperty("robolectric.usePreinstrumentedJars", "false"))
            val r = JUnitCore.runClasses(AppLauncher::class.java)
            r.failures.forEach { println(it.trace) }
            // Exits 0 only when every test passed, so a script can tell the result.
            kotlin.system.exitProcess(if (r.wasSuccessful()) 0 else 1)
        }
    }
}

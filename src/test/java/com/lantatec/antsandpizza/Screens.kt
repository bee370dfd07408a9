/*
 * Helpers that drive the real MainActivity in Robolectric tests: they find views by type, tap list
 * rows, read the pager's visible page and bring the main screen up against the server. Each helper
 * idles the main looper before it reads or after it acts, so queued layout, fragment transactions
 * and posted callbacks have run first. startMain relies on waitUntil, which also lets the server's
 * replies from other threads arrive.
 */
package com.lantatec.antsandpizza

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.antsandpizza.ui.main.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AutoClickController
import unnamed.DataManager

/** The first view of type [T] under this one (itself included), depth first. */
inline fun <reified T : View> View.find(): T? = findOf(T::class.java)

/**
 * Checks this view before its children and returns the match from the first child subtree that has
 * one. A match nested inside an earlier child therefore wins over a direct later child; the result
 * is null when nothing matches.
 */
fun <T : View> View.findOf(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findOf(type)?.let { return it }
    return null
}

/** Clicks the child [id] of the list row at [position], as a finger on that row would. */
fun RecyclerView.clickRow(position: Int, id: Int) {
    shadowOf(Looper.getMainLooper()).idle()
    // A row that RecyclerView has not bound gives a null holder, and the !! throws; idling first
    // lets pending layout bind the row.
    findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The page fragment MainActivity's pager shows now. */
fun FragmentActivity.currentPage(): Fragment? {
    shadowOf(Looper.getMainLooper()).idle()
    val pager = findViewById<ViewPager2>(R.id.main_pager)!!
    // Looks up the fragment tagged "f" plus the current item, for example "f2" for the third page.
    // ViewPager2's fragment adapter uses that tag form for default item ids.
    return supportFragmentManager.findFragmentByTag("f${pager.currentItem}")
}

/** MainActivity started against the server, its user and skills loaded; the ants' timer is paused, as it is under a dialog. */
fun startMain(): ActivityController<MainActivity> {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    // setup() returns before login finishes, so this polls until DataManager no longer reports the
    // first auth.
    waitUntil { !DataManager.getIsFirstAuth() }
    controller.get().waitForSkills()
    // The pause has to come after waitForSkills, because that load starts the timer again; a pause
    // made earlier would be undone.
    AutoClickController.getInstance().pause()
    return controller
}

/** Waits for the skills page's first load, which hands the ants' speed on and so starts the timer again. */
fun FragmentActivity.waitForSkills() =
    waitUntil { (currentPage()?.view?.find<RecyclerView>()?.adapter?.itemCount ?: 0) > 0 }

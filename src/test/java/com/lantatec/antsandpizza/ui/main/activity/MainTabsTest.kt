/*
 * Checks that the three bottom tabs switch MainActivity's ViewPager2 to items 0, 1 and 2, and that
 * the fragment currentPage reports follows each switch. Each test starts the server before the
 * main activity and destroys the activity through its controller afterwards.
 */
package com.lantatec.antsandpizza.ui.main.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.startMain
import com.lantatec.antsandpizza.currentPage
import com.lantatec.antsandpizza.ui.booster.fragment.BoosterFragment
import com.lantatec.antsandpizza.ui.game.fragment.UpgradeSkillFragment
import com.lantatec.antsandpizza.ui.store.fragment.StoreFragment
import com.lantatec.antsandpizza.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    @Before
    fun setUp() {
        TestServer.start()
        controller = startMain()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    @Test
    fun eachTabShowsItsPage() {
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager2>(R.id.main_pager)!!
        // currentPage can be null until the pager's first fragment is attached, so the test waits
        // for it before checking its type.
        waitUntil { activity.currentPage() != null }
        assertTrue(activity.currentPage() is UpgradeSkillFragment)

        // The asserts follow the click with no wait, so a tab click has to set currentItem and the
        // shown page at once.
        activity.findViewById<View>(R.id.tab2).performClick()
        assertEquals(1, pager.currentItem)
        assertTrue(activity.currentPage() is BoosterFragment)

        activity.findViewById<View>(R.id.tab3).performClick()
        assertEquals(2, pager.currentItem)
        assertTrue(activity.currentPage() is StoreFragment)

        // Going back to the first tab checks that the pager returns to UpgradeSkillFragment after
        // the other pages have been shown.
        activity.findViewById<View>(R.id.tab1).performClick()
        assertEquals(0, pager.currentItem)
        assertTrue(activity.currentPage() is UpgradeSkillFragment)
    }
}

/*
 * Tests the gift-box flow started from MainActivity's ring icon. Two boxes are put on the server
 * before the activity starts, and the GameGift dialog lists them. Opening the first box through
 * the AcquireBox dialog's open button leads on to OpenBoxDialog. Dialogs are found by their
 * fragment tags, and the server's counters are checked after the open.
 */
package com.lantatec.antsandpizza.ui.game.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.startMain
import com.lantatec.antsandpizza.clickRow
import com.lantatec.antsandpizza.find
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.ui.main.activity.MainActivity
import com.lantatec.antsandpizza.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class GameGiftFragmentTest {

    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so it always reads the controller assigned in setUp.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        TestServer.start()
        // Boxes 1 and 2 must exist before startMain; nextBoxId starts past them, so a box the
        // server creates later gets the id 3.
        GameServer.state.boxes += listOf(GameServer.Box(1, 1), GameServer.Box(2, 1))
        GameServer.state.nextBoxId = 3
        controller = startMain()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun shown(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** The box list in the dialog under [tag], once it holds the server's two boxes. */
    private fun boxList(tag: String): RecyclerView {
        // A dialog fragment can exist before its view; waiting for the view keeps requireView from
        // throwing.
        waitUntil { shown(tag)?.view != null }
        val list = shown(tag)!!.requireView().find<RecyclerView>()!!
        waitUntil { list.adapter!!.itemCount == 2 }
        return list
    }

    /** Open on the first row, then the box dialog's open button: the first box opens free. */
    private fun openFirstBox(list: RecyclerView, openId: Int) {
        list.clickRow(0, openId)
        waitUntil { shown("AcquireBox")?.view != null }
        shown("AcquireBox")!!.requireView().findViewById<View>(R.id.mOpenBtn).performClick()
        // After the open, box 1 is gone and the list is [2], one box counts as opened, and the
        // server's gold is 110.
        waitUntil { shown("OpenBoxDialog") != null }
        assertEquals(1, GameServer.state.openedBoxes)
        assertEquals(listOf(2), GameServer.state.boxes.map { it.id })
        assertEquals(110, GameServer.state.gold)
    }

    @Test
    fun theGiftIconListsTheServersBoxesAndARowOpensOne() {
        activity.findViewById<View>(R.id.ring_icon).performClick()
        openFirstBox(boxList("GameGift"), R.id.tv_open)
    }
}

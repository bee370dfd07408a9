/*
 * Tests MainActivity's booster tab against the game server: buying a prop, a purchase the server
 * refuses, and rebinding a row's holder. Each test starts the server and brings up MainActivity
 * through startMain, then destroys it afterwards. boosterList switches to the second tab and waits
 * for the grid to fill from the server before any row is tapped. The assertions read both the
 * server's state and the app's stored values.
 */
package com.lantatec.antsandpizza.ui.booster.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.ui.booster.adapter.BoosterAdapter
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.startMain
import com.lantatec.antsandpizza.clickRow
import com.lantatec.antsandpizza.currentPage
import com.lantatec.antsandpizza.find
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.ui.main.activity.MainActivity
import com.lantatec.antsandpizza.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.DataManager
import unnamed.PreferenceHelper

@RunWith(RobolectricTestRunner::class)
class BoosterFragmentTest {

    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        TestServer.start()
        controller = startMain()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    /** The booster tab's grid: the auto-click row, then the server's props. */
    private fun boosterList(): RecyclerView {
        controller.get().findViewById<View>(R.id.tab2).performClick()
        waitUntil { controller.get().currentPage() is BoosterFragment }
        val list = controller.get().currentPage()!!.requireView().find<RecyclerView>()!!
        // Three items: the auto-click row, then the server's props 1 and 2, which the tests below
        // reach as rows 1 and 2.
        waitUntil { list.adapter!!.itemCount == 3 }
        return list
    }

    @Test
    fun buyingAPropSpendsDiamondsAddsThePropAndSaysSo() {
        val list = boosterList()
        list.clickRow(1, R.id.btnAutoClick)
        waitUntil { ShadowToast.getTextOfLatestToast() == controller.get().getString(R.string.store_prop_buy_success) }
        // The server and the app's stored diamonds both end at 80, and prop 1's count rises to 2.
        assertEquals(80, GameServer.state.diamond)
        assertEquals(2, GameServer.state.props.getValue(1).num)
        assertEquals(80, PreferenceHelper.INSTANCE.userDiamond)
    }

    @Test
    fun aRefusedPurchaseShowsTheServersMessageAndChangesNothing() {
        val list = boosterList()
        // The diamonds are lowered only on the server after the list has loaded, so the refusal
        // and its toast text come from the server's answer.
        GameServer.state.diamond = 10
        list.clickRow(2, R.id.btnAutoClick)
        waitUntil { ShadowToast.getTextOfLatestToast() == "not enough diamonds" }
        // Nothing changed on the server: it still has 10 diamonds, and prop 2's count is still 1.
        assertEquals(10, GameServer.state.diamond)
        assertEquals(1, GameServer.state.props.getValue(2).num)
    }

    @Test
    fun aPropRowBoundToTheCountingAutoClickRowsHolderCanBeBoughtAgain() {
        // A running auto-click progress puts row 0 into its counting state, in which btn_ad is
        // disabled.
        DataManager.setAutoClickProgress(30_000)
        val list = boosterList()
        val holder = list.findViewHolderForAdapterPosition(0) as BaseViewHolder
        assertFalse(holder.itemView.findViewById<View>(R.id.btn_ad).isEnabled)
        (list.adapter as BoosterAdapter).onBindViewHolder(holder, 1)
        assertTrue(holder.itemView.findViewById<View>(R.id.btn_ad).isEnabled)
        assertTrue(holder.itemView.findViewById<View>(R.id.txt_price).isEnabled)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.img_video_icon).visibility)
    }
}

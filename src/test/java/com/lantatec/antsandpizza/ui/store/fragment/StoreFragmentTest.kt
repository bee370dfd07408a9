/*
 * Exercises the store's welfare tab against the server that TestServer starts. An ad watched for
 * gold pays it, counts the watch and puts the row into a cooldown, and a refused diamond reward
 * offers a retry through the network error dialog. welfareList opens the third tab and waits for
 * the rows. The tests then drive rows with clickRow, find dialogs by their fragment tags, and read
 * GameServer.state for gold, diamonds and watch counts.
 */
package com.lantatec.antsandpizza.ui.store.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.startMain
import com.lantatec.antsandpizza.clickRow
import com.lantatec.antsandpizza.currentPage
import com.lantatec.antsandpizza.find
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.ui.dialog.NetworkErrorDialog
import com.lantatec.antsandpizza.ui.dialog.ShowRewardDialog
import com.lantatec.antsandpizza.ui.main.activity.MainActivity
import com.lantatec.antsandpizza.ui.store.adapter.StoreAdapter
import com.lantatec.antsandpizza.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.MoneyFormatter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoreFragmentTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        TestServer.start()
        controller = startMain()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    /** The welfare tab's rows as the server lists them: prop, gold, diamonds. */
    private fun welfareList(): RecyclerView {
        activity.findViewById<View>(R.id.tab3).performClick()
        waitUntil { activity.currentPage() is StoreFragment }
        val list = activity.currentPage()!!.requireView().find<RecyclerView>()!!
        // Exactly three items means the server's list has arrived, and positions 1 and 2 used
        // below are the gold and diamond rows.
        waitUntil { list.adapter!!.itemCount == 3 }
        return list
    }

    private fun fragmentShown(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the !!
     * fails the test when the row is off screen.
     */
    private fun row(list: RecyclerView, position: Int, id: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)

    @Test
    fun watchingAnAdForGoldPaysItCountsTheAdAndCoolsTheRowDown() {
        val list = welfareList()
        list.clickRow(1, R.id.store_ad_help)
        // The 15 s wait covers the ad being shown and the claim reaching the server before the
        // reward dialog appears.
        waitUntil(15000) { fragmentShown("ShowRewardDialog") != null }
        assertEquals(100, GameServer.state.gold)
        // The server counts one watch for that row's welfare entry.
        assertEquals(1, GameServer.state.welfare.getValue(12).watched)
        assertEquals(activity.getString(R.string.store_welfare_toast_golds, "100"),
            (fragmentShown("ShowRewardDialog") as ShowRewardDialog).binding.mRewardTv.text.toString())
        waitUntil { activity.findViewById<TextView>(R.id.headTitle).text.toString() == MoneyFormatter.format("100") }

        waitUntil { (list.adapter as StoreAdapter).data[1].currentNum == 1 }
        // Two seconds into the cooldown the progress text is a countdown ending in s. After a
        // further 201 s, 203 s in all, the countdown is over and the row shows the count 1/5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue((row(list, 1, R.id.tv_draw_progress) as TextView).text.endsWith("s"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(201))
        assertEquals("1/5", (row(list, 1, R.id.tv_draw_progress) as TextView).text.toString())
    }

    @Test
    fun aRefusedRewardOffersARetryThatClaimsIt() {
        val list = welfareList()
        // With watched already at 5, the server refuses the claim, so the app shows the network
        // error dialog and diamonds stay at 100.
        GameServer.state.welfare.getValue(13).watched = 5
        list.clickRow(2, R.id.store_ad_help)
        waitUntil(15000) { fragmentShown("NetworkErrorDialog") != null }
        val tip = fragmentShown("NetworkErrorDialog") as NetworkErrorDialog
        assertEquals(activity.getString(R.string.network_error), tip.binding.mContentTv.text.toString())
        assertEquals(100, GameServer.state.diamond)

        // Dropping the count to 4 lets the retry through: the right button claims again, diamonds
        // go from 100 to 105, and the count reaches 5.
        GameServer.state.welfare.getValue(13).watched = 4
        tip.binding.mRightBtn.performClick()
        waitUntil(15000) { fragmentShown("ShowRewardDialog") != null }
        assertEquals(105, GameServer.state.diamond)
        assertEquals(5, GameServer.state.welfare.getValue(13).watched)
    }
}

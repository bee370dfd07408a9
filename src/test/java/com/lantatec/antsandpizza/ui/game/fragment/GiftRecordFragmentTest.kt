/*
 * Checks paging of the box-open records in both GiftRecordFragment and GiftRecordDialog. The
 * server holds 15 records, a page holds ten, load more adds five, and a refresh returns the list
 * to ten. Each dialog is shown on a plain AppCompatActivity and driven through the RecyclerView
 * and SmartRefreshLayout found in its view.
 */
package com.lantatec.antsandpizza.ui.game.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.base.bean.box.OpenBoxRecordInfo
import com.lantatec.antsandpizza.find
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GiftRecordFragmentTest {

    /**
     * The controller is only built here; setup runs in setUp after the server has been started and
     * filled, so the activity starts with the records in place.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)

    @Before
    fun setUp() {
        TestServer.start()
        // Fifteen records with values 100 to 114, which is more than one ten-record page.
        repeat(15) { GameServer.state.records += OpenBoxRecordInfo(1, 100 + it, 0, 1, 100 + it, "2024-05-01 10:00:$it") }
        controller.setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    /** The first page shows ten records; load more adds the last five, and a refresh starts again at page one. */
    private fun pagesThrough(dialog: DialogFragment) {
        dialog.show(controller.get().supportFragmentManager, "Records")
        waitUntil { dialog.view != null }
        val list = dialog.requireView().find<RecyclerView>()!!
        val refresh = dialog.requireView().find<SmartRefreshLayout>()!!
        waitUntil { list.adapter!!.itemCount == 10 }
        waitUntil { list.childCount > 0 }  // the rows are laid out on screen

        refresh.autoLoadMore()
        waitUntil { list.adapter!!.itemCount == 15 }
        // Two more seconds of looper time show that load more neither fetches again nor duplicates
        // rows: the count stays at 15.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(15, list.adapter!!.itemCount)

        refresh.autoRefresh()
        list.scrollBy(0, 400)  // a finger moves the list while the first page is asked for again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The count must drop back to 10, so the refreshed first page replaces the list rather
        // than being added to it.
        waitUntil { list.adapter!!.itemCount == 10 }
    }

    @Test
    fun recordsArePagedByLoadMore() = pagesThrough(GiftRecordFragment.newInstance())

    @Test
    fun theDialogVersionPagesTheSameWay() = pagesThrough(GiftRecordDialog.Companion().newInstance())
}

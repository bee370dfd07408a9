/*
 * Checks the skill-upgrade page against the test server. Setup seeds the server with money and an
 * ant-speed level before the main screen starts, and skillList waits until the page and its four
 * server rows are shown. One test taps a row and follows the change to the server's level and
 * money, the row's label and the ant interval. The other test refuses the tap for lack of money.
 */
package com.lantatec.antsandpizza.ui.game.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.antsandpizza.R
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.AutoClickController
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class UpgradeSkillFragmentTest {

    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        TestServer.start()
        // 1000 covers the level-3 upgrade, which the first test shows costs 400 (1000 - 400 = 600
        // left).
        GameServer.state.money = BigDecimal(1000)
        GameServer.state.skills[1].level = 3  // the server's ant speed, 4200 ms (the app's default is 5000 ms)
        controller = startMain()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    /** The skill grid of the first tab, once the server's levels are in it. */
    private fun skillList(): RecyclerView {
        waitUntil { controller.get().currentPage() is UpgradeSkillFragment }
        val list = controller.get().currentPage()!!.requireView().find<RecyclerView>()!!
        // Waiting for four items makes sure the rows hold the server's levels and not an empty or
        // earlier list.
        waitUntil { list.adapter!!.itemCount == 4 }
        return list
    }

    private fun levelShown(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_skill_level).text.toString()

    @Test
    fun tappingASkillUpgradesItOnTheServerTheRowShowsTheNewLevelAndTheAntsComeFaster() {
        val list = skillList()
        assertEquals("Lv.3", levelShown(list, 1))
        assertEquals(4200, AutoClickController.getInstance().intervalMillis)

        list.clickRow(1, R.id.cv_root_view)  // ant speed
        waitUntil { GameServer.state.skills[1].level == 4 }
        // compareTo is used because BigDecimal.equals also compares scale, so 600 and 600.00 would
        // not be equal.
        assertEquals(0, BigDecimal(600).compareTo(GameServer.state.money))
        waitUntil { levelShown(list, 1) == "Lv.4" }
        // Level 4 brings the interval down from 4200 to 3800 ms, which shows the new level reached
        // the ant timer.
        waitUntil { AutoClickController.getInstance().intervalMillis == 3800 }
    }

    @Test
    fun notEnoughMoneyIsRefusedWithTheServersMessageAndTheLevelStays() {
        val list = skillList()
        // Money is cut only after the list has loaded, so the page shows level 3 but the server
        // has less than the 400 the upgrade costs.
        GameServer.state.money = BigDecimal(50)
        list.clickRow(1, R.id.cv_root_view)
        waitUntil { ShadowToast.getTextOfLatestToast() == "not enough money" }
        assertEquals(3, GameServer.state.skills[1].level)
        assertEquals("Lv.3", levelShown(list, 1))
    }
}

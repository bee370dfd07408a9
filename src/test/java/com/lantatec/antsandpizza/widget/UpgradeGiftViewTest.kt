/*
 * Tests the main screen's daily gift view. When no countdown is left its animated icon shows, and
 * a tap on the view's first child claims the gift from the server. A granted claim pays 200 gold,
 * shows the reward dialog and switches the view to a 24-hour countdown. A refused claim pays
 * nothing and enables the view again with the icon still up. Gold is checked both in
 * GameServer.state and through DataManager.getGold.
 */
package com.lantatec.antsandpizza.widget

import android.view.View
import android.widget.TextView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.startMain
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.ui.main.activity.MainActivity
import com.lantatec.antsandpizza.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import unnamed.DataManager

@RunWith(RobolectricTestRunner::class)
class UpgradeGiftViewTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val giftView get() = activity.findViewById<UpgradeGiftView>(R.id.upgrade_gift_view)!!
    /**
     * This first child is what takes the tap, and it is disabled while a claim is pending.
     */
    private val root get() = giftView.getChildAt(0)

    @Before
    fun setUp() {
        TestServer.start()
        controller = startMain()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun visible(id: Int) = giftView.findViewById<View>(id).visibility == View.VISIBLE
    private fun rewardShown() = activity.supportFragmentManager.findFragmentByTag("ShowRewardDialog")

    /** With no countdown left the gift icon is up; a tap on it claims the daily gift. */
    private fun tapReadyGift() {
        // Waiting for gold 0 as well as the icon makes sure the starting data has loaded before
        // the tap.
        waitUntil { DataManager.getGold() == 0 && visible(R.id.lottieViewGroup) }
        root.performClick()
    }

    @Test
    fun tappingTheReadyGiftPaysTheRewardAndStartsTheNextDaysCountdown() {
        tapReadyGift()
        waitUntil { rewardShown() != null }
        assertEquals(200, GameServer.state.gold)
        assertEquals(200, DataManager.getGold())
        assertTrue(visible(R.id.countdownGroup))
        assertTrue(!visible(R.id.lottieViewGroup))
        val left = giftView.findViewById<TextView>(R.id.countdownView).text.toString()
        // The countdown may tick once before it is read, so either 24:00:00 or 23:59:59 passes;
        // left is passed as the failure message.
        assertTrue(left, left == "24:00:00" || left == "23:59:59")
        assertTrue(root.isEnabled)
    }

    @Test
    fun aRefusedClaimPaysNothingAndTheGiftCanBeTappedAgain() {
        // nextSign is in seconds: the current time plus 3600 puts it an hour ahead, and the server
        // refuses the claim.
        GameServer.state.nextSign = System.currentTimeMillis() / 1000 + 3600
        tapReadyGift()
        // The view disables itself at once on the tap and is enabled again only after the refusal
        // returns.
        assertTrue(!root.isEnabled)
        waitUntil { root.isEnabled }
        assertEquals(0, GameServer.state.gold)
        assertNull(rewardShown())
        assertTrue(visible(R.id.lottieViewGroup))
    }
}

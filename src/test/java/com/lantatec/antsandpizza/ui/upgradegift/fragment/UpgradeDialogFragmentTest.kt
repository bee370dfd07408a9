/*
 * Tests the level-up gift. A tap on the main screen's gift view opens the fragment tagged
 * UpgradeGift, which loads its tasks from the server and shows a progress title. setUp sets draws
 * and opened boxes to 5 and turns on review mode before starting the main activity, so that state
 * is in place for the activity's first requests. One test leaves the user logged out, so progress
 * stops short of full and the login task opens LoginActivity. The other logs in, so the upgrade
 * button claims the gift and an UpgradeResultDialog follows.
 */
package com.lantatec.antsandpizza.ui.upgradegift.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.startMain
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.ui.login.activity.LoginActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.UpgradeResultDialog

@RunWith(RobolectricTestRunner::class)
class UpgradeDialogFragmentTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        TestServer.start()
        GameServer.state.draws = 5
        GameServer.state.openedBoxes = 5
        // The server's review mode hides the ads, the daily gift and the exchange; the gift view shows the level-up box.
        GameServer.state.reviewMode = true
        controller = startMain()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun shown(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)

    /** A tap on the main screen's level-up box, which loads the gift's tasks from the server. */
    private fun openUpgradeGift(): View {
        val box = activity.findViewById<View>(R.id.mUpgradeBox)!!
        // Asserting visibility first makes a hidden box fail here rather than at the click below.
        assertEquals(View.VISIBLE, box.visibility)
        (activity.findViewById<ViewGroup>(R.id.upgrade_gift_view)!!).getChildAt(0).performClick()
        // The test waits for the fragment's view, not just the fragment, so that the assertions
        // can read its widgets.
        waitUntil { shown("UpgradeGift")?.view != null }
        return shown("UpgradeGift")!!.requireView()
    }

    @Test
    fun progressCountsTheTasksAndTheLoginTaskOpensTheLoginScreen() {
        val dialog = openUpgradeGift()
        assertFalse(activity.findViewById<View>(R.id.blurry_spot_image).isShown)
        // The only difference in the next test is isLogin, which raises progress from 80% to 100%,
        // so the login task accounts for the remaining 20 points.
        assertEquals("Upgrade progress 80%", dialog.findViewById<TextView>(R.id.mProgressTitle).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.mUserBtn).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.mLuckyDrawBtnOk).visibility)
        // The upgrade button stays disabled while progress is below full.
        assertFalse(dialog.findViewById<View>(R.id.mUpgradeBtn).isEnabled)

        dialog.findViewById<View>(R.id.mUserBtn).performClick()
        // Robolectric records started activities instead of launching them, so the target class is
        // read from nextStartedActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        waitUntil { shown("UpgradeGift") == null }
        // Leaving for the login screen closes the gift without claiming it.
        assertFalse(GameServer.state.upgradeGiftClaimed)
    }

    @Test
    fun atFullProgressTheUpgradeButtonClaimsTheGiftAndShowsTheResult() {
        GameServer.state.isLogin = true
        val dialog = openUpgradeGift()
        assertEquals("Upgrade progress 100%", dialog.findViewById<TextView>(R.id.mProgressTitle).text.toString())
        dialog.findViewById<View>(R.id.mUpgradeBtn).performClick()
        // The result dialog is a plain Dialog, not a fragment, so it is found through
        // ShadowDialog; the claim pays 1000 gold on the server.
        waitUntil { ShadowDialog.getLatestDialog() is UpgradeResultDialog }
        assertTrue(GameServer.state.upgradeGiftClaimed)
        assertEquals(1000, GameServer.state.gold)
        waitUntil { shown("UpgradeGift") == null }
    }
}

/*
 * Drives the game on the main screen through MainScreen against the test server: ants sent by taps
 * and by the timer, the progress bar and boxes, props, the auto-click ad and the guide hint. Most
 * tests pause AutoClickController after loading, so only their own taps send ants and the money is
 * exact. Time moves by idling the main looper for set spans, which lets ants walk and timers fire.
 * Server state seeded before start, such as boxes or prop counts, shapes what the screen loads.
 */
package com.lantatec.antsandpizza.ui.main.activity

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.lantatec.antsandpizza.widget.AntsView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.ui.dialog.AcquireBoxDialog
import com.lantatec.antsandpizza.ui.dialog.HintDialog
import com.lantatec.antsandpizza.ui.dialog.NetworkErrorDialog
import com.lantatec.antsandpizza.ui.dialog.OpenGiftDialog
import com.lantatec.antsandpizza.waitUntil
import com.lantatec.antsandpizza.widget.CountClickView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiClient
import unnamed.AutoClickController
import unnamed.DataManager
import unnamed.MoneyFormatter
import unnamed.PreferenceHelper
import java.math.BigDecimal

/** The game on the main screen: ants, progress, boxes, props, ads and guides (J10-J13, J16, J17, J25). */
@RunWith(RobolectricTestRunner::class)
class MainActivityGameTest {

    /**
     * One helper per test instance owns the activity, and tearDown always closes it, even when a
     * test fails early.
     */
    private val screen = MainScreen()

    @Before
    fun setUp() = TestServer.start()

    @After
    fun tearDown() = screen.close()

    /**
     * DataManager keeps money as a string, so it is read back as BigDecimal for exact comparison.
     */
    private fun money() = BigDecimal(DataManager.getMoney())
    private fun counter() = screen.view<CountClickView>(R.id.click_counter)

    @Test
    fun tapSendsAnAntThatEarnsMoneyAndProgressWhenItArrives() {
        screen.startLoaded()
        // Pausing the auto-click timer leaves the tap as the only source of ants.
        AutoClickController.getInstance().pause()
        screen.tap(counter())
        screen.idle(1000)
        // After 1 s the ant is still walking, so nothing is paid yet.
        assertEquals(0, money().signum())
        screen.idle(5000)
        // The ant pays the ant power the skills page stored (10 at the server's level 1).
        assertEquals(0, money().compareTo(BigDecimal.TEN))
        // Progress grows by the same 10 that the money did.
        assertEquals(0, BigDecimal(DataManager.getProgressCurrent()).compareTo(BigDecimal.TEN))
        // The balance text shows the stored money through the app's own formatter.
        assertEquals(MoneyFormatter.formatMoney(DataManager.getMoney()), screen.view<TextView>(R.id.settings_text).text.toString())
    }

    @Test
    fun timerSendsAntsWithoutTapsAndStopsWhilePaused() {
        screen.startLoaded()
        // Eleven seconds with no taps are enough for the timer to send ants that arrive.
        screen.idle(11_000)
        assertTrue(money().signum() > 0)

        AutoClickController.getInstance().pause()
        // Waits 6 s first so ants already walking arrive before the snapshot is taken.
        screen.idle(6000)
        val paused = money()
        screen.idle(11_000)
        assertEquals(paused, money())
    }

    /** Progress one ant short of full; the tap fills it ([whileWalking] runs while the ant walks). */
    private fun fillProgress(whileWalking: () -> Unit = {}) {
        screen.startLoaded()
        AutoClickController.getInstance().pause()
        // Set to 99 after the pause, so the one tapped ant's 10 pushes the bar past full.
        DataManager.setProgressCurrent("99")
        screen.tap(counter())
        whileWalking()
        screen.idle(6000)
    }

    @Test
    fun fullProgressAcquiresABoxWhoseFirstOpeningIsFreeAndPaysOut() {
        fillProgress()
        waitUntil { screen.fragment("AcquireBox") is AcquireBoxDialog }
        assertEquals(1, GameServer.state.acquiredBoxes)
        // Filling the bar resets the progress to zero and counts one box on the server.
        assertEquals(0, BigDecimal(DataManager.getProgressCurrent()).signum())
        // Box ids are stored as a list string, here holding the new box 1.
        waitUntil { DataManager.getBoxIds() == "[1]" }
        assertTrue(DataManager.isBoxFirst())
        assertEquals("1", screen.view<TextView>(R.id.mGameGiftNum).text.toString())

        screen.fragment("AcquireBox")!!.requireView().findViewById<View>(R.id.mOpenBtn).performClick()
        waitUntil { screen.fragment("OpenBoxDialog") is OpenGiftDialog }
        assertEquals(1, GameServer.state.openedBoxes)
        // The free first opening pays 110 gold, both on the server and locally.
        assertEquals(110, GameServer.state.gold)
        assertEquals(110, DataManager.getGold())
        waitUntil { screen.fragment("AcquireBox") == null }
        waitUntil { DataManager.getBoxIds() == "[]" }
        // The header's gold title updates to the new 110.
        waitUntil { screen.view<TextView>(R.id.headTitle).text.toString() == MoneyFormatter.format("110") }
    }

    @Test
    fun laterBoxOpensOnlyAfterTheRewardedAd() {
        // A box with id 7 is seeded before start, nextBoxId moves past it, and openedBoxes 1 makes
        // the next opening not the first.
        GameServer.state.boxes += GameServer.Box(7, 2)
        GameServer.state.nextBoxId = 8
        GameServer.state.openedBoxes = 1
        val activity = screen.startLoaded()
        waitUntil { DataManager.getBoxIds() == "[7]" }
        // One box was already opened, so this one is not the free first one.
        assertFalse(DataManager.isBoxFirst())

        activity.showAcquireBoxDialog()
        screen.idle()
        screen.fragment("AcquireBox")!!.requireView().findViewById<View>(R.id.mOpenBtn).performClick()
        assertEquals(1, GameServer.state.openedBoxes)  // the ads show on a later turn of the looper
        // The opening happens only after the rewarded ad finishes, so the wait is long.
        waitUntil(15_000) { GameServer.state.openedBoxes == 2 }
        waitUntil { screen.fragment("OpenBoxDialog") is OpenGiftDialog }
        assertEquals(300, DataManager.getGold())
        assertEquals(110, DataManager.getDiamond())
    }

    @Test
    fun usingAPropSpendsItOnTheServerAndWithNoneLeftTheBoosterPageOpens() {
        // Prop 2 is emptied so that only prop 1, with count 1, is on the bar.
        GameServer.state.props.getValue(2).num = 0
        val activity = screen.startLoaded()
        AutoClickController.getInstance().pause()
        assertEquals("1", screen.view<TextView>(R.id.prop1).text.toString())
        // The content root is where the ants are added as AntsView children.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        fun ants() = root.children.count { it is AntsView }
        val before = ants()

        screen.view<View>(R.id.usePropLayout).performClick()
        waitUntil { GameServer.state.props.getValue(1).num == 0 && screen.view<View>(R.id.mPropLoading).visibility == View.GONE }
        assertEquals(before + 1, ants())  // the boosted ant
        assertEquals(0, PreferenceHelper.INSTANCE.getProp1())
        // With none left the count label goes empty rather than showing 0.
        assertEquals("", screen.view<TextView>(R.id.prop1).text.toString())

        screen.view<View>(R.id.zeroPropLayout).performClick()
        screen.idle()
        // Page 1 of the main pager is the booster page.
        assertEquals(1, screen.view<ViewPager2>(R.id.main_pager).currentItem)
    }

    @Test
    fun refusedPropUseShowsTheTipWhoseRetryBuysAutoClick() {
        screen.startLoaded()
        GameServer.state.props.getValue(1).num = 0  // spent elsewhere: the server refuses
        screen.view<View>(R.id.usePropLayout).performClick()
        waitUntil { screen.fragment("NetworkErrorDialog") != null }
        val tip = screen.fragment("NetworkErrorDialog") as NetworkErrorDialog
        assertEquals(screen.activity.getString(R.string.game_error), tip.binding.mContentTv.text.toString())
        tip.binding.mRightBtn.performClick()
        // The tip's retry buys auto-click, which the server logs once and which leaves 100
        // diamonds.
        waitUntil { GameServer.state.autoSlide.logCount == 1 }
        assertEquals(100, GameServer.state.diamond)
    }

    @Test
    fun aFailedPropListShowsOnlyItsOwnTip() {
        screen.startLoaded()
        System.setProperty(ApiClient.BASE_URL_PROPERTY, GameServer.url + "gone/")  // the server answers 404
        // Calls the view model directly, so only the prop-list request fails.
        screen.viewModel.getPropList()
        waitUntil { screen.fragment("NetworkErrorDialog") != null }
        screen.idle()
        // single() fails if a second tip was stacked on top of the first.
        val tip = screen.activity.supportFragmentManager.fragments.filterIsInstance<NetworkErrorDialog>().single()
        assertEquals(screen.activity.getString(R.string.label_collect), tip.binding.mContentTv.text.toString())
        // The prop-use error stays unset, so the tip shown is the prop list's own.
        assertNull(screen.viewModel.usePropError.value)
    }

    @Test
    fun closingTheScreenWhileAnAntWalksToAFullBarDoesNotCrash() {
        // The screen closes right after the tap, while the ant is still walking to a full bar.
        fillProgress { screen.close() }
        assertTrue(BigDecimal(DataManager.getProgressCurrent()) >= BigDecimal(100))  // the ant arrived after the close
    }

    @Test
    fun watchingTheAdBuysAutoClickAndStartsItsCountdown() {
        screen.startLoaded()
        screen.view<View>(R.id.autoAdLayout).performClick()
        // Auto-click is bought only after the ad, which the server logs once.
        waitUntil(15_000) { GameServer.state.autoSlide.logCount == 1 }
        assertEquals(100, GameServer.state.diamond)
        waitUntil { DataManager.getAutoClickProgress() > 0 }
        screen.idle(300)
        // While the countdown runs the ad button is disabled, and the auto count shows 2.
        assertFalse(screen.view<View>(R.id.autoAdLayout).isEnabled)
        assertEquals("2", screen.view<TextView>(R.id.mPropAutoNum).text.toString())
    }

    @Test
    fun guidesPauseTheGameAndBlockPropsUntilDismissed() {
        screen.startLoaded()
        // Too many taps' worth of ants: the counter stops input and shows the quit-game hint.
        counter().accumulateCount("1000")
        screen.idle()
        val hint = screen.fragment("GuideDialog") as HintDialog
        assertEquals(screen.activity.getString(R.string.hint_quit_game), hint.requireView().findViewById<TextView>(R.id.mContentTv).text.toString())
        // The hint sets the stored flag and blocks props until it is dismissed.
        assertTrue(DataManager.isSettingShowHintDialog())
        assertFalse(DataManager.getCanUseProp())

        screen.view<View>(R.id.usePropLayout).performClick()
        screen.idle()
        // The blocked click never reaches the server, so prop 1 keeps its count of 1.
        assertEquals(1, GameServer.state.props.getValue(1).num)

        hint.requireView().findViewById<View>(R.id.mConfirmBtn).performClick()
        screen.idle()
        assertNull(screen.fragment("GuideDialog"))
        // Confirming removes the hint and allows props again.
        assertTrue(DataManager.getCanUseProp())
    }
}

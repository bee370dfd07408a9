/*
 * Tests the main screen's start-up and system tasks through MainScreen against the test server:
 * loading the user, consent, the virtual-device check, load errors, updates, push-token upload,
 * loss of network, settings and music, release on close, and reload after the account is bound.
 * Server state and preferences are seeded before start, and results are read from the server's
 * counters, DataManager and the shown dialogs. Dialogs are found by their fragment tags. tearDown
 * closes the screen, so every test must open it through MainScreen.
 */
package com.lantatec.antsandpizza.ui.main.activity

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.app.App
import com.lantatec.antsandpizza.ui.login.activity.LoginActivity
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.ui.dialog.NetworkErrorDialog
import com.lantatec.antsandpizza.ui.dialog.SettingDialog
import com.lantatec.antsandpizza.ui.dialog.UMPermissionDialog
import com.lantatec.antsandpizza.ui.dialog.UpdateDialog
import com.lantatec.antsandpizza.ui.dialog.VirtualErrorDialog
import com.lantatec.antsandpizza.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.ApiError
import unnamed.AutoClickController
import unnamed.DataManager
import unnamed.MoneyFormatter
import unnamed.PreferenceHelper
import unnamed.UserSession
import android.media.MediaPlayer
import java.math.BigDecimal

/** Start-up and system jobs of the main screen (J01-J04, J06-J09, J26, J27). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val screen = MainScreen()

    @Before
    fun setUp() = TestServer.start()

    @After
    fun tearDown() = screen.close()

    /**
     * The nullable cast yields null when no tip is shown, so the tests can assert that a tip is
     * absent.
     */
    private fun tip() = screen.fragment("NetworkErrorDialog") as NetworkErrorDialog?

    @Test
    fun startLoadsTheServersUserAndShowsBalanceGoldAndDiamonds() {
        GameServer.state.money = BigDecimal("1234")
        GameServer.state.gold = 55
        assertTrue(RuntimeEnvironment.getApplication() is App)
        screen.startLoaded()
        // One start makes exactly one auth call, which loads user 10001.
        assertEquals(1, GameServer.state.authCount)
        assertEquals("10001", DataManager.getUserId())
        assertEquals(MoneyFormatter.formatMoney("1234"), screen.view<TextView>(R.id.settings_text).text.toString())
        // J26: the header shows the player's gold and diamonds.
        assertEquals(MoneyFormatter.format("55"), screen.view<TextView>(R.id.headTitle).text.toString())
        // The subtitle shows the diamonds, 100 on the server by default.
        assertEquals(MoneyFormatter.format("100"), screen.view<TextView>(R.id.headSubtitle).text.toString())
        // startLoaded runs with consent given on a real-looking device, so neither the consent
        // dialog nor the virtual dialog appears.
        assertNull(screen.fragment("UMPermissionDialog"))
        assertNull(screen.fragment("virtual"))
    }

    @Test
    fun firstOpenAsksConsentAndAgreeStoresIt() {
        screen.start(consented = false)
        val dialog = screen.fragment("UMPermissionDialog") as UMPermissionDialog
        // The consent dialog cannot be dismissed without a choice.
        assertFalse(dialog.isCancelable)
        dialog.binding.mAgreeBtn.performClick()
        screen.idle()
        assertTrue(PreferenceHelper.INSTANCE.isUmPermission)
        assertNull(screen.fragment("UMPermissionDialog"))
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val activity = screen.start(consented = false)
        (screen.fragment("UMPermissionDialog") as UMPermissionDialog).binding.mDisagreeBtn.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(PreferenceHelper.INSTANCE.isUmPermission)
    }

    @Test
    fun virtualEnvironmentShowsItsDialogWhichClosesAfterTheCountdown() {
        // An emulator-style build fingerprint makes the app treat the device as virtual.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys")
        screen.start()
        waitUntil { screen.fragment("virtual") is VirtualErrorDialog }
        // The dialog dismisses itself after its countdown, so the wait allows 9 s.
        waitUntil(9000) { screen.fragment("virtual") == null }
    }

    @Test
    fun userLoadErrorsShowTheTipRetryReloadsAndFatalCodesOnlyExit() {
        val activity = screen.startLoaded()
        // Code 0 counts as retryable: the tip shows the server's message and offers a retry.
        screen.viewModel.userInfoError.value = ApiError(0, "server busy")
        screen.idle()
        var tip = tip()!!
        assertEquals("server busy", tip.binding.mContentTv.text.toString())
        tip.binding.mRightBtn.performClick()
        // Retry runs auth again, which makes the second count.
        waitUntil { GameServer.state.authCount == 2 }
        screen.idle()
        assertNull(tip())

        // Code 502 shows a fixed account-loading message, hides the retry button, and leaves only
        // the button that finishes the activity.
        screen.viewModel.userInfoError.value = ApiError(502, "down")
        screen.idle()
        tip = tip()!!
        assertEquals(activity.getString(R.string.loading_account_error), tip.binding.mContentTv.text.toString())
        assertEquals(View.GONE, tip.binding.mRightBtn.visibility)
        tip.binding.mLeftBtn.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun updateDialogIsOptionalOrForcedAndAForcedOneKeepsTheFirstStartPending() {
        GameServer.state.updateUrl = "https://example.com/app.apk"
        GameServer.state.forceUpdate = true
        screen.start()
        waitUntil { screen.fragment("UpdateAppDialog") != null }
        assertFalse((screen.fragment("UpdateAppDialog") as UpdateDialog).isCancelable)
        // A forced update holds the start at the dialog, so first auth is still pending.
        assertTrue(DataManager.getIsFirstAuth())

        // Reopened while the server's update is optional: the dialog can be closed and the start goes on.
        screen.close()
        GameServer.state.forceUpdate = false
        screen.start()
        waitUntil { screen.fragment("UpdateAppDialog") != null }
        assertTrue((screen.fragment("UpdateAppDialog") as UpdateDialog).isCancelable)
        // With an optional update the start continues past the dialog and first auth completes.
        assertFalse(DataManager.getIsFirstAuth())
    }

    @Test
    fun tokenIsUploadedOnTheFirstStart() {
        screen.startLoaded()
        waitUntil { DataManager.isTokenSubmitted() }
        // The server stored the token made for user 10001.
        assertEquals("token-10001", GameServer.state.pushToken)
    }

    @Test
    fun lostNetworkShowsTheNetworkTip() {
        val activity = screen.startLoaded()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The screen must have registered a network callback for the loss to reach it.
        val callbacks = shadowOf(manager).networkCallbacks
        assertTrue(callbacks.isNotEmpty())
        // onLost needs a Network, so the call is skipped if none is active.
        callbacks.forEach { it.onLost(manager.activeNetwork ?: return@forEach) }
        screen.idle()
        assertEquals(activity.getString(R.string.network_error), tip()!!.binding.mContentTv.text.toString())
    }

    /**
     * bgmPlayer is a private field of MainActivity, read by reflection.
     */
    private fun music(): MediaPlayer? =
        MainActivity::class.java.getDeclaredField("bgmPlayer").apply { isAccessible = true }.get(screen.activity) as MediaPlayer?

    @Test
    fun settingsFromTheHeaderToggleMusicAndSoundAndMusicFollowsOnClose() {
        PreferenceHelper.INSTANCE.setBackgroundMusic(true)
        PreferenceHelper.INSTANCE.setSoundEffect(true)
        // ShadowMediaPlayer needs media info for a data source before it can prepare; a 60 s track
        // lets the music play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val activity = screen.startLoaded()
        assertTrue(music()!!.isPlaying)

        activity.findViewById<View>(R.id.mSetting).performClick()
        screen.idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SettingDialog>().single()
        val musicBox = dialog.binding.mFirstToggleCb
        val soundBox = dialog.binding.mSecondToggleCb
        assertEquals(activity.getString(R.string.setting_first_toggle), musicBox.text.toString())
        assertTrue(musicBox.isChecked && soundBox.isChecked)

        musicBox.performClick()
        // Unticking music changes only the music flag, and sound stays on until its own box is
        // clicked.
        assertFalse(DataManager.isMusicOpen())
        assertTrue(DataManager.isSoundOpen())
        soundBox.performClick()
        assertFalse(DataManager.isSoundOpen())

        dialog.dismiss()
        screen.idle()
        // The music follows the new setting only once the dialog closes.
        assertFalse(music()!!.isPlaying)
    }

    @Test
    fun closingTheMainScreenReleasesItsMusicAndTheTimersHoldOnIt() {
        PreferenceHelper.INSTANCE.setBackgroundMusic(true)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        screen.startLoaded()
        val player = music()!!
        screen.close()
        // END is the MediaPlayer state after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        AutoClickController.getInstance().run {
            // The controller is a singleton, so closing must clear every listener that referred to
            // the screen.
            assertNull(autoClickAction)
            assertNull(timeoutListener)
            assertNull(cancelListener)  // the prop bar's
            assertNull(secondTickListener)
        }
    }

    @Test
    fun bindingTheAccountReloadsTheMainScreensUser() {
        screen.startLoaded()
        System.setProperty("signin.google.name", "Ada Google")
        // A second activity binds the account while the main screen stays open.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.get().binding.mLogin.mGoogleLogin.performClick()
        screen.idle()
        val signIn = shadowOf(login.get()).nextStartedActivityForResult
        shadowOf(login.get()).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent)
        waitUntil { UserSession.isLoggedIn() }  // the login screen has the bound account
        login.pause().stop().destroy()
        // Cleared at once, since system properties outlive the test.
        System.clearProperty("signin.google.name")

        // Binding makes the main screen reload its user, which is the second auth call.
        waitUntil { GameServer.state.authCount == 2 && !DataManager.getIsFirstAuth() }
    }
}

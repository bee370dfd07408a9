/*
 * Tests the login screen's Google and Facebook sign-in against the test server. signIn clicks a
 * button, takes the started activity-for-result and sends its intent back as the result with the
 * given code, as the system would. System properties set in each test decide the signed-in name or
 * a cancel, and tearDown clears them with the Facebook SDK's static token and profile so they
 * cannot leak into the next test. assertBound checks the session, the server's record, the panel
 * that is shown and the success toast.
 */
package com.lantatec.antsandpizza.ui.login.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import com.facebook.AccessToken
import com.facebook.Profile
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var controller: ActivityController<LoginActivity>
    private val activity: LoginActivity get() = controller.get()

    @Before
    fun setUp() {
        TestServer.start()
        controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        // Clears every property any of these tests may set, since system properties outlive the
        // test that set them.
        listOf("signin.cancel", "signin.google.name", "signin.facebook.name").forEach { System.clearProperty(it) }
        // AccessToken and Profile keep static current values in the Facebook SDK, so they are
        // reset between tests.
        AccessToken.setCurrentAccessToken(null)
        Profile.setCurrentProfile(null)
    }

    /** Clicks a sign-in button and hands the sign-in screen's answer back, as the system would. */
    private fun signIn(button: View, resultCode: Int = Activity.RESULT_OK) {
        button.performClick()
        // The click may post its work, so the looper is idled before asking which activity was
        // started for a result.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The started intent doubles as the result data, so the screen gets back exactly what it
        // sent.
        shadowOf(activity).receiveResult(started.intent, resultCode, started.intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertBound(name: String) {
        // Login finishes asynchronously through the server, so the test polls for the session
        // first.
        waitUntil { UserSession.isLoggedIn() }
        assertEquals(name, GameServer.state.userName)
        assertEquals(true, GameServer.state.isLogin)
        val b = activity.binding
        assertEquals(View.VISIBLE, b.mUserInfo.root.visibility)
        assertEquals(View.GONE, b.mLogin.root.visibility)
        assertEquals(name, b.mUserInfo.mUserName.text.toString())
        // The panel shows the server's invite code for the bound user.
        assertEquals("ANTS0001", b.mUserInfo.mInviteCode.text.toString())
        assertEquals(activity.getString(R.string.user_binding_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun googleSignInBindsTheAccountAndShowsTheUserPanel() {
        System.setProperty("signin.google.name", "Ada Google")
        // Before any sign-in, the login buttons are what the screen shows.
        assertEquals(View.VISIBLE, activity.binding.mLogin.root.visibility)
        signIn(activity.binding.mLogin.mGoogleLogin)
        assertBound("Ada Google")
    }

    @Test
    fun facebookLoginBindsTheAccountAndShowsTheUserPanel() {
        System.setProperty("signin.facebook.name", "Bob Facebook")
        signIn(activity.binding.mLogin.mFacebookLogin)
        assertBound("Bob Facebook")
    }

    @Test
    fun cancelledSignInLeavesTheButtonsAndBindsNothing() {
        System.setProperty("signin.cancel", "true")
        // Both providers are cancelled in turn, so neither path may bind.
        signIn(activity.binding.mLogin.mGoogleLogin, Activity.RESULT_CANCELED)
        signIn(activity.binding.mLogin.mFacebookLogin, Activity.RESULT_CANCELED)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserSession.isLoggedIn())
        assertFalse(GameServer.state.isLogin)
        assertEquals(View.VISIBLE, activity.binding.mLogin.root.visibility)
        assertEquals(View.GONE, activity.binding.mUserInfo.root.visibility)
        // A cancel shows no toast at all, not even an error.
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}

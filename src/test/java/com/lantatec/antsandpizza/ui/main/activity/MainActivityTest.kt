package com.lantatec.antsandpizza.ui.main.activity

import android.view.View
import android.widget.TextView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.app.App
import com.lantatec.antsandpizza.base.bean.user.UserInfo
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import unnamed.ApiError
import unnamed.DataManager
import unnamed.MoneyFormatter
import unnamed.PreferenceHelper
import java.math.BigDecimal

/** Start-up and system jobs of the main screen (J01-J04, J06-J09, J26, J27). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val screen = MainScreen()

    @Before
    fun setUp() = TestServer.start()

    @After
    fun tearDown() = screen.close()

    private fun tip() = screen.fragment("NetworkErrorDialog") as NetworkErrorDialog?

    @Test
    fun startLoadsTheServersUserAndShowsBalanceGoldAndDiamonds() {
        GameServer.state.money = BigDecimal("1234")
        GameServer.state.gold = 55
        assertTrue(RuntimeEnvironment.getApplication() is App)
        screen.startLoaded()
        assertEquals(1, GameServer.state.authCount)
        assertEquals("10001", DataManager.getUserId())
        assertEquals(MoneyFormatter.formatMoney("1234"), screen.view<TextView>(R.id.settings_text).text.toString())
        // J26: the header shows the player's gold and diamonds.
        assertEquals(MoneyFormatter.format("55"), screen.view<TextView>(R.id.headTitle).text.toString())
        assertEquals(MoneyFormatter.format("100"), screen.view<TextView>(R.id.headSubtitle).text.toString())
        assertNull(screen.fragment("UMPermissionDialog"))
        assertNull(screen.fragment("virtual"))
    }
}

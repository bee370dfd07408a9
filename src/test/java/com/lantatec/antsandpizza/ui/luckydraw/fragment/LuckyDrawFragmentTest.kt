/*
 * Tests the lucky-draw wheel dialog against the test server. showWheel sets the server's count of
 * draws done, loads the wheel data through GameRewardViewModel and shows the fragment with it. tap
 * sends real touch events so that a disabled button is really refused. The first test follows a
 * spin to its prize, the payout and the cooldown. The second test has the server refuse a spin and
 * checks the error LiveData, the retry dialog and a successful retry.
 */
package com.lantatec.antsandpizza.ui.luckydraw.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.ui.dialog.NetworkErrorDialog
import com.lantatec.antsandpizza.ui.dialog.ShowRewardDialog
import com.lantatec.antsandpizza.ui.luckydraw.viewmodel.LuckyViewModel
import com.lantatec.antsandpizza.waitUntil
import com.lantatec.antsandpizza.widget.luckyDraw.WheelSurfView
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.ApiError
import unnamed.DataManager
import unnamed.GameRewardViewModel
import java.time.Duration
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class LuckyDrawFragmentTest {

    /**
     * The controller is only built here, and setUp calls setup() after the server has started, so
     * the activity is created against it.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    private val activity: AppCompatActivity get() = controller.get()

    @Before
    fun setUp() {
        TestServer.start()
        controller.setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    /** The wheel as the app loads it from the server, shown on the activity. */
    private fun showWheel(drawsDone: Int): LuckyDrawFragment {
        GameServer.state.draws = drawsDone
        val loaded = MutableLiveData<LuckyDrawBean?>()
        GameRewardViewModel(MainScope(), MutableLiveData<Any?>()).drawLuckyDraw(true, loaded)
        // The load is asynchronous, so the wheel is shown only once the server's data has arrived.
        waitUntil { loaded.value != null }
        return LuckyDrawFragment.newInstance(loaded.value!!).also {
            it.show(activity.supportFragmentManager, "LuckyDraw")
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A finger's tap: a disabled view takes it without a click. */
    private fun tap(view: View) {
        // performClick would call the listener even on a disabled view, so a DOWN/UP pair 20 ms
        // apart goes through normal touch handling instead.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rewardShown() = activity.supportFragmentManager.findFragmentByTag("ShowRewardDialog") as ShowRewardDialog?

    /** The wheel's list index under the pointer (sector i sits i sectors clockwise from the top). */
    private fun sectorUnderPointer(wheel: WheelSurfView, count: Int): Int {
        // wheelAngle is private to WheelSurfView, so it is read by reflection.
        val angle = WheelSurfView::class.java.getDeclaredField("wheelAngle").apply { isAccessible = true }.getFloat(wheel)
        // Example with count 6 (60° sectors): an angle of -240 gives 240/60 = 4, and an angle of
        // 120 gives -2, which floorMod turns into 4 as well.
        return Math.floorMod((-angle / (360f / count)).roundToInt(), count)
    }

    @Test
    fun spinLandsOnTheServersPrizePaysItOutAndTheCooldownRefusesTheNextSpin() {
        val fragment = showWheel(drawsDone = 1)
        val binding = fragment.binding
        // The label's arguments are draws done and the limit: 1 of 5.
        assertEquals(activity.getString(R.string.lucky_draw_tv, 1, 5), binding.mActionBtnTv.text.toString())

        tap(binding.mLuckyDrawAction)
        // Allows 15 s because the reward dialog appears only after the spin animation ends.
        waitUntil(15000) { rewardShown() != null }

        // The server chose its prize (item 7: 100 gold) and counted the draw.
        assertEquals(2, GameServer.state.draws)
        assertEquals(100, GameServer.state.gold)
        // Index 4 of six sectors is the sector that holds the server's chosen item.
        assertEquals(4, sectorUnderPointer(binding.mWheelSurfView, 6))
        // Idles 1.5 s more so the reward dialog's content is filled before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val reward = rewardShown()!!.binding
        assertEquals(View.VISIBLE, reward.mGoldGroup.visibility)
        // The gold amount is shown with two leading spaces.
        assertEquals("  +100", reward.mGoldNumTv.text.toString())
        assertEquals(100, DataManager.getGold())
        assertTrue(ShadowLog.getLogsForTag("GlMobileSdk").any { it.msg.startsWith("onLuckyDraw") })

        // During the cooldown the button shows the seconds left and a tap sends nothing.
        assertFalse(binding.mLuckyDrawAction.isEnabled)
        // Trimmed first because the countdown text may carry padding around the seconds.
        assertTrue(binding.mActionBtnTv.text.toString().trim().endsWith("s"))
        tap(binding.mLuckyDrawAction)
        // The spinner staying hidden and the server count staying at 2 prove the disabled tap sent
        // no request.
        assertEquals(View.GONE, binding.mLoading.visibility)
        assertEquals(2, GameServer.state.draws)

        // Eleven seconds outlast the cooldown, after which the button is enabled again and shows 2
        // of 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(binding.mLuckyDrawAction.isEnabled)
        assertEquals(activity.getString(R.string.lucky_draw_tv, 2, 5), binding.mActionBtnTv.text.toString())
    }

    @Test
    fun refusedSpinReachesTheErrorLiveDataAndItsRetryDialogSpinsAgain() {
        // Loaded with 4 done, so the wheel still offers a spin.
        val fragment = showWheel(drawsDone = 4)
        GameServer.state.draws = 5  // used up elsewhere meanwhile: the server refuses
        tap(fragment.binding.mLuckyDrawAction)
        val viewModel = ViewModelProvider(fragment)[LuckyViewModel::class.java]
        waitUntil { viewModel.liveData.value != null }
        assertEquals(GameServer.LIMIT_REACHED, (viewModel.liveData.value as ApiError).code)
        // retryRequest holds 4, the draw count the wheel was loaded with.
        assertEquals(4, viewModel.retryRequest.value)

        val tip = activity.supportFragmentManager.findFragmentByTag("NetworkErrorDialog") as NetworkErrorDialog
        assertEquals(activity.getString(R.string.noReward), tip.binding.mContentTv.text.toString())
        // Restoring 4 lets the server accept the spin that the retry button sends.
        GameServer.state.draws = 4
        tip.binding.mRightBtn.performClick()
        waitUntil(15000) { rewardShown() != null }
        assertEquals(5, GameServer.state.draws)
        // The retried spin pays 10 diamonds, reaching local data.
        assertEquals(10, DataManager.getDiamond())
    }
}

/*
 * Checks under Robolectric that DataManager and PreferenceHelper.INSTANCE read and write the same
 * stored values, and that AutoClickController's timers tick, click, time out and end as expected.
 * The first test writes through DataManager and reads the values back through the helper's
 * properties. The second registers listeners on the controller and then moves the main looper's
 * clock with idle, so every timer callback runs inside those calls.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.lantatec.antsandpizza.widget.countdowntime.LifeCountdownTimer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocalStateTest {

    private val prefs = PreferenceHelper.INSTANCE

    /**
     * Runs whatever the main looper has due within ms of fake clock time, so the timers advance
     * without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun dataManagerAndPreferenceHelperReadOneKeyForOneValueUnderTheirNames() {
        assertTrue(DataManager.getIsFirstAuth())
        DataManager.setIsFirstAuth(false)
        assertTrue(prefs.firstAuthDevices)

        DataManager.setMoney("12.5")
        assertEquals("12.5", prefs.userMoney)
        assertEquals("12.5", DataManager.userMoney)

        // The bar's own progress and the progress still to report are two keys.
        DataManager.setCurrentProgress("7")
        DataManager.setProgress("40")
        assertEquals("7", prefs.progressCurrent)
        assertEquals("40", prefs.progressServiceCurrent)
        assertEquals("40", DataManager.getProgressServiceCurrent())

        DataManager.boxFirst = true
        DataManager.setTreasureIds("[3,4]")
        assertTrue(DataManager.isBoxFirst())
        assertEquals("[3,4]", prefs.boxIds)

        DataManager.setGamePaused(true)
        assertTrue(prefs.isSettingShowHintDialog)
        assertFalse(DataManager.getCanUseProp())
    }

    @Test
    fun autoClickTicksAndClicksUntilItsTimeRunsOutAndTheLuckyCountdownEnds() {
        val controller = AutoClickController.getInstance()
        var clicks = 0
        var timedOut = false
        val seconds = mutableListOf<Int>()
        controller.setAutoClickListener { clicks++ }
        controller.setTickListener { seconds += it }
        controller.setTimeoutListener { timedOut = true }
        DataManager.setContinue(true)
        DataManager.setAutoClickProgress(2000)
        controller.startAutoClick()

        idle(1700)  // ticks every 200 ms; with time left the main timer clicks every 5000 / 3 ms
        // 5000 / 3 ms is about 1667 ms, so exactly one click falls within the first 1700 ms.
        assertEquals(1, clicks)
        assertEquals(1, seconds.first())
        assertFalse(timedOut)
        idle(2000)
        assertTrue(timedOut)
        assertEquals(0, DataManager.getAutoClickProgress())
        // 2000 ms of auto-click time at one tick per 200 ms gives these 10 ticks, and the second
        // click, near 3333 ms, would fall after the time ran out.
        assertEquals(10, seconds.size)
        assertEquals(1, clicks)

        var ended = 0
        val left = mutableListOf<Int>()
        controller.setLuckyTickListener { left += it }
        controller.setLuckyEndListener { ended++ }
        controller.startLuckyCountdown(LifeCountdownTimer(ProcessLifecycleOwner.get(), 100), 1100)
        idle(600)
        assertEquals(0, ended)
        assertEquals(1, left.first())
        // 600 + 1000 ms passes the 1100 ms handed to startLuckyCountdown, so the end listener has
        // run by now.
        idle(1000)
        assertEquals(1, ended)
        assertEquals(0, left.last())
    }
}

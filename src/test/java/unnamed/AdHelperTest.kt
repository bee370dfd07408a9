/*
 * Runs the app's ad helpers on a bare AppCompatActivity and advances the main looper six seconds
 * after each request, long enough for the load and for the callbacks the assertions read. One test
 * covers a rewarded ad, an interstitial and a banner in turn; the other checks that a native batch
 * of three reaches the listener.
 */
package unnamed

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdHelperTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own activity, which
     * tearDown destroys.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

    @Test
    fun rewardedAdPaysOutOnceInterstitialClosesAndBannerFillsItsContainer() {
        var rewards = 0
        WatchAdHelper.show(activity) { rewards++ }
        idle()
        // Exactly one reward must be paid, so a second payout for one show would make this 2.
        assertEquals(1, rewards)

        var closed = false
        AdHelper.showInterstitialAd(activity) { closed = true }
        idle()
        assertTrue(closed)

        val container = FrameLayout(activity)
        var loaded = false
        BannerAdManager.getInstance().loadBanner(activity, container, 0) { loaded = true }
        idle()
        assertTrue(loaded)
        val banner = container.getChildAt(0) as AdView
        assertEquals(1, container.childCount)
        // The container holds exactly one AdView, and the banner itself must have views inside it.
        assertTrue(banner.childCount > 0)
    }

    @Test
    fun nativeBatchHandsTheListenerAListItKeeps() {
        var kept: List<*>? = null
        val loader = AdmobNativeLoader()
        loader.setListener { kept = it }
        loader.requestAds(3, "native")
        idle()
        assertEquals(3, kept!!.size)
    }
}

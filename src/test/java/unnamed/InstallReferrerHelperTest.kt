/*
 * Checks the install referrer path. At app start the referrer is read from the Play Store's
 * referrer service and sent to the server, and a validation flag is then set in preferences.
 * playStoreServes registers the store package and its bindable service with Robolectric, which
 * answers with a fixed referrer and timestamps. Each test runs app.onCreate again so that the
 * start reads that referrer. When the send fails it is retried, and once the retries are used up
 * the JSON stays in preferences with the flag left false.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.gson.Gson
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.waitUntil
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class InstallReferrerHelperTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
    }

    /**
     * A Play Store that serves the install referrer: its package, the referrer service the client looks up, and
     * the service's answer when the client binds to it.
     */
    private fun playStoreServes(referrer: String) {
        val store = "com.android.vending"
        val service = ComponentName(store, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = store; @Suppress("DEPRECATION") versionCode = 80837300 })
        packages.addServiceIfNotPresent(service)
        // The service carries the bind action's intent filter, and bindService for that intent is
        // routed to the Stub below, so the answer comes straight from this object.
        packages.addIntentFilterForService(service, IntentFilter(action))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setComponent(service), service,
            object : IGetInstallReferrerService.Stub() {
                // Whatever request arrives, the stub answers with the referrer and the click and
                // install-begin times in seconds.
                override fun c(request: Bundle): Bundle = Bundle().apply {
                    putString("install_referrer", referrer)
                    putLong("referrer_click_timestamp_seconds", 1700000000L)
                    putLong("install_begin_timestamp_seconds", 1700000100L)
                }
            })
    }

    @Test
    fun referrerReadAtStartReachesTheServerOnce() {
        playStoreServes("utm_source=friends&utm_campaign=pizza")
        app.onCreate()  // the start; it ran before this test could put the Play Store in place
        waitUntil { PreferenceHelper.INSTANCE.installReferrerValidation }

        // single() fails unless exactly one referrer reached the server.
        val sent = GameServer.state.referrers.single()
        val fields = Gson().fromJson(sent, Map::class.java)
        assertEquals("utm_source=friends&utm_campaign=pizza", fields["referrerUrl"])
        // Gson reads JSON numbers into a Map as Double, so the value is compared as 1700000000.0.
        assertEquals(1700000000.0, fields["referrerClickTime"])
        // The stored code is empty after a successful send, whereas the failure test finds the
        // JSON still kept.
        assertEquals("", PreferenceHelper.INSTANCE.installReferrerCode)
    }

    @Test
    fun failedSendIsRetriedSixTimesThenGivenUp() {
        val requests = AtomicInteger()
        // Port 0 lets the OS pick a free port, and every request gets a 503 with no body and is
        // counted.
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(503, -1); requests.incrementAndGet(); it.close() }
            start()
        }
        try {
            // Points ApiClient at the failing server; finally restores the TestServer URL so that
            // later tests reach it.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:${down.address.port}/")
            playStoreServes("utm_source=friends")
            app.onCreate()
            // Seven requests are the first send plus six retries.
            waitUntil { requests.get() >= 7 }
            // A further 500 ms after the seventh request would catch an eighth before the count is
            // checked.
            val settle = System.currentTimeMillis() + 500
            waitUntil { System.currentTimeMillis() > settle }
            assertEquals(7, requests.get())
            assertFalse(PreferenceHelper.INSTANCE.installReferrerValidation)
            val kept = Gson().fromJson(PreferenceHelper.INSTANCE.installReferrerCode, Map::class.java)
            assertEquals("utm_source=friends", kept["referrerUrl"])
        } finally {
            down.stop(0)
            System.setProperty(ApiClient.BASE_URL_PROPERTY, GameServer.url)
        }
    }
}

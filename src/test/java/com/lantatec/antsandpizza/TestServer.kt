/*
 * Shared server setup and the polling wait that the UI tests use so network replies can land.
 */
package com.lantatec.antsandpizza

import android.os.Looper
import com.lantatec.antsandpizza.server.GameServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import unnamed.ApiClient
import java.time.Duration

/** Points the app at a fresh game server stand-in on 127.0.0.1 (call from @Before). */
object TestServer {
    fun start() {
        // GameServer.start() gives the base URL, which reaches ApiClient through a system
        // property; reset then clears any state an earlier test left.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, GameServer.start())
        GameServer.reset()
    }
}

/**
 * Runs the main looper while the app's requests go to the server on their own threads, until [done]
 * holds or [timeoutMs] passes; fails in that case.
 */
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) {
        // idleFor moves the looper's clock 50 ms so delayed posts run, while sleep gives the
        // server threads real time to answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    // done() is checked once more, so a condition that turns true during the last round still
    // passes; with the default of 5000, a condition still false after five real seconds fails.
    assertTrue("condition not reached in $timeoutMs ms", done())
}

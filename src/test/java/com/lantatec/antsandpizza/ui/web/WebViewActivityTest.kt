/*
 * Checks that WebViewActivity.start launches the activity for the privacy URL, that the URL is
 * loaded into the screen's WebView, and that Back steps through the page's history instead of
 * finishing. The WebView is found by walking the decor view, and the history entries are pushed by
 * hand through the WebView's shadow.
 */
package com.lantatec.antsandpizza.ui.web

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PrivacyConfig

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * Depth-first search that returns the first WebView it meets, checking a group's children in
     * index order, or null when there is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun privacyPageLoadsInTheWebViewAndBackGoesBackInItsHistory() {
        val app = RuntimeEnvironment.getApplication()
        WebViewActivity.start(app, PrivacyConfig.privacyUrl)
        // start is given the application, so the started intent is read back from the
        // application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        val activity = controller.get()
        val webView = findWebView(activity.window.decorView)!!
        assertEquals(PrivacyConfig.privacyUrl, shadowOf(webView).lastLoadedUrl)
        // The bundled privacy.html asset must exist and hold content.
        assertTrue(app.assets.open("privacy.html").use { it.readBytes().isNotEmpty() })

        // The page's own history (Robolectric's WebView keeps none): the privacy page, then a link followed in it.
        // Back returns to the privacy page instead of leaving the screen.
        shadowOf(webView).pushEntryToHistory(PrivacyConfig.privacyUrl)
        shadowOf(webView).pushEntryToHistory("file:///android_asset/privacy.html#contact")
        // onKeyDown returns true when it handles Back itself. One goBack call moves from the
        // #contact entry back to the privacy URL, and the activity keeps running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(PrivacyConfig.privacyUrl, webView.url)
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        controller.pause().stop().destroy()
    }
}

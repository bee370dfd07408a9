/*
 * Tests NetworkErrorDialog on a plain AppCompatActivity. Shown through TipDialogHelper, it offers
 * two buttons, and the right one runs the caller's retry listener and closes the dialog. Built for
 * code 502, it offers only a close button, which finishes the activity instead. The dialog is
 * found by its fragment tag after the looper idles, and its binding is read directly.
 */
package com.lantatec.antsandpizza.ui.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lantatec.antsandpizza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TipDialogHelper

@RunWith(RobolectricTestRunner::class)
class NetworkErrorDialogTest {

    /**
     * JUnit creates a new test instance for every test, so each test gets its own activity, which
     * tearDown destroys.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun shownDialog(): NetworkErrorDialog? {
        shadowOf(Looper.getMainLooper()).idle()
        // Returns null once the dialog has been dismissed and its removal has run.
        return activity.supportFragmentManager.findFragmentByTag("NetworkErrorDialog") as NetworkErrorDialog?
    }

    @Test
    fun tipShowsTitleMessageAndTwoButtonsAndRetryRunsTheCallersListener() {
        var retried = 0
        TipDialogHelper.getInstance().show(activity, "Store", "Purchase failed")
        // The listener is set after show(), yet the test expects the click to reach it.
        TipDialogHelper.getInstance().setOnConfirmListener { retried++ }
        val binding = shownDialog()!!.binding
        assertEquals("Store", binding.mTitleTv.text.toString())
        assertEquals(View.VISIBLE, binding.mTitleTv.visibility)
        assertEquals("Purchase failed", binding.mContentTv.text.toString())
        assertEquals(activity.getString(R.string.network_error_button), binding.mLeftBtn.text.toString())
        assertEquals(activity.getString(R.string.network_error_retry), binding.mRightBtn.text.toString())
        assertEquals(View.VISIBLE, binding.mLeftBtn.visibility)

        binding.mRightBtn.performClick()
        assertEquals(1, retried)
        // Retry closes the dialog but leaves the activity running.
        assertNull(shownDialog())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun fatalCodeLeavesOnlyTheCloseButtonWhichClosesTheApp() {
        val companion = NetworkErrorDialog.Companion
        var retried = false
        // The message argument is not displayed; for 502, the network_error_502 string replaces
        // it.
        val dialog = companion.newInstance(502, "ignored", null)
        dialog.setRightListener { retried = true }
        // showSafely adds the dialog under the tag that shownDialog looks for.
        companion.showSafely(dialog, activity.supportFragmentManager)
        val binding = shownDialog()!!.binding
        assertEquals(View.GONE, binding.mLeftBtn.visibility)
        assertEquals(activity.getString(R.string.network_error_502), binding.mContentTv.text.toString())
        assertEquals(activity.getString(R.string.network_error_button), binding.mRightBtn.text.toString())

        binding.mRightBtn.performClick()
        // With the fatal code, the right button finishes the activity, and the retry listener set
        // earlier is never called.
        assertFalse(retried)
        assertTrue(activity.isFinishing)
    }
}

/*
 * Checks the app's base portrait activity through a minimal subclass. The subclass's content hook
 * must run, the activity must be registered with ActivityStackManager while it is alive, and
 * VirtualErrorDialog must appear on the virtual-error event only after the build fingerprint is
 * changed. The event is posted through EventHub's LiveData, and the dialog is looked for among the
 * activity's fragments after the looper idles.
 */
package com.lantatec.antsandpizza.base.activity

import android.os.Bundle
import android.os.Looper
import com.lantatec.antsandpizza.app.App
import com.lantatec.antsandpizza.ui.dialog.VirtualErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import unnamed.ActivityStackManager
import unnamed.EventHub
import unnamed.VirtualErrorEvent

@RunWith(RobolectricTestRunner::class)
class BaseVerticalActivityTest {

    /**
     * Records whether the base class called initContent during setup.
     */
    class PortraitScreen : BaseVerticalActivity() {
        var contentReady = false
        override fun initContent(savedInstanceState: Bundle?) {
            contentReady = true
        }
    }

    private fun dialogShown(activity: PortraitScreen): Boolean {
        // Idling runs the LiveData observer and the dialog's fragment transaction before the
        // fragments are read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.any { it is VirtualErrorDialog }
    }

    @Test
    fun appStartsAndScreenRegistersAndShowsTheVirtualDialogOnlyWhileTheCheckHolds() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val controller = Robolectric.buildActivity(PortraitScreen::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.contentReady)
        assertSame(activity, ActivityStackManager.getInstance().currentActivity)

        EventHub.getInstance().virtualErrorLiveData.value = VirtualErrorEvent
        // With Robolectric's default fingerprint, the event shows no dialog.
        assertEquals(false, dialogShown(activity))

        // The same event must show the dialog once this fingerprint is set, so the check depends
        // on the build fingerprint.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys")
        EventHub.getInstance().virtualErrorLiveData.value = VirtualErrorEvent
        assertTrue(dialogShown(activity))

        controller.pause().stop().destroy()
        // Destroying the only activity leaves the stack with no current activity.
        assertNull(ActivityStackManager.getInstance().currentActivity)
    }
}

/*
 * Tests the reward popups on a plain AppCompatActivity. RewardDialog, whether built from a
 * LuckyDrawInfo or through showReward, shows a ShowRewardDialog fragment whose visible group
 * (prop, gold or jewel) matches the reward type. UpgradeResultDialog is a plain dialog that closes
 * on its confirm button. Fragments are found by tag after two seconds of looper time, and plain
 * dialogs through ShadowDialog.
 */
package com.lantatec.antsandpizza.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.RewardDialog
import unnamed.UpgradeResultDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShowRewardDialogTest {

    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun shownDialog(): ShowRewardDialog? {
        // Long enough for the number to count up to its value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity.supportFragmentManager.findFragmentByTag("ShowRewardDialog") as ShowRewardDialog?
    }

    @Test
    fun eachKindOfRewardShowsItsOwnGroupAndNumberAndTheTextClosesIt() {
        // type -> (group that shows, the number's view): prop 2, gold 7, jewel 8.
        for (type in listOf(2, 7, 8)) {
            var dismissed = false
            RewardDialog(activity, LuckyDrawInfo(itemId = type, numData = "25", type = type), "Lucky!") { dismissed = true }.show()
            val binding = shownDialog()!!.binding
            val (group, number) = when (type) {
                // The cast gives number the type TextView whichever branch is taken.
                2 -> binding.mPropGroup to binding.mPropNumTv as TextView
                7 -> binding.mGoldGroup to binding.mGoldNumTv
                else -> binding.mJewelGroup to binding.mJewelNumTv
            }
            listOf(binding.mPropGroup, binding.mGoldGroup, binding.mJewelGroup).forEach {
                // Exactly one group is visible; the message names the type, so a failure shows
                // which pass broke.
                assertEquals("type $type", if (it === group) View.VISIBLE else View.GONE, it.visibility)
            }
            // numData "25" is shown as "  +25", with two leading spaces and a plus sign, once the
            // count-up has finished.
            assertEquals("  +25", number.text.toString())
            assertEquals("Lucky!", binding.mRewardTv.text.toString())

            binding.mRewardTv.performClick()
            // Tapping the reward text both calls the dismiss callback and removes the fragment.
            assertEquals(true, dismissed)
            assertNull(shownDialog())
        }
    }

    @Test
    fun propRewardByTextShowsOnePieceAndUpgradeResultClosesOnOk() {
        // A count of 1 shows a prop reward of one piece under the given text.
        RewardDialog.showReward(activity, "Bought!", 1)
        val binding = shownDialog()!!.binding
        assertEquals(View.VISIBLE, binding.mPropGroup.visibility)
        assertEquals("  +1", binding.mPropNumTv.text.toString())
        assertEquals("Bought!", binding.mRewardTv.text.toString())

        UpgradeResultDialog(activity).show()
        // UpgradeResultDialog is not a fragment, so it is read as Robolectric's latest shown
        // dialog.
        val upgrade = ShadowDialog.getLatestDialog()
        val content = upgrade.findViewById<TextView>(R.id.mContentTv)
        assertEquals(activity.getString(R.string.upgrade_result_success), content.text.toString())
        upgrade.findViewById<View>(R.id.mConfirmBtn).performClick()
        assertFalse(upgrade.isShowing)
    }
}

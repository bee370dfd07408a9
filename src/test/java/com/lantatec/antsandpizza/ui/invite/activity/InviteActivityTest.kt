/*
 * Drives the invite screen and the friends-record screen against the test server. Setup waits
 * until the header shows the server's reward figure, so every test starts with loaded data. The
 * page helper taps an option button and then finds the pager page by its fragment tag. bindingOf
 * reads each screen's private binding through reflection. The tests cover the share intent,
 * copying the code, entering a friend's code, and the record tabs with their refresh.
 */
package com.lantatec.antsandpizza.ui.invite.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.databinding.ActivityFriendsRecordBinding
import com.lantatec.antsandpizza.databinding.ActivityInviteBinding
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lantatec.antsandpizza.find
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.DataManager
import unnamed.PreferenceHelper
import unnamed.lastClickTime

@RunWith(RobolectricTestRunner::class)
class InviteActivityTest {

    private lateinit var controller: ActivityController<InviteActivity>
    /**
     * A getter, so every use reads the controller's current activity instance.
     */
    private val activity: InviteActivity get() = controller.get()
    /**
     * Only the record test opens this screen, so tearDown destroys it only when it was started.
     */
    private var record: ActivityController<FriendsRecordActivity>? = null

    @Before
    fun setUp() {
        TestServer.start()
        controller = Robolectric.buildActivity(InviteActivity::class.java).setup()
        // The link page (shown first) loads the figures from the server.
        waitUntil { bindingOf<ActivityInviteBinding>(activity).rewardText.text.toString() == "500" }
    }

    @After
    fun tearDown() {
        record?.pause()?.stop()?.destroy()
        controller.pause().stop().destroy()
    }

    /**
     * Runs every task queued on the paused main looper, so clicks and fragment transactions take
     * effect before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The pager's page [position] once the option button shows it. */
    private fun page(option: (ActivityInviteBinding) -> View, position: Int): Fragment {
        option(bindingOf(activity)).performClick()
        idle()
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which here is its
        // position.
        return activity.supportFragmentManager.findFragmentByTag("f$position")!!
    }

    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById<V>(id)!!

    /** The screen's own (private) view binding. */
    private inline fun <reified B> bindingOf(screen: Any): B =
        screen.javaClass.getDeclaredMethod("getBinding").apply { isAccessible = true }.invoke(screen) as B

    @Test
    fun headerShowsTheServersFiguresAndTheShareLinkCarriesTheUsersCode() {
        val header = bindingOf<ActivityInviteBinding>(activity)
        assertEquals("2", header.hintText.text.toString())
        assertTrue(header.descriptionText.text.toString().endsWith("10000"))
        assertTrue(header.nameText.text.toString().startsWith("5001+10%"))

        page({ it.optionThreeButton }, 0).view<View>(R.id.mShareLink).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text ends in a store link whose referrer is the user's invite code from the
        // server.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.lantatec.antsandpizza&referrer=ANTS0001"))
    }

    @Test
    fun copyPutsTheInviteCodeOnTheClipboard() {
        val code = page({ it.optionTwoButton }, 1)
        assertEquals("My invite code: ANTS0001", code.view<TextView>(R.id.mInviteCopyTv).text.toString())
        code.view<View>(R.id.mInviteCodeLayout).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ANTS0001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.social_copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun friendsCodeIsRefusedWhenEmptyOrWrongAndAValidOnePaysAndLocksTheInput() {
        PreferenceHelper.INSTANCE.setProgressBoxType(2)
        val input = page({ it.optionOneButton }, 2)
        // The input page loads its state from the server, and the field is usable only after the
        // spinner hides.
        waitUntil { input.view<View>(R.id.mLoading).visibility == View.GONE }
        val field = input.view<EditText>(R.id.mInputCodeEt)
        val submit = input.view<View>(R.id.mActionBtn)

        // With the field empty the click only shows the hint toast, so idling the looper is enough
        // and no request is awaited.
        submit.performClick()
        idle()
        assertEquals(activity.getString(R.string.invite_input_code_submit_hint), ShadowToast.getTextOfLatestToast())

        field.setText("NOPE0000")
        submit.lastClickTime = 0  // the user waits out the button's one-second guard (it reads the wall clock)
        submit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "wrong invite code" }
        // A refused code stores nothing on the server and leaves the field open for another try.
        assertNull(GameServer.state.inputCode)
        assertTrue(field.isEnabled)

        // Given in lower case; the server records it upper-cased, as the next assertions show.
        field.setText("pizza001")
        submit.lastClickTime = 0  // the user waits out the button's one-second guard (it reads the wall clock)
        submit.performClick()
        waitUntil { !field.isEnabled }
        assertEquals("PIZZA001", GameServer.state.inputCode)
        assertEquals(300, GameServer.state.gold)
        // Local gold matches the server's 300, so the app took the reward from the answer.
        assertEquals(300, DataManager.getUserGold())
        assertEquals("success", ShadowToast.getTextOfLatestToast())
        // After success both the field and the button stay disabled, and the label changes to the
        // disabled text.
        assertFalse(submit.isEnabled)
        assertEquals(activity.getString(R.string.invite_input_code_disabled), input.view<TextView>(R.id.mActionBtnTv).text.toString())
    }

    @Test
    fun recordButtonOpensTheFriendsRecordWithActiveAndInactiveFriends() {
        bindingOf<ActivityInviteBinding>(activity).avatarHead.findViewById<View>(R.id.mRecord).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FriendsRecordActivity::class.java.name, intent.component!!.className)
        // Robolectric records the started intent but launches nothing, so the test builds the
        // record screen from that intent itself.
        record = Robolectric.buildActivity(FriendsRecordActivity::class.java, intent).setup()
        val screen = record!!.get()

        // Reads the rows the given tab's list has laid out, each as its ID text and reward text
        // joined by a space.
        fun rows(position: Int): List<String> {
            val list = screen.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
                .findViewById<RecyclerView>(R.id.mRecyclerView)
            // Waits for both adapter data and laid-out children, because data can arrive before
            // the RecyclerView lays out its rows.
            waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
            return (0 until list.childCount).map { i ->
                val row = list.getChildAt(i)
                row.findViewById<TextView>(R.id.id_text).text.toString() + " " + row.findViewById<TextView>(R.id.reward_text).text
            }
        }
        // The first tab holds only friend 20001 with +500, and the second only 20002 with +0.
        assertEquals(listOf("ID: 20001 +500"), rows(0))
        bindingOf<ActivityFriendsRecordBinding>(screen).secondTabButton.performClick()
        idle()
        assertEquals(listOf("ID: 20002 +0"), rows(1))

        // A refresh that finds no friends any more leaves the list empty for its empty view.
        GameServer.state.invitedFriends.clear()
        // The second tab's page is still attached, so the refresh runs on the list checked above.
        val page = screen.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        page.find<SmartRefreshLayout>()!!.autoRefresh()
        // The adapter's data list is read directly, because an empty list has no children to
        // count.
        waitUntil { (page.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
    }
}

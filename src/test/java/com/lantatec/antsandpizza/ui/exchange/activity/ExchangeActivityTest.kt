/*
 * Drives the gold exchange screens against the game server: the gift-card grid, the default and
 * WeChat redeem forms, the record tabs, and the gold store that sells diamonds. Every activity is
 * opened through open, which records its controller so tearDown can destroy the screens newest
 * first. A form gets its start intent from a tap in a real grid, via chooseCard. Each form first
 * shows a remarks dialog, then checks its input in order with one toast per problem. On a
 * VerifyDialog confirm it sends the exchange, after which the server state, the app's gold and the
 * next started activity are checked.
 */
package com.lantatec.antsandpizza.ui.exchange.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.clickRow
import com.lantatec.antsandpizza.base.bean.exchange.GiftCard
import com.lantatec.antsandpizza.base.bean.exchange.GoldStoreLogInfo
import com.lantatec.antsandpizza.databinding.ActivityExchangeBinding
import com.lantatec.antsandpizza.databinding.ActivityExchangeDefaultBinding
import com.lantatec.antsandpizza.databinding.ActivityExchangeHistoryBinding
import com.lantatec.antsandpizza.databinding.ActivityExchangeListBinding
import com.lantatec.antsandpizza.databinding.ActivityExchangeWechatBinding
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.DataManager
import unnamed.PreferenceHelper
import unnamed.VerifyDialog
import com.lantatec.antsandpizza.ui.exchange.dialog.VerifyDialog as StoreVerifyDialog
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class ExchangeActivityTest {

    /**
     * Controllers of every screen the test opened, in the order they were opened.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        TestServer.start()
    }

    @After
    fun tearDown() {
        // Reversed so that screens opened later, such as a form over the grid, are destroyed
        // before the screen that started them.
        screens.reversed().forEach { it.pause().stop().destroy() }
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen's own (private) view binding. */
    private inline fun <reified B> bindingOf(screen: Any): B =
        screen.javaClass.getDeclaredMethod("getBinding").apply { isAccessible = true }.invoke(screen) as B

    /** The rows of a list once it shows [count] of them. */
    private fun rows(list: RecyclerView, count: Int): List<View> {
        // Counts the child views that have been laid out, not the adapter's items.
        waitUntil { list.childCount == count }
        return (0 until count).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The gift-card grid from the server; a tap on card [index] gives the form's start intent. */
    private fun chooseCard(index: Int): Intent {
        val grid = open(ExchangeActivity::class.java)
        rows(bindingOf<ActivityExchangeBinding>(grid).mExChangeRecyclerView, 3)[index].performClick()
        // The grid's tap does not show the form here; the intent it started is taken from the
        // shadow and handed on to open.
        return shadowOf(grid).nextStartedActivity
    }

    /** The gold the user has, on the server and in the app's copy from the last login. */
    private fun haveGold(gold: Int) {
        // Both copies are set so that the app's stored gold and the server's agree.
        GameServer.state.gold = gold
        PreferenceHelper.INSTANCE.setUserGold(gold)
    }

    /** The card's notes are shown first; "I understand" leaves the form open. */
    private fun acceptRemarks(remarks: String) {
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(remarks, dialog.findViewById<TextView>(R.id.remarksText)!!.text.toString())
        dialog.findViewById<View>(R.id.remarksOk)!!.performClick()
        idle()
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as VerifyDialog).binding.confirmButton.performClick()
        idle()
    }

    @Test
    fun cardGridComesFromTheServerAndTheWeChatCardOpensItsOwnForm() {
        val grid = open(ExchangeActivity::class.java)
        val cards = rows(bindingOf<ActivityExchangeBinding>(grid).mExChangeRecyclerView, 3)
        // Card order and names follow the server's list, and the second card lists two currencies.
        assertEquals(listOf("WeChat", "Google Play", "PayPal"), cards.map { it.text(R.id.cardName) })
        assertEquals("USD / EUR", cards[1].text(R.id.cardCurrencies))

        // Card 0 opens ExchangeWeChatActivity and card 2 opens ExchangeDefaultActivity, each
        // carrying its GiftCard under PARAM_CARD.
        cards[0].performClick()
        val weChat = shadowOf(grid).nextStartedActivity
        assertEquals(ExchangeWeChatActivity::class.java.name, weChat.component!!.className)
        assertEquals(1, weChat.getParcelableExtra<GiftCard>(ExchangeBaseActivity.PARAM_CARD)!!.cardId)
        cards[2].performClick()
        val form = shadowOf(grid).nextStartedActivity
        assertEquals(ExchangeDefaultActivity::class.java.name, form.component!!.className)
        assertEquals(3, form.getParcelableExtra<GiftCard>(ExchangeBaseActivity.PARAM_CARD)!!.cardId)
    }

    @Test
    fun defaultFormRefusesMissingInputAndTooLittleGoldThenExchangesAndOpensTheRecords() {
        haveGold(10000)
        val form = open(ExchangeDefaultActivity::class.java, chooseCard(2))
        acceptRemarks("Account name and e-mail")
        val b = bindingOf<ActivityExchangeDefaultBinding>(form)
        // Each submit tap is followed by idle so that the toast has been posted before it is read.
        fun submitShows(message: Int) {
            b.frameLayout.performClick()
            idle()
            assertEquals(form.getString(message), ShadowToast.getTextOfLatestToast())
        }

        // Checks run in a fixed order (account, name, currency, then gold), and each field that is
        // filled moves the refusal on to the next check.
        submitShows(R.string.exchange_please_input_account)
        b.mDInputNum.setText("ada@example.com")
        submitShows(R.string.exchange_please_input_name)
        b.mDInputName.setText("Ada")
        submitShows(R.string.exchange_choose_currency_to_exchange)
        rows(b.mDefaultRecyclerView, 1)[0].performClick()
        idle()
        submitShows(R.string.gold_insufficient)
        // With 10000 gold the refusal happens without the server spending anything: its gold is
        // unchanged.
        assertEquals(10000, GameServer.state.gold)

        haveGold(30000)
        // After gold is raised to 30000, the same tap opens the confirmation; confirming spends
        // 20000 and leaves 10000 both on the server and in DataManager.
        b.frameLayout.performClick()
        idle()
        confirm()
        waitUntil { DataManager.getUserGold() == 10000 }
        assertEquals(10000, GameServer.state.gold)
        // The stored remarks join amount, currency, name and account, in that order.
        assertEquals("1 USD Ada ada@example.com", GameServer.state.exchanges.single().remarks)
        assertEquals(ExchangeRecordActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        // A successful exchange clears the account field.
        assertEquals("", b.mDInputNum.text.toString())
    }

    @Test
    fun weChatFormShowsAndUploadsThePickedQrCodeAndExchanges() {
        haveGold(10000)
        val form = open(ExchangeWeChatActivity::class.java, chooseCard(0))
        acceptRemarks("Scan-to-pay QR code needed")
        val b = bindingOf<ActivityExchangeWechatBinding>(form)
        b.mInputNum.setText("wx_ada")
        rows(b.mExchangeWeChatRecyclerView, 1)[0].performClick()  // the first amount (the short form shows one row)
        // titleText acts as the submit button on this form; with no QR code uploaded, the submit
        // is refused with a toast.
        b.titleText.performClick()
        idle()
        assertEquals(form.getString(R.string.exchange_upload_wechat_qrcode), ShadowToast.getTextOfLatestToast())

        // The system picker answers with one picture.
        val picture = Uri.parse("content://media/external/images/media/7")
        fun pick() {
            // A fresh 2048-byte stream is registered before every pick, because the previous
            // pick's stream has already been read.
            shadowOf(form.contentResolver).registerInputStream(picture, ByteArrayInputStream(ByteArray(2048) { it.toByte() }))
            b.mAddWeChatQr.performClick()
            idle()
            val picker = shadowOf(form).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            // Answering the picker's intent with the picture's uri delivers it to the form's
            // result handling, as the system picker would.
            shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
        }
        pick()
        waitUntil { b.mAddWeChatQr.drawable is BitmapDrawable }  // the preview shows the picked file
        waitUntil { GameServer.state.uploads.size == 1 && ShadowToast.getTextOfLatestToast() == form.getString(2131820716) }
        // The server records exactly one upload, and it is larger than the 2048 bytes that were
        // picked.
        assertTrue(GameServer.state.uploads.single() > 2048)

        // A second picture: until its upload is back, the first one's code is not sent.
        pick()
        // The tap comes right after the second pick with no idling, while that upload is still
        // pending, so the refusal toast shows again.
        b.titleText.performClick()
        assertEquals(form.getString(R.string.exchange_upload_wechat_qrcode), ShadowToast.getTextOfLatestToast())
        waitUntil { GameServer.state.uploads.size == 2 && ShadowToast.getTextOfLatestToast() == form.getString(2131820716) }

        // Once the second upload is back, submit and confirm spend all 10000 gold.
        b.titleText.performClick()
        idle()
        confirm()
        waitUntil { DataManager.getUserGold() == 0 }
        assertEquals(0, GameServer.state.gold)
        // This form's remarks hold amount, currency and account, with no name.
        assertEquals("10 CNY wx_ada", GameServer.state.exchanges.single().remarks)
        assertEquals(ExchangeRecordActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    @Test
    fun recordTabsShowTheRecordsOfEachState() {
        // Three records whose fifth fields are 1, 2 and 4; each tab page shows only the record
        // with its own state.
        GameServer.state.exchanges += listOf(
            GoldStoreLogInfo(10000, 1, "2024-05-01 10:00:00", "10 CNY wx_ada", 1, 1),
            GoldStoreLogInfo(15000, 1, "2024-05-02 10:00:00", "1 USD", 2, 1),
            GoldStoreLogInfo(20000, 1, "2024-05-03 10:00:00", "account closed", 4, 1),
        )
        val records = open(ExchangeRecordActivity::class.java)
        val b = bindingOf<ActivityExchangeHistoryBinding>(records)
        fun page(position: Int): View {
            val list = records.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
                .findViewById<RecyclerView>(R.id.mRecyclerView)!!
            return rows(list, 1).single()
        }

        val processing = page(0)
        assertEquals("-10000", processing.text(R.id.tvGoods))
        assertEquals(records.getString(R.string.store_desc_order_status_ing), processing.text(R.id.tvStatus))
        // A record still being processed shows no tip.
        assertEquals(View.GONE, processing.findViewById<View>(R.id.tvTip)!!.visibility)

        b.secondTabButton.performClick()
        idle()
        assertEquals(records.getString(R.string.store_desc_order_status_success), page(1).text(R.id.tvStatus))

        b.firstTabButton.performClick()
        idle()
        val noted = page(2)
        // Goods shows the gold spent with a minus sign, so 20000 appears as "-20000"; this
        // record's remarks are shown in the tip.
        assertEquals("-20000", noted.text(R.id.tvGoods))
        assertEquals(View.VISIBLE, noted.findViewById<View>(R.id.tvTip)!!.visibility)
        assertEquals("account closed", noted.text(R.id.tvTip))
    }

    @Test
    fun goldStoreRefusesTooLittleGoldAndBuysDiamondsAfterTheConfirmation() {
        // 1500 gold is enough for the 1000-gold row but not for the 20000-gold row.
        haveGold(1500)
        val store = open(ExchangeListActivity::class.java)
        val list = bindingOf<ActivityExchangeListBinding>(store).recyclerView
        rows(list, 3)

        list.clickRow(2, R.id.action)  // 20000 gold
        assertEquals(store.getString(R.string.gold_insufficient), ShadowToast.getTextOfLatestToast())
        // The refusal happens in the app: no confirmation fragment is added.
        assertTrue(store.supportFragmentManager.fragments.none { it is StoreVerifyDialog })

        list.clickRow(0, R.id.action)  // 10 diamonds for 1000 gold
        // In this store the VerifyDialog is a fragment, so it is taken from the fragment manager
        // rather than from ShadowDialog.
        store.supportFragmentManager.fragments.filterIsInstance<StoreVerifyDialog>().single().binding.confirmButton.performClick()
        // 1500 − 1000 leaves 500 gold on the server and in the app, and the app's diamonds rise by
        // 10 to 110.
        waitUntil { GameServer.state.gold == 500 }
        waitUntil { DataManager.getGold() == 500 }
        assertEquals(110, DataManager.getDiamond())
        assertEquals(ExchangeRecordActivity::class.java.name, shadowOf(store).nextStartedActivity.component!!.className)
    }
}

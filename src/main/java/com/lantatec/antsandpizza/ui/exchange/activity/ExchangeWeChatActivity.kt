/*
 * Runs a screen that exchanges the user's gold for a currency item of the current card, sending a
 * WeChat account and the URL of an uploaded QR code picture. After initView wires the views,
 * picking a picture hands it to mViewModel.loadItems, and the URL posted on resultLiveData becomes
 * qrCodePath. checkAndSubmit then checks the form and opens a confirm dialog whose callback calls
 * mViewModel.pay. payResultLiveData clears the form and selectedIndex on success. qrCodePath and
 * selectedIndex are the state these steps share.
 */
package com.lantatec.antsandpizza.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.ActivityExchangeWechatBinding
import unnamed.ApiError
import unnamed.DataManager
import unnamed.DebouncedClickListener
import unnamed.KeyboardUtils
import unnamed.PictureSelectorHelper
import unnamed.RemarksDialog
import unnamed.ShakeAnimationUtils
import unnamed.ToastUtils
import unnamed.VerifyDialog
import unnamed.ViewBindingDelegate
import unnamed.clickWithTrigger
import unnamed.loadImage

class ExchangeWeChatActivity : ExchangeBaseActivity() {

    private val binding: ActivityExchangeWechatBinding by ViewBindingDelegate(ActivityExchangeWechatBinding::class.java, this)

    /**
     * Holds the server URL of the uploaded QR code, and is empty when there is none;
     * checkAndSubmit stops at its first check while it is empty.
     */
    private var qrCodePath = ""
    private var qrUploading = false

    override fun initView(savedInstanceState: Bundle?) {
        // Shows the card's remarks, or an empty text when card or remarks is null; the dialog's
        // callback finishes the activity.
        RemarksDialog(
            this,
            card?.remarks.orEmpty()
        ) { finish() }.show()
        showCardInfo()
        initListener()
        initRecyclerView(binding.mExchangeWeChatRecyclerView)
    }

    fun showCardInfo() {
        binding.cardNameText.text = card?.name
        // Shows the first entry of currencyStrList, or null when the card, the list or its first
        // entry is missing.
        binding.statusText.text = card?.currencyStrList?.getOrNull(0)
        binding.headView.updateTexts()
    }

    fun initListener() {
        binding.headView.setHeadCloseListener { finish() }
        binding.mAddWeChatQr.setOnClickListener { openImagePicker() }
        binding.nameText.setOnClickListener(DebouncedClickListener(binding.nameText, 1000L, this))
        // Taps on valueText go through clickWithTrigger with a 1000 ms argument, while taps on
        // titleText at the end of this method call checkAndSubmit directly.
        binding.valueText.clickWithTrigger(1000L) { checkAndSubmit() }
        binding.statusText.setOnClickListener { showListPopup(it) }
        val activity = this
        binding.headView.setRecordListener {
            KeyboardUtils.hideKeyboard(activity, binding.mInputNum)
            val intent = Intent(activity, ExchangeRecordActivity::class.java)
            // NEW_TASK together with CLEAR_TOP starts the record screen, clearing activities above
            // an existing copy of it in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
        binding.contentLayout.setOnClickListener {
            KeyboardUtils.hideKeyboard(activity, binding.mInputNum)
        }
        binding.titleText.setOnClickListener { checkAndSubmit() }
    }

    /**
     * The checks run in order and only the first that fails reports. For example, with a QR URL,
     * account "abc", selectedIndex 2, user gold 50 and item gold 100, the header title animates
     * and the gold_insufficient toast shows.
     */
    fun checkAndSubmit() {
        // Trimming makes an account of only spaces count as empty.
        val account = binding.mInputNum.text.toString().trim()
        val gold = DataManager.getUserGold()
        if (qrCodePath.isEmpty()) {
            binding.mAddWeChatQr.startAnimation(ShakeAnimationUtils.create(this))
            ToastUtils.show(getString(R.string.exchange_upload_wechat_qrcode))
        } else if (account.isEmpty()) {
            binding.mInputNum.startAnimation(ShakeAnimationUtils.create(this))
            ToastUtils.show(getString(R.string.exchange_input_wechat_account))
        } else if (selectedIndex == -1) {
            // shake the first currency item to ask for a choice
            adapter.getViewByPosition(0, R.id.labelText)?.startAnimation(ShakeAnimationUtils.create(this))
            ToastUtils.show(getString(R.string.exchange_choose_currency_to_exchange))
        } else if (gold < adapter.data[selectedIndex].gold) {
            binding.headView.animateTitle()
            ToastUtils.show(getString(R.string.gold_insufficient))
        } else {
            showConfirmDialog(account)
        }
    }

    internal fun openImagePicker() {
        PictureSelectorHelper.open(this, 1) { result ->
            if (result.isNotEmpty()) {
                // Takes the first picked picture's androidQToPath on Android Q devices and its
                // compressPath otherwise, and previews that path at once.
                val path = if (PictureSelectorHelper.isAndroidQ)
                    result[0].androidQToPath
                else
                    result[0].compressPath
                binding.mAddWeChatQr.loadImage(path)
                // The old URL belongs to the earlier picture, so none is sent until this
                // upload returns its URL.
                qrCodePath = ""
                qrUploading = true
                // The whole picker result is passed on, and the URL arrives later through
                // resultLiveData.
                mViewModel.loadItems(result)
            }
        }
    }

    private fun invokeSubmitExchange(itemId: String, account: String, qrCode: String) {
        // Disabling titleText blocks repeat submissions until the pay result or a network error
        // calls setLoading(false).
        setLoading(true)
        mViewModel.pay(itemId, "", account, qrCode)
    }

    fun setLoading(loading: Boolean) {
        binding.mRequestLoading.visibility = if (loading) View.VISIBLE else View.GONE
        binding.titleText.isEnabled = !loading
    }

    fun showConfirmDialog(account: String) {
        val item = adapter.data[selectedIndex]
        // A null goldValue is shown as an empty text; confirming submits the item id, the account
        // and qrCodePath as it is at that moment.
        VerifyDialog(this, item.goldValue ?: "", account, "") {
            invokeSubmitExchange(item.itemId ?: "", account, qrCodePath)
        }.show()
    }

    override fun observeViewModel() {
        val activity = this
        // Toasts the ApiError message, or the network-error text for any other error type.
        mViewModel.liveData.observe(this) {
            qrUploading = false
            ToastUtils.show((it as? ApiError)?.message ?: getString(R.string.network_error_dialog))
        }

        // Only this server URL fills qrCodePath; a picked picture empties it, so submission is
        // blocked until the upload succeeds.
        mViewModel.resultLiveData.observe(this) { url ->
            qrUploading = false
            // A null URL means the upload failed, so qrCodePath stays empty and submission stays
            // blocked.
            if (url == null) {
                ToastUtils.show(getString(R.string.exchange_upload_qrcode_failed))
            } else {
                qrCodePath = url
                ToastUtils.show(getString(R.string.exchange_upload_qrcode_success))
            }
        }

        mViewModel.payResultLiveData.observe(this) { result ->
            setLoading(false)
            when {
                // Only code 1 counts as success; any other code keeps the form as it is and shows
                // the exchange error.
                result.code == 1 -> {
                    ToastUtils.show(result.message ?: getString(R.string.exchange_commit_successfully))
                    // Stores the gold balance the server returns in result.data, which may be
                    // null.
                    DataManager.setUserGold(result.data?.gold)
                    val intent = Intent(activity, ExchangeRecordActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    binding.mInputNum.setText("")
                    // restore the placeholder image of the QR code slot
                    binding.mAddWeChatQr.setImageResource(R.drawable.img_add_wechat_qr)
                    qrCodePath = ""
                    // The payload update needs the old position, so it runs before
                    // selectedIndex is cleared to -1.
                    if (selectedIndex != -1) {
                        adapter.notifyItemChanged(selectedIndex, PAYLOAD_NORMAL_ITEM)
                        selectedIndex = -1
                    }
                    // Posting on the shared view model lets other observers of refreshEvent reload
                    // after a successful exchange.
                    mShareViewModel.refreshEvent.postValue(Unit)
                    binding.headView.updateTexts()
                }
                else -> ToastUtils.show(getString(R.string.exchange_error))
            }
        }
        mViewModel.liveData.observe(this) { error ->
            setLoading(false)
            ToastUtils.show((error as? ApiError)?.message ?: getString(R.string.exchange_error))
        }
    }

    /**
     * A static entry point, so a caller that holds only the activity can open the picker.
     */
    companion object {
        /** The picker opener that the name field's click listener calls. */
        @JvmStatic
        fun invokeOpenPicker(activity: ExchangeWeChatActivity) = activity.openImagePicker()
    }
}

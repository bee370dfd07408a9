package com.lantatec.antsandpizza.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.exchange.CurrencyItem
import com.lantatec.antsandpizza.databinding.ActivityExchangeWechatBinding
import unnamed.DataManager
import unnamed.DebouncedClickListener
import unnamed.DebouncedSubmitClickListener
import unnamed.KeyboardUtils
import unnamed.PictureSelectorHelper
import unnamed.RemarksDialog
import unnamed.ShakeAnimationUtils
import unnamed.ToastUtils
import unnamed.VerifyDialog
import unnamed.ViewBindingDelegate
import unnamed.loadImage

class ExchangeWeChatActivity : ExchangeBaseActivity() {

    private val binding: ActivityExchangeWechatBinding by ViewBindingDelegate(ActivityExchangeWechatBinding::class.java, this)

    private var qrCodePath = ""
    private var qrUploading = false

    override fun initView(savedInstanceState: Bundle?) {
        RemarksDialog(
            this,
            giftCard()?.remarks.orEmpty()
        ) { finish() }.show()
        showCardInfo()
        initListener()
        setupRecyclerView(binding.mExchangeWeChatRecyclerView)
    }

    fun showCardInfo() {
        binding.cardNameText.text = giftCard()?.name
        binding.statusText.text = giftCard()?.currencyStrList?.get(0)
        binding.headView.refreshGold()
    }

    fun initListener() {
        binding.headView.setHeadCloseListener { finish() }
        binding.mAddWeChatQr.setOnClickListener { openImagePicker() }
        binding.nameText.setOnClickListener(DebouncedClickListener(binding.nameText, 1000L, this))
        binding.valueText.setOnClickListener(DebouncedSubmitClickListener(binding.valueText, 1000L, this))
        binding.statusText.setOnClickListener { showListPopup(it) }
        val activity = this
        binding.headView.setRecordListener {
            // The keyboard is hidden before leaving so it does not stay open over the record
            // screen.
            KeyboardUtils.hide(activity, binding.mInputNum)
            val intent = Intent(activity, ExchangeRecordActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
        binding.contentLayout.setOnClickListener {
            KeyboardUtils.hide(activity, binding.mInputNum)
        }
        binding.titleText.setOnClickListener { checkAndSubmit() }
    }

    fun checkAndSubmit() {
        val account = binding.mInputNum.text.toString().trim()
        val gold = DataManager.getUserGold()
        // Checks run in a fixed order: QR code, account, currency choice, then gold. Only the
        // first failing one is reported, and adapter.data is indexed only once a selection exists.
        if (qrCodePath.isEmpty()) {
            binding.mAddWeChatQr.startAnimation(ShakeAnimationUtils.load(this))
            ToastUtils.show(getString(R.string.exchange_upload_wechat_qrcode))
        } else if (account.isEmpty()) {
            binding.mInputNum.startAnimation(ShakeAnimationUtils.load(this))
            ToastUtils.show(getString(R.string.exchange_input_wechat_account))
        } else if (selectedPosition == -1) {
            // shake the first currency item to ask for a choice
            adapter.getViewByPosition(0, 2131296741)?.startAnimation(ShakeAnimationUtils.load(this))
            ToastUtils.show(getString(2131820698))
        } else if (gold < (adapter.data[selectedPosition] as CurrencyItem).gold) {
            binding.headView.showGoldInsufficient()
            ToastUtils.show(getString(R.string.gold_insufficient))
        } else {
            showConfirmDialog(account)
        }
    }

    private fun openImagePicker() {
        PictureSelectorHelper.open(this, 1) { result ->
            if (result.isNotEmpty()) {
                // On Android Q and later the copied path is used; older versions use the
                // compressed file.
                val path = if (PictureSelectorHelper.isAndroidQ)
                    result[0].androidQToPath
                else
                    result[0].compressPath
                // The preview shows the local file right away, while the URL used for submission
                // arrives later.
                binding.mAddWeChatQr.loadImage(path)
                qrUploading = true
                viewModel().uploadQrCode(result)
            }
        }
    }

    private fun invokeSubmitExchange(itemId: String, account: String, qrCode: String) {
        // Disabling titleText blocks repeat submissions until exchangeResult or a network error
        // calls setLoading(false).
        setLoading(true)
        viewModel().submitExchange(itemId, "", account, qrCode)
    }

    fun setLoading(loading: Boolean) {
        binding.mRequestLoading.visibility = if (loading) View.VISIBLE else View.GONE
        binding.titleText.isEnabled = !loading
    }

    fun showConfirmDialog(account: String) {
        val item = adapter.data[selectedPosition] as CurrencyItem
        // The exchange is sent only after the user confirms, using qrCodePath as it is at that
        // moment.
        VerifyDialog(this, item.goldValue ?: "", account) {
            invokeSubmitExchange(item.itemId ?: "", account, qrCodePath)
        }.show()
    }

    override fun observeViewModel() {
        val activity = this
        viewModel().networkError().observe(this) {
            qrUploading = false
            ToastUtils.show(it.message() ?: getString(R.string.network_error_dialog))
        }

        viewModel().uploadFile().observe(this) {
            if (!it?.qrCode.isNullOrBlank() && !it?.qrCode.isNullOrEmpty()) {
                it?.qrCode?.let { qrCode -> qrCodePath = qrCode }
                it?.qrCode?.let { qrCode -> binding.mAddWeChatQr.loadImage(qrCode) }
            }
        }

        // Only this server URL, or one from uploadFile, fills qrCodePath. Until then an earlier
        // path stays in place, so submission can still be blocked or use the previous code.
        viewModel().qrUpload().observe(this) { url ->
            qrUploading = false
            if (url == null) {
                ToastUtils.show(getString(R.string.exchange_upload_qrcode_failed))
            } else {
                qrCodePath = url
                ToastUtils.show(getString(2131820716))
            }
        }

        viewModel().exchangeResult().observe(this) { result ->
            setLoading(false)
            when {
                // Only code 1 counts as success; any other code shows the generic error and
                // ignores the server message.
                result.code == 1 -> {
                    ToastUtils.show(result.message ?: getString(R.string.exchange_commit_successfully))
                    DataManager.setUserGold(result.data?.gold)
                    val intent = Intent(activity, ExchangeRecordActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    binding.mInputNum.setText("")
                    // restore the placeholder image of the QR code slot
                    binding.mAddWeChatQr.setImageResource(2131165496)
                    qrCodePath = ""
                    // The payload update needs the old position, so it runs before
                    // selectedPosition is cleared to -1.
                    if (selectedPosition != -1) {
                        adapter.notifyItemChanged(selectedPosition, "PAYLOAD_NORMAL_ITEM")
                        selectedPosition = -1
                    }
                    // Posting lets other observers of the gold balance refresh after the
                    // deduction.
                    currencyViewModel().refreshEvent.postValue(Unit)
                    binding.headView.refreshGold()
                }
                else -> ToastUtils.show(getString(R.string.exchange_error))
            }
        }
        // Second observer on the same error stream; both run on each error, so one failure resets
        // the upload flag and the loading state and shows two toasts.
        viewModel().networkError().observe(this) { error ->
            setLoading(false)
            ToastUtils.show(error.message() ?: getString(R.string.exchange_error))
        }
    }
}

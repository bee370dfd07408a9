/*
 * Runs the default exchange form for one card. initView shows the card's remarks in a dialog,
 * fills the labels for the current cardId, wires the listeners and sets up the currency list. A
 * submit tap checks the account, the name (cards 3 and 9 only), a chosen currency and the gold
 * balance, in that order. It then opens VerifyDialog, whose callback starts loading and calls
 * mViewModel.pay. The two LiveData observers end that loading state: payResultLiveData handles
 * success and liveData handles failure. The shared selectedIndex, adapter and card values link the
 * list selection, the submit checks and the reset after success.
 */
package com.lantatec.antsandpizza.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.ActivityExchangeDefaultBinding
import unnamed.DataManager
import unnamed.KeyboardUtils
import unnamed.RemarksDialog
import unnamed.ShakeAnimationUtils
import unnamed.ToastUtils
import unnamed.ApiError
import unnamed.VerifyDialog
import unnamed.ViewBindingDelegate

/**
 * 默认兑换页面：输入账号后兑换。
 */
class ExchangeDefaultActivity : ExchangeBaseActivity() {

    private val binding: ActivityExchangeDefaultBinding by ViewBindingDelegate(ActivityExchangeDefaultBinding::class.java, this)

    override fun initView(savedInstanceState: Bundle?) {
        // 加载默认页面时准备好备注信息
        val remarks = card?.remarks.orEmpty()
        // This dialog opens on every initView call, with empty remarks when card or its remarks
        // are null, and its callback finishes the whole activity.
        RemarksDialog(context = this@ExchangeDefaultActivity, remarks = remarks) {
            finish()
        }.show()

        // 页面基础信息绑定
        bindCardInfo()

        // 事件监听绑定
        bindListeners()

        // Recycler 初始化
        initRecyclerView(binding.mDefaultRecyclerView)
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        // Both fields are passed because either one may hold focus when the keyboard is up.
        KeyboardUtils.hideKeyboard(this, binding.mDInputNum)
        KeyboardUtils.hideKeyboard(this, binding.mDInputName)
    }

    override fun observeData() {
        val b = binding
        // 订单提交成功后的逻辑
        mViewModel.payResultLiveData.observe(this@ExchangeDefaultActivity) { result ->
            showLoading(false)
            // Only code 1 counts as success; any other code just hides the loading view, with no
            // toast and no reset.
            if (result.code == 1) {
                // The server message is shown when present, otherwise the local success text.
                ToastUtils.show(result.message ?: getString(R.string.exchange_commit_successfully))
                // 更新用户金币余额
                DataManager.saveUserGold(result.data?.gold)
                // 跳转到交易记录页面
                val intent = Intent(this@ExchangeDefaultActivity, ExchangeRecordActivity::class.java)
                // With CLEAR_TOP, a record page already in the task is brought forward and the
                // activities above it are closed, so a second copy is not stacked.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                // 清空输入框并恢复默认选中状态
                b.mDInputNum.setText("")
                b.mDInputName.setText("")
                // An index of -1 means no currency is chosen; the old row is redrawn with the
                // PAYLOAD_NORMAL_ITEM payload before the index is reset, so it loses its
                // selected look without a full rebind.
                if (selectedIndex != -1) {
                    adapter.notifyItemChanged(selectedIndex, PAYLOAD_NORMAL_ITEM)
                    selectedIndex = -1
                }
                // 通知刷新页面
                mShareViewModel.refreshEvent.postValue(Unit)
                // Runs after saveUserGold, so the header re-reads its texts once the stored
                // balance has changed.
                b.headView.updateTexts()
            }
        }
        // 失败时提示用户
        mViewModel.liveData.observe(this@ExchangeDefaultActivity) { event ->
            showLoading(false)
            // Every event on liveData counts as a failure; a non-ApiError event or a null message
            // shows the generic error text.
            ToastUtils.show((event as? ApiError)?.message ?: getString(R.string.exchange_error))
        }
    }

    /**
     * 绑定卡片信息
     */
    private fun bindCardInfo() {
        val b = binding
        b.balanceText.text = card?.name
        b.headView.updateTexts()
        // 显示当前卡片的第一个货币
        b.labelText.text = card?.currencyStrList?.getOrNull(0)
        // 根据不同卡片的id来更新姓名输入区域与提示语
        when (card?.cardId) {
            // A null card changes no field, so the name area keeps its layout default.
            null -> Unit

            // Card 3 shows the name field but keeps the default hints and labels.
            3 -> {
                b.mInputNameFl.visibility = View.VISIBLE
            }

            9 -> {
                b.mInputNameFl.visibility = View.VISIBLE
                b.hintText.text = getString(R.string.exchange_card9_hint)
                b.addressText.text = getString(R.string.exchange_card9_account_label)
                b.mDInputName.hint = getString(R.string.exchange_card9_name_hint)
                b.mDInputNum.hint = getString(R.string.exchange_card9_account_hint)
            }

            11 -> {
                // Card 11 has no name field; only the account label and hint change.
                b.mInputNameFl.visibility = View.GONE
                b.addressText.text = getString(R.string.exchange_card11_account_label)
                b.mDInputNum.hint = getString(R.string.exchange_card11_account_hint)
            }

            else -> b.mInputNameFl.visibility = View.GONE
        }
    }

    /**
     * 绑定监听
     */
    private fun bindListeners() {
        val b = binding
        b.headView.setHeadCloseListener {
            finish()
        }
        b.headView.setRecordListener {
            hideKeyboard()
            val intent = Intent(this@ExchangeDefaultActivity, ExchangeRecordActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        b.contentLayout.setOnClickListener { hideKeyboard() }
        // The currency label opens the currency popup anchored on itself.
        b.labelText.setOnClickListener { showListPopup(b.labelText) }
        // frameLayout is the submit control; showLoading disables it while a request is running,
        // so it cannot send a second pay call.
        b.frameLayout.setOnClickListener { submitExchange() }
    }

    /**
     * 显示或隐藏加载中视图，并控制按钮可用状态。
     */
    private fun showLoading(isLoading: Boolean) {
        binding.mDefaultLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        // The button is enabled again only from the two observers above.
        binding.frameLayout.isEnabled = !isLoading
    }

    /**
     * 提交兑换，包含输入校验、选择校验与余额不足提示。
     */
    private fun submitExchange() {
        // The local copy lets the null check hold for the rest of the method; with no card,
        // submission does nothing.
        val card = card ?: return
        val b = binding
        val account = b.mDInputNum.text.toString().trim()
        val name = b.mDInputName.text.toString().trim()
        // The balance is read when the user taps, so a balance saved after an earlier exchange is
        // used.
        val gold = DataManager.userGold
        // 卡片 3 和 9 还需要填写姓名
        val needName = card.cardId == 3 || card.cardId == 9
        // 账号为空
        if (account.isEmpty()) {
            ToastUtils.show(getString(R.string.exchange_please_input_account))
            b.mDInputNum.startAnimation(ShakeAnimationUtils.create(this@ExchangeDefaultActivity))
            return
        }
        // 姓名为空
        if (needName && name.isEmpty()) {
            ToastUtils.show(getString(R.string.exchange_please_input_name))
            b.mDInputName.startAnimation(ShakeAnimationUtils.create(this@ExchangeDefaultActivity))
            return
        }
        // 未选择货币
        if (selectedIndex == -1) {
            // 抖动第一个货币条目以提示选择
            val item = adapter.getViewByPosition(0, R.id.labelText)
            // getViewByPosition may return null when row 0 is not laid out, and then only the
            // toast appears.
            item?.startAnimation(ShakeAnimationUtils.create(this@ExchangeDefaultActivity))
            ToastUtils.show(getString(R.string.exchange_choose_currency_to_exchange))
            return
        }
        // 金币不足给予提示
        val currentGold = adapter.data[selectedIndex].gold
        // For example, with 500 gold and an item costing 800, 500 < 800, so the title animates and
        // submission stops.
        if (gold < currentGold) {
            b.headView.animateTitle()
            ToastUtils.show(getString(R.string.gold_insufficient))
            return
        }
        // 显示对话框
        showConfirmDialog(account, if (needName) name else "")
    }

    /**
     * 显示确认对话框。
     */
    private fun showConfirmDialog(account: String, name: String) {
        // 当前选中的货币item
        val currentItem = adapter.data[selectedIndex]
        // The item's goldValue, or empty text, becomes the dialog's content.
        val content = currentItem.goldValue.orEmpty()
        VerifyDialog(this@ExchangeDefaultActivity, content, account, name) {
            // currentItem is captured when the dialog opens, so a later change of selection does
            // not alter this request.
            requestExchange(currentItem.itemId.orEmpty(), name, account)
        }.show()
    }

    //请求兑换
    private fun requestExchange(itemId: String, name: String, account: String) {
        showLoading(true)
        // The fourth argument is always an empty string.
        mViewModel.pay(itemId, name, account, "")
    }


}

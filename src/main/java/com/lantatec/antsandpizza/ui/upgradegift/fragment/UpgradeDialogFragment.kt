/*
 * Shows the upgrade dialog for an UpdateBoxBean passed in through newInstance. During view setup
 * it turns the bean's login, wheel and box counts into a progress percentage, shows either the
 * done or pending button for each task, and enables the upgrade button only at 100. The
 * UpgradeGiftViewModel is shared with the host activity. When its upgradeResult emits, the dialog
 * asks the app-wide ShareViewModel to refresh the user, closes, shows a result dialog and reports
 * statistics.
 */
package com.lantatec.antsandpizza.ui.upgradegift.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.updatebox.UpdateBoxBean
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.databinding.DialogUpgradeGiftBinding
import com.lantatec.antsandpizza.ui.upgradegift.viewmodel.UpgradeGiftViewModel
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import unnamed.LuckyDrawClickListener
import unnamed.OpenGiftClickListener
import unnamed.OpenGiftOkClickListener
import unnamed.ScreenUtils
import unnamed.UpgradeResultDialog
import unnamed.UpgradeStatistics
import unnamed.UserClickListener
import unnamed.ViewBindingDelegate

/**
 * 升级弹窗 DialogFragment
 * 职责：展示升级解锁次数进度，控制各按钮显示隐藏，并处理升级请求触发。
 */
class UpgradeDialogFragment : BaseDialogFragment() {

    private val binding: DialogUpgradeGiftBinding by ViewBindingDelegate(DialogUpgradeGiftBinding::class.java, this)

    /**
     * Read once, on first access. It is null when the fragment was not made through newInstance,
     * and then updateViews leaves the layout untouched.
     */
    private val updateBox by lazy { arguments?.getParcelable<UpdateBoxBean>(ITEM_INFO) }

    private lateinit var mViewModel: UpgradeGiftViewModel

    /**
     * Starts at 0 and is only ever added to, by updateViews.
     */
    private var progress = 0

    companion object {
        private const val ITEM_INFO = "ITEM_INFO"

        fun newInstance(bean: UpdateBoxBean) =
            UpgradeDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ITEM_INFO, bean)
                }
            }
    }

    override fun createContentView(): View = binding.root

    override fun onCreateViewSetup(savedInstanceState: Bundle?) {
        updateViews()
        bindClickListeners()
    }

    override fun initViewModel() {
        // Scoped to the activity, so the dialog observes the same upgradeResult instance that the
        // activity and other fragments use.
        mViewModel = ViewModelProvider(requireActivity())[UpgradeGiftViewModel::class.java]
    }

    override fun observeViewModel() {
        mViewModel.upgradeResult.observe(this, Observer(::onUpgradeResult))
    }

    override fun adjustWindowLayout() {
        val window = requireDialog().window
        window?.decorView?.setPadding(0, 0, 0, 0)
        // When a navigation bar exists, its height is added to the screen height. For example,
        // 2200 + 130 gives a height of 2330.
        val height = if (ScreenUtils.hasNavigationBar(requireContext())) ScreenUtils.screenHeight(requireContext()) +
                ScreenUtils.navigationBarHeight(requireContext()) else
            ScreenUtils.screenHeight(requireContext())
        // A computed height of 0 falls back to MATCH_PARENT, so the window is never set to zero
        // height.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, if (height == 0) WindowManager.LayoutParams.MATCH_PARENT else height)
        val params = window?.attributes
        // This strongly darkens the screen behind the dialog. The attributes are assigned back on
        // the next line so the change takes effect.
        params?.dimAmount = 0.9f
        window?.attributes = params
    }

    private fun bindClickListeners() {
        binding.run {
            mTitleView.setCloseListener {
                dismiss()
            }
            mUpgradeBtn.setOnClickListener(OpenGiftOkClickListener(mUpgradeBtn, this@UpgradeDialogFragment))
            mUserBtn.setOnClickListener(UserClickListener(mUserBtn, this@UpgradeDialogFragment))
            mLuckyDrawBtn.setOnClickListener(LuckyDrawClickListener(mLuckyDrawBtn, this@UpgradeDialogFragment))
            mOpenGiftBtn.setOnClickListener(OpenGiftClickListener(mOpenGiftBtn, this@UpgradeDialogFragment))
        }
    }

    /**
     * 根据 UpdateBoxBean 数据，更新弹窗上的进度条、按钮可见性（显隐）以及解锁文本内容。
     */
    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        updateBox?.let {
            binding.run {
                if (it.isLogin) {
                    progress += 20
                }
                // Uses <=, so a real count above the total also counts as full.
                val isFullWheel = it.bigTurntableTotalCount <= it.bigTurntableRealCount
                val isFullBox = it.treasureTotalCount <= it.treasureRealCount
                if (isFullBox) {
                    progress += 20
                }
                // A full wheel is worth 60. Otherwise each spin is worth 10. For example, logged
                // in (20), box not full (0) and 3 spins (30) gives 50. Login, a full box and a
                // full wheel give 100.
                progress += if (isFullWheel) 60 else it.bigTurntableRealCount * 10
                mUserBtnOk.isVisible = it.isLogin
                mUserBtn.isVisible = !it.isLogin
                mLuckyDrawBtnOk.isVisible = isFullWheel
                mLuckyDrawBtn.isVisible = !isFullWheel
                mOpenGiftBtnOk.isVisible = isFullBox
                mOpenGiftBtn.isVisible = !isFullBox
                // Once the task is full, the total is shown instead of the real count, so the text
                // reads total over total.
                mLuckyDrawCount.text = String.format(
                    getString(R.string.auto_text),
                    if (isFullWheel) it.bigTurntableTotalCount else it.bigTurntableRealCount,
                    it.bigTurntableTotalCount
                )
                mLuckyDrawDesc.text = String.format(getString(R.string.update_box_dialog_lucky_draw), it.bigTurntableTotalCount)
                mOpenGiftCount.text = String.format(
                    getString(R.string.auto_text),
                    if (isFullBox) it.treasureTotalCount else it.treasureRealCount,
                    it.treasureTotalCount
                )
                mOpenGiftDesc.text = String.format(getString(R.string.update_box_dialog_open_box), it.treasureTotalCount)
                // The literal % is appended after formatting, outside the string resource.
                mProgressTitle.text = String.format(
                    getString(R.string.dialog_progress_title),
                    progress
                ) + "%"
                mProgressBar.progress = progress
                // This only enables the button. Below 100 it keeps whatever state the layout gives
                // it.
                if (mProgressBar.progress == 100) mUpgradeBtn.isEnabled = true
            }
        }
    }

    /**
     * 处理升级结果：关闭当前弹窗，弹出结果弹窗，并调用 UpgradeStatistics.report()。
     * The main screen loads the user again for the paid-out gold (refreshUser).
     */
    private fun onUpgradeResult(result: Unit) {
        // Posted to the application-scoped ShareViewModel, so an observer there can reload the
        // user even after this dialog is gone.
        getApplicationViewModel(ShareViewModel::class.java).refreshUser.postValue(Unit)
        dismiss()
        UpgradeResultDialog(requireContext()).show()
        UpgradeStatistics.report()
    }
}

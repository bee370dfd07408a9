/*
 * Shows a full-screen, non-cancelable dialog for acquiring a box, choosing empty or filled artwork
 * from GiftBoxManager and sliding its parts in with staggered delays. initViews sets the images
 * and animations and then wires the buttons, while initWindow sizes the window to the screen. The
 * host registers callbacks through setConfirmListener and setDismissCallback. Every dismiss,
 * including the close button's, runs the dismiss callback and clears the loading state.
 */
package com.lantatec.antsandpizza.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.DialogAcquireGiftBinding
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import unnamed.AcquireBoxClickListener
import unnamed.DataManager
import unnamed.GiftBoxManager
import unnamed.ViewBindingDelegate
import unnamed.hasTaskBar
import unnamed.screenHeight
import unnamed.taskBarHeight

/**
 * 获取盲盒弹窗
 */
class AcquireBoxDialog : BaseDialogFragment() {
    private val binding by ViewBindingDelegate(DialogAcquireGiftBinding::class.java, this)
    /**
     * Internal rather than private, so code elsewhere in the module can read it; it is set through
     * setConfirmListener.
     */
    internal var confirmListener: ((AcquireBoxDialog) -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Back presses and outside taps do not close the dialog, so the close button or a dismiss
        // call is the only way out.
        isCancelable = false
        val titleAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_panel_right_in)
        val buttonAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_panel_right_in)
        val boxAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_panel_right_in)

        // The action badge is hidden while DataManager.isBoxFirst() returns true.
        binding.mActionBtnIv.isVisible = !DataManager.isBoxFirst()
        val isEmptyBox = GiftBoxManager.isEmptyBox()
        // The box button is enabled only for an empty box, and the gold amount group is shown only
        // for a filled one.
        binding.mBoxBtn.isEnabled = isEmptyBox
        binding.mGoldNumGroup.isVisible = isEmptyBox.not()
        if (isEmptyBox) {
            binding.mBoxBgIv.setImageResource(R.drawable.img_empty_box_bg)
            binding.mBoxTopIv.setImageResource(R.drawable.img_empty_box_gift)
            binding.mBoxBottomIv.setImageResource(R.drawable.img_empty_box_bottom)
        } else {
            binding.mBoxBgIv.setImageResource(R.drawable.img_box_bg)
            binding.mBoxTopIv.setImageResource(R.drawable.img_space_box_top)
            binding.mBoxBottomIv.setImageResource(R.drawable.img_space_box_bottom)
            binding.mGoldIv.startAnimation(boxAnim)
            binding.mGoldNumTv.startAnimation(boxAnim)
        }

        // 入场动画
        binding.mTitleIv.startAnimation(titleAnim)
        binding.mTitleBgIv.startAnimation(titleAnim)
        // The three animations stagger the entrance: the title starts first, the box pieces start
        // after 300 ms, and the buttons start after 500 ms.
        boxAnim.startOffset = 300
        binding.mStarIv.startAnimation(boxAnim)
        binding.mLightIv.startAnimation(boxAnim)
        binding.mBoxGroup.startAnimation(boxAnim)
        binding.mBoxShadowIv.startAnimation(boxAnim)
        binding.mBoxTopIv.startAnimation(boxAnim)
        buttonAnim.startOffset = 500
        binding.mOpenBtn.startAnimation(buttonAnim)
        binding.mCloseBtn.startAnimation(buttonAnim)
        bindClickListener()
    }

    private fun bindClickListener() {
        binding.mCloseBtn.setOnClickListener { dismiss() }
        val openButton = binding.mOpenBtn
        // Clicks on the open button are handled by AcquireBoxClickListener, which is given the
        // button, 1000L and this dialog.
        openButton.setOnClickListener(AcquireBoxClickListener(openButton, 1000L, this))
    }

    /**
     * Runs the dismiss callback first, then turns loading off so the open button and action row
     * are restored, and only then closes.
     */
    override fun dismiss() {
        dismissCallback?.invoke()
        showLoading(false)
        super.dismiss()
    }

    fun setDismissCallback(dismissCallback: () -> Unit) {
        this.dismissCallback = dismissCallback
    }

    fun setConfirmListener(confirmListener: (AcquireBoxDialog) -> Unit) {
        this.confirmListener = confirmListener
    }

    /**
     * Passing true shows the spinner, disables the open button and hides the action row; passing
     * false reverses all three.
     */
    fun showLoading(show: Boolean) {
        binding.mLoading.isVisible = show
        binding.mOpenBtn.isEnabled = show.not()
        binding.mActionBtnLl.isVisible = show.not()
    }

    override fun onCreateView(): View {
        return binding.root
    }

    override fun initWindow() {
        val window = requireDialog().window
        window?.decorView?.setPadding(0, 0, 0, 0)
        // When a task bar exists, its height is added, e.g. a screen of 2200 plus a bar of 120
        // gives a 2320 window; a result of 0 falls back to MATCH_PARENT.
        val height = if (requireContext().hasTaskBar()) {
            requireContext().screenHeight() + requireContext().taskBarHeight()
        } else {
            requireContext().screenHeight()
        }
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            if (height == 0) WindowManager.LayoutParams.MATCH_PARENT else height
        )

        // The attributes are written back to the window so that the 0.9 dim behind the dialog
        // takes effect.
        val attributes = window?.attributes
        attributes?.dimAmount = 0.9f
        window?.attributes = attributes
    }

    companion object Factory {
        fun create(): AcquireBoxDialog = AcquireBoxDialog()
    }
}

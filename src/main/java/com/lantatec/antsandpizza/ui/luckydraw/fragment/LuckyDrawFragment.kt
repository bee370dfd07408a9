/*
 * Shows a full-screen dialog with a prize wheel built from a LuckyDrawBean passed in the
 * arguments, and runs one draw per tap. A tap shows loading and asks LuckyViewModel to draw.
 * rewardResult maps the returned item id to a wheel sector, credits assets and spins the wheel.
 * When the spin ends, the dialog shows LuckyRewardDialog and starts a shared countdown.
 * retryRequest shows a retry prompt instead. drawnNum and totalCount track progress, and the
 * shared AutoClickController's tick and end listeners drive the button during the countdown until
 * onDestroyView clears them.
 */
package com.lantatec.antsandpizza.ui.luckydraw.fragment

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawInfo
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawReward
import com.lantatec.antsandpizza.databinding.DialogLuckyDrawBinding
import com.lantatec.antsandpizza.ui.luckydraw.viewmodel.LuckyViewModel
import com.lantatec.antsandpizza.widget.countdowntime.LifeCountdownTimer
import com.lantatec.antsandpizza.widget.luckyDraw.WheelSurfView
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.glmobile.glstatisticslib.manager.GlMobileSdk
import unnamed.ActivityStackManager
import unnamed.AutoClickController
import unnamed.DialogHelper
import unnamed.DimensionUtils
import unnamed.EventHub
import unnamed.LuckyRewardDialog
import unnamed.AssetsManager
import unnamed.RotateListener
import unnamed.ScreenUtils
import unnamed.ViewBindingDelegate
import unnamed.clickWithTrigger

class LuckyDrawFragment : BaseDialogFragment() {
    val binding: DialogLuckyDrawBinding by ViewBindingDelegate(DialogLuckyDrawBinding::class.java, this)
    private lateinit var mViewModel: LuckyViewModel
    /**
     * Read once from the arguments set by newInstance. It is null when those are missing, and then
     * bindWheel does nothing and onRewardReceived returns early.
     */
    private val bean: LuckyDrawBean? by lazy { arguments?.getParcelable(PARAM_BEAN) }
    /**
     * Draws used so far. It is -1 until bindWheel copies bean.num, then rises by one for each
     * finished spin in showRewardDialog.
     */
    private var drawnNum: Int = -1
    /**
     * Allowed draws, copied from bean.count. Once drawnNum equals it, the draw button stays
     * disabled.
     */
    private var totalCount: Int = -1
    /**
     * Its size fixes the number of segment colors, six, while the label count comes from
     * bean.items.
     */
    private val segmentIcons = listOf(
        R.drawable.lucky_diamond_1,
        R.drawable.lucky_diamond_2,
        R.drawable.lucky_coin_1,
        R.drawable.lucky_coin_2,
        R.drawable.lucky_coin_3,
        R.drawable.lucky_bonus,
    )

    override fun initWindow() {
        requireDialog().window?.decorView?.setPadding(0, 0, 0, 0)

        val context = requireContext()
        // When a navigation bar exists, its height is added so the window can reach over it. A
        // computed height of 0 falls back to MATCH_PARENT.
        val targetHeight = if (ScreenUtils.hasNavigationBar(context)) {
            ScreenUtils.getScreenHeight(context) + ScreenUtils.getNavigationBarHeight(context)
        } else {
            ScreenUtils.getScreenHeight(context)
        }
        requireDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (targetHeight == 0) ViewGroup.LayoutParams.MATCH_PARENT else targetHeight
        )

        // attributes is assigned back so the window applies the new dimAmount. A value of 0.9
        // almost fully darkens what lies behind.
        requireDialog().window?.apply {
            val layoutParams = attributes
            layoutParams.dimAmount = 0.9f
            attributes = layoutParams
        }
    }

    override fun dismiss() {
        // A pending draw request leaves the spinner on. It is reset before dismissing.
        if (binding.mLoading.isVisible) {
            setLoading(false)
        }
        super.dismiss()
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // bindWheel runs first so drawnNum and totalCount hold the bean's values before any tap or
        // countdown listener reads them.
        bindWheel(bean)
        loadSegmentBitmaps()
        bindClickListeners()
        bindCountdown()
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this)[LuckyViewModel::class.java]
    }

    override fun initObserve() {
        mViewModel.rewardResult.observe(this) { rewardData -> onRewardReceived(rewardData) }
        mViewModel.retryRequest.observe(this) { index -> onDrawRetryRequested(index) }
    }

    private fun buildSegmentColors(): Array<Int> {
        // Every segment gets the same white background.
        return Array(segmentIcons.size) { ContextCompat.getColor(requireContext(), R.color.white) }
    }

    private fun loadSegmentBitmaps(): ArrayList<Bitmap> =
        segmentIcons.mapTo(ArrayList()) { res ->
            BitmapFactory.decodeResource(requireContext().resources, res)
        }

    private fun bindWheel(bean: LuckyDrawBean?) {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.left_top_scale)
        // Without a bean, the wheel, button and counter are left unset, and drawnNum and
        // totalCount stay -1.
        bean ?: return
        val sectors = ArrayList<String>()
        totalCount = bean.count
        drawnNum = bean.num
        bean.items.forEach {
            // Each label is the item's num after a space and plus sign, so num 50 gives " +50".
            sectors.add(" +${it.num}")
        }
        applyWheelConfig(buildSegmentColors(), sectors.toTypedArray(), loadSegmentBitmaps())
        binding.mLuckyDrawAction.visibility = View.VISIBLE
        binding.mWheelSurfView.startAnimation(animation)
        updateCountText(bean.num, bean.count)
    }

    private fun bindClickListeners() {
        binding.mCloseBtn.setOnClickListener { dismiss() }
        // The current drawnNum is sent as the draw index. Loading disables the button until
        // rewardResult or retryRequest arrives, and both handlers turn loading off.
        binding.mLuckyDrawAction.clickWithTrigger(1000L) {
            setLoading(true)
            mViewModel.draw(drawnNum)
        }
    }

    private fun applyWheelConfig(
        colors: Array<Int>,
        sectors: Array<String>,
        icons: ArrayList<Bitmap>
    ) {
        val iconsData = WheelSurfView.toIcons(icons)
        // One round, a sector count equal to the label count, and 17dp text converted to pixels.
        val config = WheelSurfView.Builder()
            .setColors(colors)
            .setLabels(sectors)
            .setIcons(iconsData)
            .setRounds(1)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            .setCount(sectors.size)
            .setTextSize(DimensionUtils.dp2px(17f).toFloat())
            .build()
        binding.mWheelSurfView.setConfig(config)
    }

    fun setLoading(show: Boolean) {
        // Returns early when the fragment is not added, so late callbacks leave the views alone.
        if (!isAdded) return
        binding.mLoading.visibility = if (show) View.VISIBLE else View.GONE
        binding.mActionBtnTv.visibility = if (show) View.GONE else View.VISIBLE
        binding.mLuckyDrawAction.isEnabled = !show
    }

    private fun onRewardReceived(rewardData: LuckyDrawReward) {
        setLoading(false)
        val items = bean?.items ?: return
        // targetIndex stays -1 when no item matches the reward id, and then nothing is credited or
        // spun. If several items share the id, the last match sets the sector, while rewardItem
        // below takes the first.
        var targetIndex = -1
        items.forEachIndexed { index, item ->
            if (item.itemId == rewardData.itemId) {
                targetIndex = computeTargetIndex(index, items.size)
            }
        }
        if (targetIndex == -1) return
        val rewardItem = items.firstOrNull { it.itemId == rewardData.itemId }
        // Assets are credited and announced before the spin starts, not when it ends.
        AssetsManager.addAssets(rewardData.diamondNum, rewardData.goldNum)
        EventHub.getInstance().assetsChanged.postValue(Unit)
        startSpin(targetIndex, rewardItem)
        // Only item ids 1 and 2 post the reward-item event.
        if (rewardData.itemId in 1..2) {
            EventHub.getInstance().rewardItemEvent.postValue(-1)
        }
    }

    private fun startSpin(targetIndex: Int, item: LuckyDrawInfo?) {
        // Both views stay disabled through the spin. The end listener set in bindCountdown enables
        // them again.
        binding.mLuckyDrawAction.isEnabled = false
        binding.mActionBtnTv.isEnabled = false
        binding.mWheelSurfView.spinTo(targetIndex)
        // onRotateEnd ignores the index and sector it reports and shows the item chosen before the
        // spin.
        binding.mWheelSurfView.setRotateListener(object : RotateListener {
            override fun onRotateStart(animator: ValueAnimator?) {}
            override fun onRotateEnd(index: Int, sector: String) {
                showRewardDialog(item)
            }

        })
    }

    /**
     * retryIndex comes from the view model, not from drawnNum. The retry action turns loading back
     * on and draws again with it.
     */
    private fun onDrawRetryRequested(retryIndex: Int) {
        setLoading(false)
        val dialogHelper = DialogHelper.getInstance()
        dialogHelper.showMessage(requireContext(), getString(R.string.noReward))
        dialogHelper.showRetry {
            setLoading(true)
            mViewModel.draw(retryIndex)
        }
    }

    private fun updateCountText(num: Int, total: Int) {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.left_top_scale)
        binding.mActionBtnTv.text = String.format(getString(R.string.lucky_draw_tv), num, total)
        // The button stays usable until num equals total: 3 of 5 is enabled, 5 of 5 is disabled.
        // The scale animation starts after 500 ms.
        val isInteractive = num != total
        binding.mLuckyDrawAction.isEnabled = isInteractive
        binding.mActionBtnTv.isEnabled = isInteractive
        animation.startOffset = 500
        binding.mLuckyDrawAction.startAnimation(animation)
    }

    private fun showRewardDialog(item: LuckyDrawInfo?) {
        GlMobileSdk.getInstance().onLuckyDraw()
        // Counted only after the wheel stops, so a request that ends in retryRequest does not use
        // up a draw.
        drawnNum++
        val timer = LifeCountdownTimer(ProcessLifecycleOwner.get(), 100)
        AutoClickController.getInstance().startLuckyCountdown(timer)
        // Posts true while draws remain and false once drawnNum reaches totalCount.
        EventHub.getInstance().luckyDrawAvailable.postValue(drawnNum != totalCount)
        // The reward dialog opens on the currently tracked activity. If none is tracked, no dialog
        // is shown.
        ActivityStackManager.getInstance().currentActivity?.let {
            LuckyRewardDialog(it, item).show()
        }
    }

    private fun bindCountdown() {
        val controller = AutoClickController.getInstance()
        // Each tick disables the button and shows the remaining seconds in place of the counter.
        controller.setLuckyTickListener { remainingSeconds ->
            if (!isAdded) return@setLuckyTickListener
            binding.mLuckyDrawAction.isEnabled = false
            binding.mActionBtnTv.isEnabled = false
            binding.mActionBtnTv.text = "   ${remainingSeconds}s  "
        }
        controller.setLuckyEndListener {
            if (!isAdded) return@setLuckyEndListener
            // When the countdown ends, the counter is rebuilt from the fields, and the button is
            // enabled only while draws remain.
            binding.mActionBtnTv.text = String.format(getString(R.string.lucky_draw_tv), drawnNum, totalCount)
            val isInteractive = drawnNum != totalCount
            binding.mLuckyDrawAction.isEnabled = isInteractive
            binding.mActionBtnTv.isEnabled = isInteractive
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared controller drops the listeners that hold this dialog's views.
        AutoClickController.getInstance().run {
            luckyTickListener = null
            luckyEndListener = null
        }
    }

    // Maps an item's position in the list to its sector on the wheel
    private fun computeTargetIndex(sourceIndex: Int, totalSize: Int): Int {
        // Index 0 maps to sector 1, and the others count down from totalSize. With 6 items, index
        // 1 gives 6 and index 5 gives 2.
        return if (sourceIndex == 0) 1 else totalSize + 1 - sourceIndex
    }

    companion object {
        private const val PARAM_BEAN = "PARAM_BEAN"

        /**
         * The bean is stored under PARAM_BEAN so that the lazy bean property can read it back when
         * the fragment is recreated.
         */
        fun newInstance(bean: LuckyDrawBean): LuckyDrawFragment {
            return LuckyDrawFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_BEAN, bean)
                }
            }
        }
    }
}

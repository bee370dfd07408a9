/*
 * Shows a prize wheel built from the LuckyDrawBean in the fragment arguments, asks LuckyViewModel
 * for a draw when the button is tapped, spins the wheel to the returned item and then opens a
 * reward dialog. The fields reward and drawCount are copied from the bean in prepareWheel, and
 * every place that enables the button compares them. showReward increments reward after each spin
 * and starts a countdown on the shared AutoClickController. While that countdown runs, the tick
 * and end listeners registered in observeCountdown drive the button. onDestroyView clears those
 * listeners.
 */
package com.lantatec.antsandpizza.ui.luckydraw.fragment

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawInfo
import com.lantatec.antsandpizza.base.dialog.BaseDialogFragment
import com.lantatec.antsandpizza.databinding.DialogLuckyDrawBinding
import com.lantatec.antsandpizza.ui.dialog.NetworkErrorDialog
import com.lantatec.antsandpizza.ui.dialog.ShowRewardDialog
import com.lantatec.antsandpizza.ui.luckydraw.viewmodel.LuckyViewModel
import com.lantatec.antsandpizza.widget.countdowntime.LifeCountdownTimer
import com.lantatec.antsandpizza.widget.luckyDraw.WheelSurfView
import unnamed.ActivityStackManager
import unnamed.AssetsManager
import unnamed.AutoClickController
import unnamed.EventHub
import unnamed.DimensionUtils
import unnamed.RotateListener
import unnamed.SoundPlayer
import unnamed.ViewBindingDelegate
import unnamed.isFragmentTagAdded
import unnamed.lastClickTime

class LuckyDrawDialog : BaseDialogFragment() {

    private val binding: DialogLuckyDrawBinding by ViewBindingDelegate(DialogLuckyDrawBinding::class.java, this)

    /**
     * Read lazily from the arguments; it stays null when the dialog is built without newInstance,
     * and then prepareWheel sets nothing up and draw results are ignored.
     */
    private val bean: LuckyDrawBean? by lazy {
        arguments?.getParcelable(PARAM_BEAN)
    }

    /**
     * Stays -1 until prepareWheel copies bean.num into it; it is also the value sent with each
     * draw request.
     */
    private var reward: Int = -1

    private var drawCount: Int = -1

    /**
     * Six icons, so the wheel always gets six bitmaps and six colours, whatever the number of bean
     * items.
     */
    private val drawableList = listOf(
        R.mipmap.icon_wheel_1,
        R.mipmap.icon_wheel_2,
        R.mipmap.icon_wheel_3,
        R.mipmap.icon_wheel_4,
        R.mipmap.icon_wheel_5,
        R.mipmap.icon_wheel_6,
    )

    private lateinit var mViewModel: LuckyViewModel

    companion object {
        private const val PARAM_BEAN = "PARAM_BEAN"

        /**
         * Returns early if a fragment tagged LuckyDrawFragment is already added, so repeated calls
         * cannot stack two wheels.
         */
        fun LuckyDrawDialog.show(manager: FragmentManager) {
            if (manager.isFragmentTagAdded("LuckyDrawFragment")) return
            this.show(manager, "LuckyDrawFragment")
        }

        fun newInstance(bean: LuckyDrawBean): LuckyDrawDialog {
            val fragment = LuckyDrawDialog()
            val args = Bundle()
            args.putParcelable(PARAM_BEAN, bean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getRootView(): View = binding.root

    override fun initViewModel() {
        mViewModel = getViewModel(LuckyViewModel::class.java)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        prepareWheel(bean)

        loadWheelBitmaps()

        setupClickListeners()

        observeCountdown()
    }

    override fun observeViewModel() {
        mViewModel.rewardResult.observe(viewLifecycleOwner) { drawReward ->
            setLoading(false)
            bean?.let {
                // Stays -1 when no wheel item has the returned itemId; then no assets are added
                // and the wheel does not spin.
                var openIndex = -1
                it.items?.let { list ->
                    list.forEachIndexed { index, info ->
                        if (info.itemId == drawReward.itemId) {
                            // If several items share the itemId, the last match sets the wheel
                            // position.
                            openIndex = computeIndex(index, list.size)
                        }
                    }
                    if (openIndex != -1) {

                        // The info for the reward dialog is the first item with that itemId.
                        val luckyDrawInfo = list.first { info -> info.itemId == drawReward.itemId }
                        // Assets are credited and assetsChanged is posted before the spin starts,
                        // not when it ends.
                        AssetsManager.addAssets(drawReward.diamondNum, drawReward.goldNum)
                        val eventHub = EventHub.getInstance()
                        eventHub.assetsChanged.postValue(Unit)
                        spinTo(openIndex, luckyDrawInfo)
                        // Only itemId 1 or 2 also posts -1 on rewardItemEvent.
                        if (drawReward.itemId in 1..2) {
                            eventHub.rewardItemEvent.postValue(-1)
                        }
                    }
                }
            }
        }
        mViewModel.error.observe(viewLifecycleOwner) { error ->
            setLoading(false)
            val dialog = NetworkErrorDialog.Companion().newInstance(error.errorCode, error.errorMsg, getString(R.string.please_check))
            // Retry shows loading again and resends the failed request's own parameter, not the
            // current reward.
            dialog.setRightListener {
                setLoading(true)
                mViewModel.draw(error.requestParam)
            }
            // Falls back to the top activity from the stack; with neither, no error dialog is
            // shown.
            val hostActivity = dialog.getHostActivity() ?: ActivityStackManager.getInstance().currentActivity as? FragmentActivity
            if (hostActivity != null) {
                with(NetworkErrorDialog.Companion()) { showSafely(dialog, hostActivity.supportFragmentManager) }
            }
        }
    }

    /**
     * Maps a list index to a wheel position: index 0 gives 1, others give size+1-index. With 6
     * items, index 1 gives 6 and index 5 gives 2.
     */
    private fun computeIndex(index: Int, listSize: Int): Int {
        return if (index == 0) {
            1
        } else
            listSize + 1 - index
    }

    private fun prepareWheel(bean: LuckyDrawBean?) {
        val scaleAnimation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.scale_loop_wheel)

        //create wheel lucky data
        bean?.let {

            val stringList = ArrayList<String>()
            drawCount = it.count
            reward = it.num
            // Each item gives a label " +num" in list order, so the label count sets the wheel's
            // slice count.
            it.items.forEach {
                //create wheel title bellow wheel icon
                stringList.add(" +${it.num}")
            }

            //create wheel colors
            val colors = createWheelColors()

            val stringArray = stringList.toTypedArray()

            //load wheel icon
            val drawables = loadWheelBitmaps()

            configureWheel(colors, stringArray, drawables)

            // The draw button becomes visible only here, so it stays hidden when there is no bean.
            binding.mLuckyDrawAction.visibility = View.VISIBLE

            binding.mWheelSurfView.startAnimation(scaleAnimation)

            // Passes the bean's num and count directly; the fields hold the same values at this
            // point.
            updateCountText(it.num, it.count)
        }

    }

    // 辅助方法
    private fun createWheelColors(): Array<Int> {
        // One identical colour per drawable, so every slice is the same yellow.
        val colors = mutableListOf<Int>()
        drawableList.forEach { _ ->
            colors.add(ContextCompat.getColor(requireContext(), R.color.yellow_ffc400))
        }
        return colors.toTypedArray()
    }

    private fun loadWheelBitmaps(): ArrayList<Bitmap> {
        val bitmaps = ArrayList<Bitmap>()
        drawableList.forEach { resId ->
            val bitmap = BitmapFactory.decodeResource(requireContext().resources, resId)
            bitmaps.add(bitmap)
        }
        return bitmaps
    }

    private fun configureWheel(colors: Array<Int>, titles: Array<String>, bitmaps: ArrayList<Bitmap>) {
        val icons = WheelSurfView.toIcons(bitmaps)
        // Labels get the transparent colour, so their text is set but not seen; setCount follows
        // the label count, not the six icons.
        val config = WheelSurfView.Builder()
                .setColors(colors)
                .setLabels(titles)
                .setIcons(icons)
                .setRounds(1)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                .setCount(titles.size)
                .setTextSize(DimensionUtils.dp2px(17f).toFloat())
                .build()
        binding.mWheelSurfView.setConfig(config)
    }

    private fun updateCountText(reward: Int, drawCount: Int) {
        val scaleAnimation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.scale_loop_wheel)

        binding.mActionBtnTv.text = String.format(getString(R.string.lucky_draw_tv), reward, drawCount)

        // Enabled only while the two values differ; num 3 with count 3 shows a disabled button.
        val isDrawable = reward != drawCount
        binding.mLuckyDrawAction.isEnabled = isDrawable
        binding.mActionBtnTv.isEnabled = isDrawable

        // The button's pulse starts 500 ms after the wheel's pulse.
        scaleAnimation.startOffset = 500L
        binding.mLuckyDrawAction.startAnimation(scaleAnimation)
    }

    private fun setupClickListeners() {
        binding.mCloseBtn.setOnClickListener { dismiss() }
        val action = binding.mLuckyDrawAction
        action.setOnClickListener {
            SoundPlayer.playClick()
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within one second
            if (currentTimeMillis - action.lastClickTime > 1000L || action is Checkable) {
                // Checkable views skip the one-second check, and the time is stored on the view
                // itself.
                action.lastClickTime = currentTimeMillis
                setLoading(true)
                mViewModel.draw(reward)
            }
        }
    }

    private fun spinTo(index: Int, info: LuckyDrawInfo) {
        // The button stays disabled through the spin; the countdown's end listener enables it
        // again.
        binding.mLuckyDrawAction.isEnabled = false
        binding.mActionBtnTv.isEnabled = false

        binding.mWheelSurfView.spinTo(index)

        // The listener is set after spinTo starts; onRotateEnd ignores the landing position and
        // shows the info chosen earlier.
        binding.mWheelSurfView.setRotateListener(object : RotateListener {
            override fun onRotateEnd(position: Int, des: String) {
                showReward(info)
            }

            override fun onRotating(animator: ValueAnimator) {
            }
        })
    }

    private fun observeCountdown() {
        // The tick and end lambdas read binding through this local.
        val binding = binding
        val countDown = AutoClickController.getInstance()
        countDown.setLuckyTickListener {
            // The controller is a shared singleton, so ticks can arrive after this fragment is
            // detached. getString and the views are only touched while it is added.
            if (isAdded) {
                binding.mLuckyDrawAction.isEnabled = false
                binding.mActionBtnTv.isEnabled = false
                // Each tick keeps the button disabled and shows the seconds left in place of the
                // label.
                binding.mActionBtnTv.text = "   ${it}s  "
            }
        }
        countDown.setLuckyEndListener {
            if (isAdded) {
                // Restores the label and applies the same reward != drawCount rule as
                // updateCountText, using reward as raised by showReward.
                binding.mActionBtnTv.text = String.format(getString(R.string.lucky_draw_tv), reward, drawCount)
                val isEnabled = reward != drawCount
                binding.mLuckyDrawAction.isEnabled = isEnabled
                binding.mActionBtnTv.isEnabled = isEnabled
            }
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

    private fun showReward(luckyDrawInfo: LuckyDrawInfo) {

        // Counting one more draw: with num 2 and count 3, reward becomes 3, so the button stays
        // disabled after the countdown. The countdown started next is tied to the process
        // lifecycle, not to this dialog.
        reward++

        AutoClickController.getInstance().startLuckyCountdown(LifeCountdownTimer(ProcessLifecycleOwner.get(), 100))

        // Posts whether another draw is possible, using the same comparison as the button.
        EventHub.getInstance().luckyDrawAvailable.postValue(reward != drawCount)

        // The reward dialog goes to the host activity, or else the top activity; with neither,
        // nothing is shown.
        val hostActivity = getHostActivity() ?: ActivityStackManager.getInstance().currentActivity as? FragmentActivity
        hostActivity?.apply {
            val rewardDialog = ShowRewardDialog.Companion().newInstance(luckyDrawInfo, null)
            with(ShowRewardDialog.Companion()) { showSafely(rewardDialog, supportFragmentManager) }
        }

    }

    private fun setLoading(isLoading: Boolean) {
        // Results can arrive after the view is gone, so the binding is not touched then.
        if (!isAdded) return
        binding.mLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.mActionBtnTv.visibility = if (isLoading) View.GONE else View.VISIBLE
        // Ending loading enables the button no matter the counts; on a successful result spinTo
        // disables it again right after.
        binding.mLuckyDrawAction.isEnabled = !isLoading
    }

    override fun dismiss() {
        // Hides the spinner and shows the label again before the dialog closes.
        if (binding.mLoading.visibility == View.VISIBLE) {
            setLoading(false)
        }
        super.dismiss()
    }

}

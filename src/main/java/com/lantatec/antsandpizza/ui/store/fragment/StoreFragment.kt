/*
 * Runs the store screen as a three-column grid of ad-reward entries backed by StoreViewModel.
 * Tapping an entry's help view opens the watch-ad prompt, puts that row into a loading state and
 * submits a draw request. The reward and error results both clear the loading state. A reward also
 * applies the gold, diamond or prop gain, starts a countdown on the shared AutoClickController,
 * shows a dialog and reloads the store. The controller's listeners write countdown seconds into
 * the row and rebind it when the countdown ends; onDestroyView clears those listeners.
 */
package com.lantatec.antsandpizza.ui.store.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.store.StoreAdError
import com.lantatec.antsandpizza.base.bean.store.StoreAdInfo
import com.lantatec.antsandpizza.base.bean.store.StoreAdReward
import com.lantatec.antsandpizza.base.bean.store.WelfareBean
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.databinding.FragmentStoreBinding
import com.lantatec.antsandpizza.ui.store.adapter.StoreAdapter
import com.lantatec.antsandpizza.ui.store.viewmodel.StoreViewModel
import com.lantatec.antsandpizza.widget.countdowntime.LifeCountdownTimer
import com.gl.baselibrary.base.fragment.BaseFragment
import unnamed.AutoClickController
import unnamed.DataManager
import unnamed.EventHub
import unnamed.RetryDialog
import unnamed.RewardDialog
import unnamed.StatHelper
import unnamed.ViewBindingDelegate
import unnamed.WatchAdHelper
import unnamed.setupRefreshLayout

class StoreFragment : BaseFragment() {

    private val binding: FragmentStoreBinding by ViewBindingDelegate(FragmentStoreBinding::class.java, this)
    /**
     * Created on first use; setupRecyclerView attaches this single instance, and all row lookups
     * go through it.
     */
    private val adapter: StoreAdapter by lazy { StoreAdapter(ArrayList()) }
    private lateinit var mViewModel: StoreViewModel
    private lateinit var mShareViewModel: ShareViewModel

    /**
     * Each of the three animators counts integers from 30 down to 0 and is built only when first
     * accessed.
     */
    private val pulseAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(30, 0)
    }
    private val shakeAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(30, 0)
    }
    private val blinkAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(30, 0)
    }

    override fun getContentView(): View {
        return binding.root
    }

    companion object {
        /**
         * The arguments Bundle is always empty; the fragment needs no parameters.
         */
        fun newInstance(): StoreFragment {
            val args = Bundle()
            val fragment = StoreFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * setupCountdown registers listeners that read adapter rows, so the grid is set up first.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupRefresh()
        setupCountdown()
    }

    override fun initViewModels() {
        mViewModel = getViewModel(StoreViewModel::class.java)
        mShareViewModel = getApplicationInstance(ShareViewModel::class.java)
    }

    override fun autoRefresh() {
        binding.smartRefreshLayout.autoRefresh()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so no callback reaches the binding after the
     * view is destroyed.
     */
    override fun observeData() {
        val viewModel = mViewModel

        // 1. 数据列表加载
        viewModel.welfareLiveData.observe(viewLifecycleOwner) { bean ->
            onWelfareLoaded(binding, this, bean)
        }

        // 2. 广告奖励
        viewModel.rewardLiveData.observe(viewLifecycleOwner) { reward ->
            handleReward(this, reward)
        }

        // 3. 网络异常
        viewModel.adErrorLiveData.observe(viewLifecycleOwner) { error ->
            handleAdError(this, error)
        }

        // 4. 是否刷新
        viewModel.liveData.observe(viewLifecycleOwner) { event ->
            stopRefreshing(binding, event)
        }

    }

    /**
     * Rebuilds the list in a fixed order: props, then gold, then diamond. For example, 2 prop, 1
     * gold and 1 diamond entries land at positions 0-1, 2 and 3. Reward and error positions refer
     * to this order.
     */
    private fun onWelfareLoaded(binding: FragmentStoreBinding, fragment: StoreFragment, bean: WelfareBean) {
        binding.smartRefreshLayout.finishRefresh()
        fragment.adapter.run {
            data.clear()
            addData(bean.prop)
        }
        fragment.adapter.run {
            addData(bean.gold)
        }
        fragment.adapter.run {
            addData(bean.diamond)
        }
    }

    /**
     * The dialog reads rewardNum from the row at reward.position in the current list before
     * loadStore asks for fresh data.
     */
    private fun handleReward(fragment: StoreFragment, reward: StoreAdReward) {
        fragment.setItemLoading(reward.position, false)

        // mType 12 is gold and 13 is diamond; every other type takes the prop branch.
        when (reward.mType) {
            12 -> {
                DataManager.setUserGold(reward.goldNum)
                EventHub.getInstance().assetsChanged.postValue(Unit)
                // The countdown is tied to the process lifecycle, so it keeps running across this
                // fragment's view recreation.
                AutoClickController.getInstance().startCountdown(
                    LifeCountdownTimer(ProcessLifecycleOwner.get(), 200),
                    reward.position
                )
                StatHelper.recordAdReward()
                RewardDialog.showReward(
                    requireContext(), getString(R.string.store_welfare_toast_golds).format(
                        adapter.data[reward.position].rewardNum
                    )
                )
            }

            13 -> {
                DataManager.setUserDiamond(reward.diamondNum)
                EventHub.getInstance().assetsChanged.postValue(Unit)
                AutoClickController.getInstance().startCountdown(
                    LifeCountdownTimer(ProcessLifecycleOwner.get(), 200),
                    reward.position
                )
                StatHelper.recordAdReward()
                RewardDialog.showReward(
                    requireContext(), getString(R.string.store_welfare_toast_diamond).format(
                        adapter.data[reward.position].rewardNum
                    )
                )
            }

            else -> {
                StatHelper.recordPropReward(-1)
                // The main screen reloads its prop counts (propChanged).
                mShareViewModel.propChanged.postValue(Unit)
                AutoClickController.getInstance().startCountdown(
                    LifeCountdownTimer(ProcessLifecycleOwner.get(), 200),
                    reward.position
                )
                // Prop rewards format the toast with a fixed count of 1 and pass the prop id to
                // the dialog.
                RewardDialog.showReward(
                    requireContext(), getString(R.string.store_welfare_toast_random).format(1)
                    , reward.propId
                )
            }

        }
        fragment.mViewModel.loadStore()
    }

    /**
     * Ad 设置加载状态(Loading)
     * @param position 更新下标
     * @param isLoading 是否处于加载中
     */
    fun setItemLoading(position: Int, isLoading: Boolean) {

        val progressView =
            adapter.getViewByPosition(position, R.id.progressView) as? LottieAnimationView

        adapter.getViewByPosition(position, R.id.tv_draw_progress)?.visibility =
            if (isLoading) View.GONE else View.VISIBLE
        adapter.getViewByPosition(position, R.id.btn_watch_ad)?.visibility =
            if (isLoading) View.GONE else View.VISIBLE
        if (isLoading) {
            progressView?.visibility = View.VISIBLE
            progressView?.playAnimation()
            adapter.getViewByPosition(position, R.id.store_ad_help)?.let {
                it.isEnabled = !isLoading
            }
        } else {
            // Cancelling fires the HideOnCancelListener attached by the previous call, which hides
            // the indicator.
            progressView?.cancelAnimation()
            val info = adapter.data[position]
            val isEnable = !info.disable
            adapter.getViewByPosition(position, R.id.store_ad_help)?.let {
                it.isEnabled = isEnable
            }
            adapter.getViewByPosition(position, R.id.btn_watch_ad)?.isEnabled = isEnable
            adapter.getViewByPosition(position, R.id.tv_draw_progress)?.isEnabled = isEnable
        }
        // Removing the old listeners first keeps exactly one HideOnCancelListener attached,
        // however often the row toggles.
        progressView?.removeAllAnimatorListeners()
        progressView?.addAnimatorListener(HideOnCancelListener(progressView))
    }

    /**
     * 回调中设置加载状态并提交请求
     */
    private fun showWatchAdDialog(type: Int, currentNum: Int, position: Int) {
        WatchAdHelper.show(requireActivity()) {
            setItemLoading(position, true)
            mViewModel.submitDraw(type, currentNum, position)
        }
    }

    /**
     * 网络异常处理
     */
    private fun handleAdError(fragment: StoreFragment, error: StoreAdError) {
        fragment.setItemLoading(error.position, false)
        RetryDialog.get().run {
            show(requireContext(), getString(R.string.network_error))
            setOnRetry {
                setItemLoading(error.position, true)
                fragment.mViewModel.submitDraw(error.requestType, error.currentCount, error.position)
            }
        }

    }

    /**
     * 刷新加载，是否更新
     */
    private fun stopRefreshing(binding: FragmentStoreBinding, event: Any?) {
        binding.smartRefreshLayout.finishRefresh()
    }

    /**
     * 初始化Recycle
     */
    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@StoreFragment.adapter
        }
        // Only the help view is registered, so it is the only child whose clicks reach the
        // listener below.
        adapter.addChildClickViewIds(R.id.store_ad_help)
        // 1000ms 内的重复点击忽略
        var lastClickTime = 0L
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val now = System.currentTimeMillis()
            if (now - lastClickTime < 1000L) return@setOnItemChildClickListener
            lastClickTime = now
            // The listener's adapter parameter is generic, so the item is cast back to
            // StoreAdInfo.
            val info = adapter.data[position] as StoreAdInfo

            showWatchAdDialog(info.type, info.currentNum, position)
        }
    }

    /**
     * 倒计时
     */
    private fun setupCountdown() {
        val controller = AutoClickController.getInstance()
        // While a countdown runs, the row's button and help view are disabled and the progress
        // text shows the remaining seconds, e.g. seconds = 5 gives "  5s". The empty check skips
        // ticks that arrive while the list is empty.
        controller.setProgressListener { seconds, position ->
            if (adapter.data.isEmpty()) return@setProgressListener
            adapter.getViewByPosition(position, R.id.btn_watch_ad)?.isEnabled = false
            adapter.getViewByPosition(position, R.id.store_ad_help)?.isEnabled = false

            val progressText =
                adapter.getViewByPosition(
                    position,
                    R.id.tv_draw_progress
                ) as? TextView

            progressText?.text = "  ${seconds}s"
        }

        controller.setCountdownDoneListener {
            if (adapter.data.isEmpty()) return@setCountdownDoneListener
            // Rebinding runs convert again, which restores the progress text and the enabled state
            // from the item.
            adapter.notifyItemChanged(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared controller drops the listeners that hold this fragment's views.
        AutoClickController.getInstance().run {
            progressListener = null
            countdownDoneListener = null
        }
    }

    /**
     * 刷新
     */
    private fun setupRefresh() {

        // A pull reloads the store; the refresh animation ends when welfare data or a liveData
        // event arrives.
        binding.smartRefreshLayout.setupRefreshLayout({
            mViewModel.loadStore()
        })

    }

    /**
     * Hides the loading indicator when its animation is cancelled.
     */
    private class HideOnCancelListener(private val view: LottieAnimationView) :
        AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            view.visibility = View.GONE
            super.onAnimationCancel(animation)
        }

    }
}

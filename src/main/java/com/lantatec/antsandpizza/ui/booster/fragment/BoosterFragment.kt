/*
 * Shows a three-column grid of store entries whose position 0 is always an auto-click card built
 * from PreferenceHelper values, followed by the prop list from BoosterViewModel's state.
 * Pull-to-refresh asks the view model to reload, and each new state rebuilds the whole list in
 * that order. Events from the application-wide ShareViewModel rebind the card, switch it into or
 * out of a loading look, or rebind row 1. The shared AutoClickController drives the card's
 * countdown through listeners registered in bindStates and cleared in onDestroyView, and every
 * lookup by position 0 depends on the card staying first.
 */
package com.lantatec.antsandpizza.ui.booster.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.store.PurchaseBean
import com.lantatec.antsandpizza.base.bean.store.StoreInfo
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.databinding.FragmentBoosterBinding
import com.lantatec.antsandpizza.ui.booster.adapter.BoosterAdapter
import com.lantatec.antsandpizza.ui.booster.viewmodel.BoosterViewModel
import com.gl.baselibrary.base.fragment.BaseFragment
import unnamed.ApiError
import unnamed.AutoClickController
import unnamed.DebounceClickListener
import unnamed.PreferenceHelper.INSTANCE as PreferenceHelper
import unnamed.ToastUtils
import unnamed.ViewBindingDelegate
import unnamed.setupRefreshLayout

class BoosterFragment : BaseFragment() {

    private val binding: FragmentBoosterBinding by ViewBindingDelegate(FragmentBoosterBinding::class.java, this)

    private lateinit var mViewModel: BoosterViewModel
    private lateinit var mShareViewModel: ShareViewModel

    /**
     * Starts empty and is filled only by the stateLiveData observer, so position 0 does not exist
     * until the first state arrives.
     */
    private val adapter by lazy { BoosterAdapter(mutableListOf()) }

    companion object Factory {
        fun newInstance(): BoosterFragment {
            return BoosterFragment().apply {
                // Gives the new fragment an empty arguments Bundle.
                arguments = Bundle()
            }
        }
    }

    /* ---------------- view ---------------- */

    override fun createContentView(): View? {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is attached before the refresh layout and controller listeners are set up,
        // so their callbacks find it in place.
        setupRecyclerView()
        setupRefresh()
        bindStates()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        // Child clicks on btnAutoClick in any cell go to a DebounceClickListener built with the
        // adapter, 1000L and this fragment.
        adapter.addChildClickViewIds(R.id.btnAutoClick)
        adapter.setOnItemChildClickListener(
            DebounceClickListener(adapter, 1000L, this)
        )
    }

    private fun bindStates() {
        // The controller is a shared instance, so these setters replace whatever listeners an
        // earlier view had registered.
        val autoClickController = AutoClickController.getInstance()
        // Countdown tick while the auto click is cooling down
        autoClickController.setTickListener { secs ->
            if (!isAdded) return@setTickListener
            if (adapter.data.isEmpty()) return@setTickListener
            val tvAutoHint =
                adapter.getViewByPosition(0, R.id.tvAutoHint) as? TextView
            val btnAutoClick =
                adapter.getViewByPosition(0, R.id.btnAutoClick)
            btnAutoClick?.setEnabled(false)
            adapter.getViewByPosition(0, R.id.autoClickBadge)
                ?.setVisibility(View.GONE)
            tvAutoHint?.setEnabled(false)
            // secs is placed into the second_tv format, so a tick with secs = 5 shows that 5 in
            // the hint.
            tvAutoHint?.setText(
                String.format(
                    requireContext().getString(R.string.second_tv),
                    secs
                )
            )
        }
        autoClickController.setStopListener {
            if (!isAdded) return@setStopListener
            if (adapter.data.isEmpty()) return@setStopListener
            val btnAutoClick =
                adapter.getViewByPosition(0, R.id.btnAutoClick)
            val autoClickBadge =
                adapter.getViewByPosition(0, R.id.autoClickBadge)
            val tvAutoProgress =
                adapter.getViewByPosition(0, R.id.tvAutoHint) as? TextView
            // A positive stored progress means the cool-down has not finished. Integer division
            // drops the remainder, so 4500 becomes 4 seconds.
            if (PreferenceHelper.getAutoClickProgress() > 0) {
                val secs: Int = PreferenceHelper.getAutoClickProgress() / 1000
                tvAutoProgress?.setText(
                    String.format(
                        requireContext().getString(R.string.second_tv),
                        secs
                    )
                )
                btnAutoClick?.setEnabled(false)
                // This branch disables the badge but leaves its visibility as the tick listener
                // set it.
                autoClickBadge?.setEnabled(false)
            } else {
                // Position 0 holds the StoreInfo placed there in the state observer. The isEmpty
                // check above keeps index 0 in range.
                val storeInfo = adapter.data[0]
                // One flag drives the button, the badge and the hint. disable = false shows the
                // badge and enables all three, and disable = true hides the badge and disables
                // them.
                val buttonEnabled = !storeInfo.disable
                btnAutoClick?.setEnabled(buttonEnabled)
                autoClickBadge?.setVisibility(if (buttonEnabled) View.VISIBLE else View.GONE)
                autoClickBadge?.setEnabled(buttonEnabled)
                tvAutoProgress?.setEnabled(buttonEnabled)
                // The auto_text format receives logCount first and maxCount second.
                tvAutoProgress?.setText(
                    String.format(
                        requireContext().getString(R.string.auto_text),
                        storeInfo.logCount, storeInfo.maxCount
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared controller drops the listeners that hold this fragment's views.
        AutoClickController.getInstance().run {
            tickListener = null
            stopListener = null
        }
    }

    private fun setupRefresh() {
        // The lambda reads mViewModel only when a refresh fires, so initViewModels must have run
        // by then or the lateinit access throws.
        binding.refreshLayout.setupRefreshLayout({ mViewModel.refresh() })
    }

    /**
     * true plays the animation and locks the card. false cancels it and restores the card from the
     * disable flag of the entry at position 0.
     */
    private fun setLoading(loading: Boolean) {
        val autoClickAnimation =
            adapter.getViewByPosition(0, R.id.autoClickAnimation) as? LottieAnimationView
        if (loading) {
            autoClickAnimation?.visibility = View.VISIBLE
            autoClickAnimation?.playAnimation()

            // Inside this branch loading is true, so the button is always disabled here.
            adapter.getViewByPosition(0, R.id.btnAutoClick)
                ?.setEnabled(!loading)
            adapter.getViewByPosition(0, R.id.autoClickBadge)
                ?.setVisibility(View.GONE)
            adapter.getViewByPosition(0, R.id.tvAutoHint)
                ?.setVisibility(View.GONE)
        } else {
            autoClickAnimation?.cancelAnimation()
            // This branch reads position 0, so the adapter must already hold that entry.
            val storeInfo = adapter.data[0]
            // For example, disable = true keeps the button disabled and hides both the badge and
            // the hint.
            val disabled = storeInfo.disable

            adapter.getViewByPosition(0, R.id.btnAutoClick)
                ?.setEnabled(!disabled)
            adapter.getViewByPosition(0, R.id.autoClickBadge)
                ?.setVisibility(
                    if (disabled) View.GONE else View.VISIBLE
                )
            adapter.getViewByPosition(0, R.id.tvAutoHint)
                ?.setVisibility(
                    if (disabled) View.GONE else View.VISIBLE
                )
        }
        autoClickAnimation?.let {
            // Clearing the old listeners first leaves exactly one cancel listener on the view
            // after each call, however often setLoading runs.
            it.removeAllAnimatorListeners()
            it.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    // A cancelled animation hides its view, so it stays out of sight until the
                    // next setLoading(true).
                    it.visibility = View.GONE
                    super.onAnimationCancel(animation)
                }
            })
        }
    }

    /* ---------------- viewmodel ---------------- */

    override fun initViewModels() {
        // The view model scoped to this fragment holds the list state. The shared one comes from
        // the application, so other screens see the same events.
        mViewModel = getFragmentViewModel(BoosterViewModel::class.java)
        mShareViewModel = getApplicationInstance(ShareViewModel::class.java)
    }

    override fun autoRefresh() {
        // This starts the refresh layout's refresh, which calls the mViewModel.refresh lambda set
        // in setupRefresh.
        binding.refreshLayout.autoRefresh()
    }

    override fun bindObservers() {

        mViewModel.stateLiveData.observe(
            getViewLifecycleOwner(),
            Observer { storeBean ->
                binding.refreshLayout.finishRefresh()
                // The StoreInfo is passed ahead of storeBean.propList so that it sits at position
                // 0. The getViewByPosition(0, ...) lookups and the reads of position 0 in this
                // class rely on that order.
                adapter.data.clear()
                // The card's counts and disable flag come from PreferenceHelper, not from
                // storeBean.
                adapter.addData(
                    StoreInfo(
                        11,
                        logCount = PreferenceHelper.getAutoCurrent(),
                        maxCount = PreferenceHelper.getAutoTotal(),
                        disable = PreferenceHelper.isAutoStatus()
                    )
                )

                // The props follow the card, so prop i sits at adapter position i + 1.
                adapter.addData(storeBean.propList)
            })

        mViewModel.liveData.observe(
            getViewLifecycleOwner(),
            Observer { event: Any? ->
                binding.refreshLayout.finishRefresh()
            })

        mViewModel.resultLiveData.observe(
            getViewLifecycleOwner(),
            Observer { result ->
                PreferenceHelper.setUserDiamond((result.data as PurchaseBean?)?.diamond)
                // The main screen reloads its prop counts (propChanged) and its head
                // shows the new diamonds (refreshEvent).
                mShareViewModel.propChanged.postValue(Unit)
                mShareViewModel.refreshEvent.postValue(Unit)
                // The toast gets the purchase message and the bought prop's id.
                ToastUtils.showToast(
                    requireContext(),
                    getString(R.string.store_prop_buy_success),
                    (result.data as PurchaseBean?)?.prop?.propId
                )
            })

        mShareViewModel.storeInfo.observe(
            getViewLifecycleOwner(),
            Observer { storeInfo: StoreInfo? ->
                setLoading(false)
                adapter.setData(
                    0,
                    StoreInfo(
                        11,
                        logCount = PreferenceHelper.getAutoCurrent(),
                        maxCount = PreferenceHelper.getAutoTotal(),
                        disable = PreferenceHelper.isAutoStatus()
                    )
                )
                // Only row 0 is rebound, so the props keep their views.
                adapter.notifyItemChanged(0)
            })

        mShareViewModel.adRewarded.observe(
            getViewLifecycleOwner(),
            Observer { unit: Unit? -> setLoading(true) })

        mShareViewModel.usePropCancel.observe(
            getViewLifecycleOwner(),
            Observer { unit: Unit? -> setLoading(false) })

        mShareViewModel.shopSwitch.observe(
            getViewLifecycleOwner(),
            Observer { integer: Int? ->
                adapter.notifyItemChanged(1)
            })

        mShareViewModel.categoryFilter.observe(
            getViewLifecycleOwner(),
            Observer { unit: Unit? -> adapter.notifyItemChanged(0) })
    }
}

/*
 * Shows the skill upgrade grid and keeps shared game state in step with it. A pull to refresh, or
 * the userLoaded signal, calls SkillViewModel.loadSkills, and the status result fills the adapter
 * and stores the levels through PropManager, or shows an empty view with a retry. An upgrade
 * result on levelLiveData takes the price paid off DataManager.userMoney, replaces the row, plays
 * its Lottie effect and posts to several ShareViewModel signals. Each money post re-notifies every
 * row and recomputes the highest pending upgrade price, which is posted as upgradePrice.
 * initViewModel must run before observeData, because observeData reads both view models.
 */
package com.lantatec.antsandpizza.ui.game.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.databinding.FragmentUpgradeSkillBinding
import com.lantatec.antsandpizza.ui.game.adapter.UpgradeSkillAdapter
import com.lantatec.antsandpizza.ui.game.viewmodel.SkillViewModel
import com.gl.baselibrary.base.fragment.BaseFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ApiError
import unnamed.AppLogUtils
import unnamed.DataManager
import unnamed.MoneyFormatter
import unnamed.PropManager
import unnamed.ThrottleClickListener
import unnamed.ToastUtils
import unnamed.ViewBindingDelegate
import unnamed.setEmptyView
import unnamed.setupRefreshLayout

class UpgradeSkillFragment : BaseFragment() {

    private val binding by ViewBindingDelegate(FragmentUpgradeSkillBinding::class.java, this)
    /**
     * Starts with an empty list and is filled by setList on each non-empty status response.
     */
    private val adapter by lazy { UpgradeSkillAdapter(mutableListOf()) }

    companion object {
        fun createFragment(): UpgradeSkillFragment {
            return UpgradeSkillFragment()
        }
    }

    private lateinit var mViewModel: SkillViewModel

    /**
     * Taken from getApplicationInstance, so the signals posted here reach observers outside this
     * fragment.
     */
    lateinit var mShareViewModel: ShareViewModel

    /**
     * A reused buffer that updateUpgradeButton clears and rebuilds from the adapter rows on every
     * call.
     */
    private var mUpgradeCostList = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        setupRefresh()
        setupRecyclerView()
    }

    override fun initViewModel() {
        mViewModel = getInstance(SkillViewModel::class.java)
        mShareViewModel = getApplicationInstance(ShareViewModel::class.java)
    }

    override fun observeData() = with(binding) {
        mViewModel.statusLiveData.observe(viewLifecycleOwner) { response ->
            refreshLayout.finishRefresh()
            // An empty propLevels list counts as no data: nothing is saved, the current rows are
            // only re-notified, and the empty view's retry reloads the skills.
            if (response.propLevels.isNotEmpty()) {
                PropManager.savePropLevels(response)
                adapter.setList(response.propLevels)
                updateUpgradeButton()
                // The main screen takes the stored ant power and speed, as after an upgrade.
                mShareViewModel.antsLevel.postValue(Unit)
                mShareViewModel.antsSpeed.postValue(Unit)
            } else {
                adapter.notifyDataSetChanged()
                adapter.setEmptyView(requireContext()) {
                    mViewModel.loadSkills()
                }
            }

        }

        mViewModel.levelLiveData.observe(viewLifecycleOwner) {
            // The new balance is the stored money less the response's currentMoney (the price
            // paid), then stored and posted on money, which also calls refreshButtons here.
            val newMoney = MoneyFormatter.subtract(DataManager.userMoney, it.currentMoney)
            AppLogUtils.logPackageName("Money  updatePropLevel -------> $newMoney")
            DataManager.userMoney = newMoney
            mShareViewModel.money.postValue(newMoney)
            val prop = it.obj
            // With no returned prop the row stays as it is, but the button state, animation and
            // prop-change notice still run.
            if (prop != null) {
                PropManager.saveProp(prop)
                // The row is replaced at the position carried in the response, not at one looked
                // up by the prop.
                adapter.setData(it.position, prop)
                adapter.notifyItemChanged(it.position)
            }
            updateUpgradeButton()
            // Runs even when prop is null; if the lookup at this position gives anything but a
            // LottieAnimationView, such as null, nothing plays.
            playAnimationAt(it.position)
            mShareViewModel.propChanged.postValue(Unit)
            // The main screen takes the new ant power and speed at once.
            mShareViewModel.antsLevel.postValue(Unit)
            mShareViewModel.antsSpeed.postValue(Unit)
        }

        // Every result on the base liveData ends a running refresh or load-more, but only an
        // ApiError with a message shows a toast.
        mViewModel.liveData.observe(viewLifecycleOwner) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            (it as? ApiError)?.message?.let { message -> ToastUtils.showToast(message) }
        }

        // autoRefresh starts the layout's refresh action, which is the loadSkills call set in
        // setupRefresh.
        mShareViewModel.userLoaded.observe(viewLifecycleOwner) {
            refreshLayout.autoRefresh()
        }

        mShareViewModel.money.observe(viewLifecycleOwner) {
            refreshButtons()
        }
    }

    private fun playAnimationAt(position: Int) {
        val viewAtPosition =
            adapter.getViewByPosition(position, R.id.lv_effect)
        if (viewAtPosition is LottieAnimationView) {
            viewAtPosition.apply {
                visibility = View.VISIBLE
                playAnimation()
                // Clearing the old listeners first leaves exactly one hide listener on the view
                // for this run, instead of one more for each past play.
                removeAllAnimatorListeners()
                addAnimatorListener(HideOnAnimationEndListener(this))
            }
        }
    }


    /**
     * Posts the largest upgrade price among the rows not yet at max level, counting a missing
     * price as "0", or posts "UpgradeMax" when no such row exists, including when the grid is
     * empty. For example, with costs "120", "900" and "45" and isLess ordering them by amount,
     * maxCost goes from 120 to 900 and then stays, so "900" is posted.
     */
    private fun updateUpgradeButton() {
        mUpgradeCostList.clear()
        for (i in adapter.data.indices) {
            val item = adapter.data[i]
            if (!item.maxLevel) {
                mUpgradeCostList.add(item.upgradeMoneyStr ?: "0")
            }
        }
        if (mUpgradeCostList.isEmpty()) {
            mShareViewModel.upgradePrice.postValue("UpgradeMax")
        } else {
            var maxCost = mUpgradeCostList[0]

            // Starting at index 0 compares the seed with itself, which changes nothing.
            for (i in mUpgradeCostList.indices) {
                if (MoneyFormatter.isLess(maxCost, mUpgradeCostList[i])) {
                    maxCost = mUpgradeCostList[i]
                }
            }
            mShareViewModel.upgradePrice.postValue(maxCost)
        }
    }

    /**
     * Runs on every money post, so after an upgrade updateUpgradeButton runs once directly and
     * once again through this method.
     */
    private fun refreshButtons() {
        for (i in adapter.data.indices) {
            // Each row is notified with the REFRESH_BUTTON payload instead of a plain change.
            adapter.notifyItemChanged(i, UpgradeSkillAdapter.REFRESH_BUTTON)
        }
        updateUpgradeButton()
    }

    /**
     * The binding's root is the SmartRefreshLayout itself, and it is handed to BaseFragment from
     * here.
     */
    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.root
    }

    private fun setupRecyclerView() = with(binding) {
        recyclerView.apply {
            // Four columns that scroll vertically, not reversed.
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
            adapter = this@UpgradeSkillFragment.adapter
        }
        // Only child views with the id cv_root_view report item-child clicks, and these go to a
        // ThrottleClickListener built with the adapter, 1000L and this fragment.
        adapter.addChildClickViewIds(R.id.cv_root_view)
        adapter.setOnItemChildClickListener(ThrottleClickListener(adapter, 1000L, this@UpgradeSkillFragment))
    }

    private fun setupRefresh() = with(binding) {
        // Pull to refresh only: load-more is switched off, and the refresh action reloads the
        // skills.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setupRefreshLayout({
            mViewModel.loadSkills()
        }, null)
    }


}

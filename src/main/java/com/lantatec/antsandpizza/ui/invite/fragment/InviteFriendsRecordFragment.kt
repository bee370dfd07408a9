/*
 * Shows one tab of the invited-friends history, either active or not-active invitees, depending on
 * the position passed to newInstance. A pull or programmatic refresh calls
 * InviteHistoryViewModel.loadHistory. Results arrive through resultData and failures through
 * liveData, and both paths end the refresh animation. Successful data is copied into ActiveLog
 * items tagged for the tab and handed to the adapter. An empty result or a failure shows an empty
 * view whose click starts another refresh.
 */
package com.lantatec.antsandpizza.ui.invite.fragment

import android.os.Bundle
import android.view.View
import com.lantatec.antsandpizza.base.bean.invite.ActiveLog
import com.lantatec.antsandpizza.base.bean.invite.InviteListInfo
import com.lantatec.antsandpizza.databinding.FragmentFriendsRecordBinding
import com.lantatec.antsandpizza.ui.invite.adapter.FriendsAdapter
import com.lantatec.antsandpizza.ui.invite.viewmodel.InviteHistoryViewModel
import com.gl.baselibrary.base.fragment.BaseFragment
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import unnamed.ViewBindingDelegate
import unnamed.setEmptyView
import unnamed.setupRefreshLayout

class InviteFriendsRecordFragment : BaseFragment() {

    companion object {
        private const val PARAM_POSITION = "PARAM_POSITION"
        /**
         * The index goes into the arguments bundle so it survives fragment recreation. 0 selects
         * the active list, and any other value selects the not-active list.
         */
        fun newInstance(position: Int): InviteFriendsRecordFragment {
            return InviteFriendsRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_POSITION, position)
                }
            }
        }
    }

    private val binding by ViewBindingDelegate(FragmentFriendsRecordBinding::class.java, this)
    /**
     * This is null only when the fragment has no arguments bundle, and then onInviteListLoaded
     * leaves the list untouched. A bundle that lacks the key gives 0.
     */
    private val position: Int? by lazy {
        arguments?.getInt(PARAM_POSITION)
    }

    /**
     * The adapter starts with an empty list, and its contents are replaced wholesale through
     * setList.
     */
    private val adapter: FriendsAdapter by lazy {
        FriendsAdapter(mutableListOf())
    }

    private lateinit var mViewModel: InviteHistoryViewModel

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupRefreshLayout()
        binding.mRecyclerView.run {
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = this@InviteFriendsRecordFragment.adapter
        }
    }

    /**
     * This starts the refresh layout itself; the actual load happens in the action registered in
     * setupRefreshLayout.
     */
    override fun refreshData() {
        binding.mRefreshLayout.autoRefresh()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(InviteHistoryViewModel::class.java)
    }

    override fun observeData() {
        mViewModel.resultData.observe(viewLifecycleOwner, ::onInviteListLoaded)
        mViewModel.liveData.observe(viewLifecycleOwner, ::onRecordRefreshed)
    }

    private fun setupRefreshLayout() {
        // The lambda reads mViewModel only when a refresh fires, so initViewModel must have run
        // before the first refresh.
        binding.mRefreshLayout.setupRefreshLayout(refreshAction = {
            mViewModel.loadHistory()
        })
    }

    private fun onInviteListLoaded(result: InviteListInfo?) {
        // The refresh is stopped before branching, so the spinner ends even for a null result or a
        // null position.
        binding.mRefreshLayout.finishRefresh()
        when (position) {
            null -> Unit
            0 -> {
                // A null result or an empty list clears the adapter and installs a retry empty
                // view. For example, tab 0 with activeLogs = [] shows the empty view.
                if (result?.activeLogs.isNullOrEmpty()) {
                    adapter.setList(null)
                    adapter.setEmptyView(requireContext()) {
                        binding.mRefreshLayout.autoRefresh()
                    }
                } else {
                    val inviteLogs = mutableListOf<ActiveLog>()
                    // Each entry is rebuilt as a new ActiveLog with a tab tag of 0. For example,
                    // three activeLogs give three items, each tagged 0.
                    result?.activeLogs?.run {
                        forEach {
                            inviteLogs.add(
                                ActiveLog(it.createTime, it.reward, it.uid, 0)
                            )
                        }
                    }
                    adapter.setList(inviteLogs)
                }
            }
            else -> {
                if (result?.notActiveLogs.isNullOrEmpty()) {
                    adapter.setList(null)
                    adapter.setEmptyView(requireContext()) {
                        binding.mRefreshLayout.autoRefresh()
                    }
                } else {
                    val inviteLogs = mutableListOf<ActiveLog>()
                    result?.notActiveLogs?.run {
                        forEach {
                            // This branch tags items with 1, so two notActiveLogs on tab 1 give
                            // two items tagged 1.
                            inviteLogs.add(
                                ActiveLog(it.createTime, it.reward, it.uid, 1)
                            )
                        }
                    }
                    adapter.setList(inviteLogs)
                }
            }
        }
    }

    /**
     * The error value is ignored. Only the refresh stops and the retry empty view is set, and
     * setList is not called here.
     */
    private fun onRecordRefreshed(error: Any?) {
        binding.mRefreshLayout.finishRefresh()
        adapter.setEmptyView(requireContext()) {
            binding.mRefreshLayout.autoRefresh()
        }
    }


}

/*
 * Shows the invite-link page and keeps its reward data fresh. Pulling to refresh calls
 * InviteViewModel.loadInvite. The loaded reward arrives on resultData, and its observer stops the
 * spinner, saves the reward to UserSession and posts an event on the app-scoped ShareViewModel.
 * Any value on the base view model's liveData also stops the spinner, so refreshing ends even when
 * no reward is posted. Both observers are tied to viewLifecycleOwner, so they stop when the view
 * is destroyed.
 */
package com.lantatec.antsandpizza.ui.invite.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.lantatec.antsandpizza.base.bean.user.InviteRewardBean
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.databinding.FragmentInviteModelLinkBinding
import com.lantatec.antsandpizza.ui.invite.viewmodel.InviteViewModel
import com.gl.baselibrary.base.fragment.BaseFragment
import unnamed.ShareClickListener
import unnamed.UserSession
import unnamed.ViewBindingDelegate
import unnamed.setupRefreshLayout

class InviteModeLinkFragment : BaseFragment() {

    val binding by ViewBindingDelegate(FragmentInviteModelLinkBinding::class.java, this)
    private lateinit var mViewModel: InviteViewModel
    private lateinit var mShareViewModel: ShareViewModel
    companion object {
        fun newInstance() = InviteModeLinkFragment()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(InviteViewModel::class.java)
        // App scoped so the dialog event reaches observers outside this fragment;
        // InviteViewModel stays scoped to the fragment.
        mShareViewModel=getApplicationInstance(ShareViewModel::class.java)
    }

    override fun createView(): View {
        return binding.root
    }
    override fun initView(savedInstanceState: Bundle?) {
        binding. mLinkRefresh.setEnableRefresh(false)
        binding. mShareLink.setOnClickListener(
            ShareClickListener(
                binding.mShareLink,
                1000L,
                this
            ))

        // The refreshAction runs on each refresh of the layout, including the autoRefresh
        // triggered by refreshData.
        binding.mLinkRefresh.setupRefreshLayout(
            refreshAction = { mViewModel.loadInvite() }
        )
        binding.mLinkRefresh.setEnableLoadMore(false)
    }

    override fun observeData() {
        binding.apply {
            // Inside binding.apply, this is the binding, which is passed into the handlers.
            mViewModel.resultData.observe(viewLifecycleOwner,
                Observer { data ->
                    onInviteRewardLoaded(this, data)
                }
            )
            // The liveData is the same one handed to InviteRepository. Its value is ignored here
            // and only ends the refresh indicator.
            mViewModel.liveData.observe(viewLifecycleOwner,
                Observer { data ->
                    finishRefresh(this, data)
                }
            )
        }
    }
    override fun refreshData() {
        binding.mLinkRefresh.autoRefresh()
    }
    /**
     * The reward is saved before the event is posted, so observers of inviteRewardLoaded can read
     * the new reward from UserSession. A null reward is passed to saveInviteReward unchanged.
     */
    private  fun onInviteRewardLoaded(binding: FragmentInviteModelLinkBinding, data: InviteRewardBean?) {
        binding.mLinkRefresh.finishRefresh();
        UserSession.saveInviteReward(data);
        mShareViewModel.inviteRewardLoaded.postValue(Unit);
    }


    /**
     * The data is unused. Only the refresh indicator is stopped.
     */
    private fun finishRefresh(binding: FragmentInviteModelLinkBinding, data: Any?){
        binding.mLinkRefresh.finishRefresh();
    }

}

/*
 * Shows the user's own invite code and wires up its share and copy actions. The share button and
 * the copy text both use ShareClickListener with 1000L, and the code layout uses
 * InviteCodeClickListener. The text is filled from DataManager on each refreshData.
 */
package com.lantatec.antsandpizza.ui.invite.fragment

import android.os.Bundle
import android.view.View
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.FragmentInviteModelCodeBinding
import com.gl.baselibrary.base.fragment.BaseFragment
import unnamed.DataManager
import unnamed.InviteCodeClickListener
import unnamed.ShareClickListener
import unnamed.ViewBindingDelegate

class InviteModeCodeFragment : BaseFragment() {
    companion object {
        fun newInstance(): InviteModeCodeFragment {
            return InviteModeCodeFragment()
        }
    }

    private val binding by ViewBindingDelegate(FragmentInviteModelCodeBinding::class.java, this)
    override fun getRootView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mShareCodeBtn.run {
            setOnClickListener(
                ShareClickListener(this, 1000L, this@InviteModeCodeFragment)
            )
        }
        binding.mInviteCodeLayout.run {
            setOnClickListener(
                InviteCodeClickListener(this, this@InviteModeCodeFragment)
            )
        }
        // The copy text gets the same listener type and argument as the share button, so both taps
        // behave alike.
        binding.mInviteCopyTv.run {
            setOnClickListener(
                ShareClickListener(this, 1000L, this@InviteModeCodeFragment)
            )
        }

    }

    override fun refreshData() {
        showInviteText()
    }


    /**
     * String.format inserts DataManager.userInviteCode into the invite_copy template. Because this
     * runs on each refreshData, a changed code shows up on the next refresh.
     */
    private fun showInviteText() {
        binding.mInviteCopyTv.text = String.format(
            getString(R.string.invite_copy),
            DataManager.userInviteCode
        )
    }

}

/*
 * Gives the invite pager three fixed pages in order: link mode, code mode, and code input.
 */
package com.lantatec.antsandpizza.ui.invite.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lantatec.antsandpizza.ui.invite.fragment.InviteInputCodeFragment
import com.lantatec.antsandpizza.ui.invite.fragment.InviteModeCodeFragment
import com.lantatec.antsandpizza.ui.invite.fragment.InviteModeLinkFragment

class InvitePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> InviteModeLinkFragment.newInstance()
            1 -> InviteModeCodeFragment.newInstance()
            else -> InviteInputCodeFragment.newInstance()
        }
    }
}

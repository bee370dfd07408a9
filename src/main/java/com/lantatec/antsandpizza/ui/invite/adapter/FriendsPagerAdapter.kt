/*
 * Gives the friends record pager two pages. Both use the same fragment type, told apart only by
 * their index.
 */
package com.lantatec.antsandpizza.ui.invite.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lantatec.antsandpizza.ui.invite.fragment.InviteFriendsRecordFragment

class FriendsPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Each instance gets its position as an argument.
        return InviteFriendsRecordFragment.newInstance(position)
    }
}

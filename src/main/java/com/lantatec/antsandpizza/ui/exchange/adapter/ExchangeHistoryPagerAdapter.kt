package com.lantatec.antsandpizza.ui.exchange.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantatec.antsandpizza.ui.exchange.fragment.ExchangeRecordFragment

class ExchangeHistoryPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Three pages, one per record type: page 0 shows type 1 (processing), page 1 type 2 (succeeded)
     * and page 2 type 3 (failed).
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = ExchangeRecordFragment.newInstance(position + 1)
}

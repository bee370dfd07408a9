/*
 * Gives ViewPager2 a new fragment for each page position when FragmentStateAdapter asks for one.
 */
package com.lantatec.antsandpizza.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantatec.antsandpizza.ui.booster.fragment.BoosterFragment
import com.lantatec.antsandpizza.ui.game.fragment.UpgradeSkillFragment
import com.lantatec.antsandpizza.ui.store.fragment.StoreFragment

/** The main screen's three bottom pages: 0 skills, 1 booster store, 2 welfare store. */
class MainViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    /**
     * Any position other than 0 or 1 gets the store page; getItemCount keeps positions within 0 to
     * 2.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> UpgradeSkillFragment.createFragment()
        1 -> BoosterFragment.newInstance()
        else -> StoreFragment.newInstance()
    }
}

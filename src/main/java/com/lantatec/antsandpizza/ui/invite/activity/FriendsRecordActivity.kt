/*
 * Shows a two-page friends record screen: a ViewPager2 that the user cannot swipe, driven only by
 * two tab buttons that jump to page 0 or 1 without animation. The pages come from
 * FriendsPagerAdapter, and the close button finishes the activity with no exit transition.
 */
package com.lantatec.antsandpizza.ui.invite.activity

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.ActivityFriendsRecordBinding
import com.lantatec.antsandpizza.ui.invite.adapter.FriendsPagerAdapter
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import unnamed.ViewBindingDelegate

class FriendsRecordActivity : BaseActivity() {
    /**
     * The binding is created on first access, so the views are reached through it rather than
     * looked up by id.
     */
    private val binding: ActivityFriendsRecordBinding by ViewBindingDelegate(
        ActivityFriendsRecordBinding::class.java, this
    )

    override fun setupViews(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(true)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    private fun initListeners() {
        binding.titleView.setCloseListener { finish() }
        // The pager ignores swipes, so these buttons are the only way the page changes here.
        binding.firstTabButton.setOnClickListener {
            binding.pager.setCurrentItem(0, false)
        }

        binding.secondTabButton.setOnClickListener {
            binding.pager.setCurrentItem(1, false)
        }

    }

    private fun initView() {
        // Pre-checks the first tab so the selected tab matches page 0, which the pager shows
        // first.
        binding.tabGroup.check(R.id.buttonOne)
        binding.pager.apply {
            isUserInputEnabled = false
            // With only two pages, a limit of 1 keeps both fragments alive while the other one is
            // showing.
            offscreenPageLimit = 1
            adapter = FriendsPagerAdapter(this@FriendsRecordActivity)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setCurrentItem(position, false)
                }
            })
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations makes the screen close with no slide or fade.
        overridePendingTransition(0, 0)
    }
}

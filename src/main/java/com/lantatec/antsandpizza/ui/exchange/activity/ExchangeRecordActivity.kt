/*
 * Shows the exchange history as ViewPager2 pages filled by ExchangeHistoryPagerAdapter. Swiping is
 * off, so pages change only through the three tab buttons, which map in reverse order to pages 2,
 * 1 and 0. The close control and finish both end the screen with no transition animation.
 */
package com.lantatec.antsandpizza.ui.exchange.activity

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.ActivityExchangeHistoryBinding
import com.lantatec.antsandpizza.ui.exchange.adapter.ExchangeHistoryPagerAdapter
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.ViewBindingDelegate

class ExchangeRecordActivity : BaseActivity() {

    private val binding: ActivityExchangeHistoryBinding by ViewBindingDelegate(ActivityExchangeHistoryBinding::class.java, this)

    override fun initView(savedInstanceState: Bundle?) {
        //初始化 ViewPager
        initViewPager()

        // 事件监听绑定
        bindListeners()
    }

    /**
     * 绑定监听
     */
    private fun bindListeners() {
        binding.titleView.setCloseListener {
            finish()
        }
        binding.firstTabButton.setOnClickListener {
            // The tabs are in reverse order: the first button opens page 2 and the third opens
            // page 0, each with no scroll animation.
            binding.pager.setCurrentItem(2, false)
        }
        binding.secondTabButton.setOnClickListener {
            binding.pager.setCurrentItem(1, false)
        }
        binding.thirdTabButton.setOnClickListener {
            binding.pager.setCurrentItem(0, false)
        }
    }

    private fun initViewPager() {
        val b = binding
        // Only the radio group is checked here; the pager starts on its own default page.
        b.tabGroup.check(R.id.withdrawal)
        b.pager.apply {
            // With swipes disabled, setCurrentItem from the tab buttons is the only way to change
            // pages.
            isUserInputEnabled = false
            // One page on each side of the current one is kept created.
            offscreenPageLimit = 1
            adapter = ExchangeHistoryPagerAdapter(this@ExchangeRecordActivity)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setCurrentItem(position, false)
                }
            })
        }
    }

    override fun initImmersionBar() {
        // Hides the navigation bar and sets the status and navigation bar colours for this screen.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.colorNavigationBar)
            .navigationBarColor(R.color.colorNavigationBar)
            .init()
    }

    override fun finish() {
        super.finish()
        // A zero animation for both directions makes every close, including the one from the title
        // close listener, happen with no transition.
        overridePendingTransition(0, 0)
    }
}

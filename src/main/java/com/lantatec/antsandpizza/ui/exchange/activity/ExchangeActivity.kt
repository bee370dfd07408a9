/*
 * Shows the user's gift cards in a two-column grid, loaded through the activity-scoped
 * ExchangeViewModel, and opens an exchange screen for the card that is tapped. reload() refreshes
 * the header texts, shows the loader and calls loadStatus(). Any emission from either
 * statusLiveData or liveData hides the loader again. An empty or missing card list, or any
 * liveData emission, leaves the empty view visible, and tapping it retries the load. A refresh
 * event from the application-scoped ShareViewModel refreshes the header texts without reloading
 * the list.
 */
package com.lantatec.antsandpizza.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.databinding.ActivityExchangeBinding
import com.lantatec.antsandpizza.ui.exchange.adapter.ExchangeAdapter
import com.lantatec.antsandpizza.ui.exchange.viewmodel.ExchangeViewModel
import com.lantatec.antsandpizza.ui.main.activity.MainActivity
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import unnamed.ViewBindingDelegate

class ExchangeActivity : BaseActivity() {

    private val binding by ViewBindingDelegate(ActivityExchangeBinding::class.java, this)

    /**
     * Starts with an empty list, and each status emission that has cards replaces its contents
     * with setList.
     */
    private val adapter by lazy { ExchangeAdapter(ArrayList()) }

    private lateinit var mViewModel: ExchangeViewModel

    private lateinit var mShareViewModel: ShareViewModel

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_background)
            .navigationBarColor(R.color.color_navigation_bar)
            .init()
    }

    override fun initViewModel() {
        // The activity scope holds the card list for this screen, while the application scope lets
        // other screens send refreshEvent here.
        mViewModel = getActivityScopeViewModel(ExchangeViewModel::class.java)
        mShareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)
    }

    override fun observeViewModel() {
        // Hiding the loader comes first so the grid becomes visible again before the empty view is
        // shown or the cards are set.
        mViewModel.statusLiveData.observe(this@ExchangeActivity) {
            setLoading(false)
            if (it.giftCards.isNullOrEmpty()) {
                binding.mListEmpty.visibility = View.VISIBLE
            } else {
                binding.mListEmpty.visibility = View.GONE
                adapter.setList(it.giftCards)
            }
        }

        // Any value on this stream ends the load and shows the empty view, so that tapping it can
        // retry loadStatus.
        mViewModel.liveData.observe(this@ExchangeActivity) {
            setLoading(false)
            binding.mListEmpty.visibility = View.VISIBLE
        }

        mShareViewModel.refreshEvent.observe(this@ExchangeActivity) {
            binding.headView.refreshTexts()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        bindListeners()

        // The first load starts as soon as the views and listeners are ready, so the empty view's
        // retry click is already bound.
        reload()
    }

    fun reload() {
        binding.headView.refreshTexts()
        setLoading(true)
        mViewModel.loadStatus()
    }

    private fun bindListeners() {
        binding.headView.setRecordListener {
            val intent = Intent(this, ExchangeRecordActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        binding.headView.setHeadCloseListener {
            // Finishing first and then starting MainActivity with CLEAR_TOP brings the main screen
            // back in place of this one.
            finish()
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        // Retry: hide the empty view and show the loader until the card list or an error arrives.
        binding.mListEmpty.setOnClickListener {
            setLoading(true)
            binding.mListEmpty.visibility = View.GONE
            mViewModel.loadStatus()
        }
    }

    /**
     * The loader and the grid are never visible together, and either call can leave the empty view
     * showing on top.
     */
    fun setLoading(isLoading: Boolean) {
        binding.mExchangeLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.mExChangeRecyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    private fun initRecyclerView() {
        binding.mExChangeRecyclerView.run {
            // Vertical grid with two cards per row, not reversed.
            layoutManager = GridLayoutManager(this@ExchangeActivity, 2, RecyclerView.VERTICAL, false)
            adapter = this@ExchangeActivity.adapter
        }

        adapter.setOnItemClickListener { _, _, pos ->
            // 没有币种的卡不可点击
            if (adapter.data[pos].currencies.isNullOrEmpty()) {
                return@setOnItemClickListener
            }

            // A cardId of 1 opens ExchangeWeChatActivity and any other id opens
            // ExchangeDefaultActivity, both receiving the tapped card under PARAM_CARD.
            if (adapter.data[pos].cardId == 1) {
                val intent = Intent(this, ExchangeWeChatActivity::class.java)
                intent.putExtra(ExchangeBaseActivity.PARAM_CARD, adapter.data[pos])
                startActivity(intent)
            } else {
                val intent = Intent(this, ExchangeDefaultActivity::class.java)
                intent.putExtra(ExchangeBaseActivity.PARAM_CARD, adapter.data[pos])
                startActivity(intent)
            }
        }

    }
}

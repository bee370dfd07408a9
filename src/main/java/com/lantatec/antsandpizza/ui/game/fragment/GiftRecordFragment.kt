/*
 * Shows a paged gift record list as a near-full-screen dialog. currentPage holds the page for the
 * next load-more and is updated from each reply. The refresh lambda clears the list and fetches
 * page 1 with 0 as the second argument, and the load-more lambda fetches currentPage with 1.
 * Replies on recordLiveData append logs, and replies on liveData end both loading states and show
 * an empty view. initView starts a refresh from initContent before the refresh callbacks and
 * RecyclerView are set up.
 */
package com.lantatec.antsandpizza.ui.game.fragment

import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import com.lantatec.antsandpizza.databinding.FragmentGiftRecordBinding
import com.lantatec.antsandpizza.ui.game.adapter.GiftRecordAdapter
import com.lantatec.antsandpizza.ui.game.viewmodel.GiftRecordViewModel
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.lantatec.antsandpizza.widget.WrapContentLinearLayoutManager
import unnamed.ViewBindingDelegate
import unnamed.getNavigationBarHeight
import unnamed.getScreenHeight
import unnamed.isNavigationBarShown
import unnamed.setEmptyView
import unnamed.setupRefreshLayout
import unnamed.showRefreshState

class GiftRecordFragment : BaseDialogFragment() {
    private val binding by ViewBindingDelegate(FragmentGiftRecordBinding::class.java, this)

    private val adapter by lazy { GiftRecordAdapter(mutableListOf()) }

    /**
     * Read only by load-more and replaced by each reply's nextPage.
     */
    private var currentPage = 1

    private lateinit var mViewModel: GiftRecordViewModel

    companion object {
        fun newInstance(): GiftRecordFragment {
            return GiftRecordFragment()
        }
    }

    override fun getRootView(): FrameLayout {
        return binding.root
    }

    override fun initWindow() {
        val window = requireDialog().window

        window?.decorView?.setPadding(0, 0, 0, 0)
        // With a navigation bar shown, its height is added, e.g. 2160 + 126 = 2286 px; 0 falls
        // back to MATCH_PARENT.
        val height = if (requireContext().isNavigationBarShown()) {
            requireContext().getScreenHeight() + requireContext().getNavigationBarHeight()
        } else {
            requireContext().getScreenHeight()
        }
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            if (height == 0) WindowManager.LayoutParams.MATCH_PARENT else height
        )
        val attributes = window?.attributes
        attributes?.dimAmount = 0.9f
        window?.attributes = attributes
    }

    override fun initView(savedInstanceState: Bundle?) {

        initCloseListener()

        initContent()

        initRefresh()

        initRecyclerView()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(GiftRecordViewModel::class.java)
    }

    override fun initObserve() {

        mViewModel.recordLiveData.observe(this) {
            // The reply's loadType and isLast go to the layout, so the matching refresh or
            // load-more state is set and further loading can be marked as finished.
            binding.refreshLayout.showRefreshState(loadMoreState = it.loadType, noMoreData = it.isLast)
            // This runs before the logs check, so even a reply without logs moves currentPage
            // forward.
            currentPage = it.nextPage
            // Logs from a reply are added to the adapter; a reply with no logs sets the empty view instead.
            if (it.logs.isNotEmpty()) {
                adapter.addData(it.logs)
            } else {
                adapter.setEmptyView(requireContext()) {
                    binding.refreshLayout.autoRefresh()
                }
            }
        }

        mViewModel.liveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            // Both are finished because the failed request may have come from either refresh or
            // load-more.
            binding.refreshLayout.finishLoadMore()
            adapter.setEmptyView(requireContext()) {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = this@GiftRecordFragment.adapter
        }
    }

    private fun initContent() {
        binding.refreshLayout.autoRefresh()
    }

    private fun initCloseListener() {
        binding.titleView.setCloseListener {
            dismiss()
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.apply {
            setupRefreshLayout({

                // The list is emptied before page 1 is requested, so page-1 logs are not appended
                // after old pages.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                mViewModel.fetchRecords(1, 0)
            }, {
                mViewModel.fetchRecords(currentPage, 1)
            })
        }
    }


}

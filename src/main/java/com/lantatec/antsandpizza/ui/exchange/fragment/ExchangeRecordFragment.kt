/*
 * Shows the records of one type in a pull-to-refresh list. newInstance stores the type in the
 * arguments, and the lazy type reads it back. A pull, or refreshData, runs the refresh action,
 * which asks the ViewModel to load that type. Both the records LiveData and the base liveData end
 * in onRecordsLoaded, which stops the refresh indicator and fills the list or shows the empty
 * view.
 */
package com.lantatec.antsandpizza.ui.exchange.fragment

import android.os.Bundle
import android.view.View
import com.gl.baselibrary.base.fragment.BaseFragment
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeRecordBean
import com.lantatec.antsandpizza.databinding.FragmentExchangeRecordBinding
import com.lantatec.antsandpizza.ui.exchange.adapter.ExchangeRecordAdapter
import com.lantatec.antsandpizza.ui.exchange.viewmodel.ExchangeViewModel
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import unnamed.ViewBindingDelegate
import unnamed.setEmptyView
import unnamed.setupRefreshLayout

/**
 * One page of the exchange records: the records of the type given to [newInstance] (1, 2 or 3),
 * reloaded by a pull and each time the page comes back.
 */
class ExchangeRecordFragment : BaseFragment() {

    companion object {
        private const val PARAM_TYPE = "PARAM_TYPE"
        fun newInstance(type: Int): ExchangeRecordFragment {
            return ExchangeRecordFragment().apply {
                arguments = Bundle().apply { putInt(PARAM_TYPE, type) }
            }
        }
    }

    private val binding by ViewBindingDelegate(FragmentExchangeRecordBinding::class.java, this)
    /**
     * Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when arguments
     * itself is null.
     */
    private val type: Int by lazy { arguments?.getInt(PARAM_TYPE) ?: 1 }
    private val adapter by lazy { ExchangeRecordAdapter() }
    /**
     * initViewModel must set this before initView's refresh action or observeData use it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: ExchangeViewModel

    override fun getRootView(): View = binding.root

    override fun initViewModel() {
        mViewModel = getViewModel(ExchangeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The refresh action loads this page's own type, so each page reloads only its records.
        binding.mRefreshLayout.setupRefreshLayout(refreshAction = { mViewModel.load(type) })
        binding.mRecyclerView.run {
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = this@ExchangeRecordFragment.adapter
        }
    }

    override fun refreshData() {
        // Reloading goes through the refresh layout, so the indicator shows and the same refresh
        // action runs.
        binding.mRefreshLayout.autoRefresh()
    }

    override fun observeData() {
        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so
        // finished loads never touch a dead binding.
        mViewModel.recordsLiveData.observe(viewLifecycleOwner, ::onRecordsLoaded)
        // Any value on liveData is handled as a failed load; its content is ignored.
        mViewModel.liveData.observe(viewLifecycleOwner) { onRecordsLoaded(null) }
    }

    /** An empty or failed load shows the empty view, which reloads when tapped. */
    private fun onRecordsLoaded(bean: ExchangeRecordBean?) {
        // Stopping the indicator first ends it in both the empty and the filled branch.
        binding.mRefreshLayout.finishRefresh()
        if (bean == null || bean.list.isEmpty()) {
            // Clearing the rows before setting the empty view keeps earlier records from staying
            // on screen.
            adapter.setList(null)
            adapter.setEmptyView(requireContext()) { binding.mRefreshLayout.autoRefresh() }
        } else {
            adapter.setList(bean.list)
        }
    }
}

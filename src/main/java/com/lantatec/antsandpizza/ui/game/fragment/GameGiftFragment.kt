/*
 * Shows the user's treasure boxes as a near-full-screen dialog with a pull-to-refresh list. The
 * refresh lambda clears the list and calls GiftViewModel.requestGifts. Gift replies on
 * giftLiveData and box updates from the application-scoped ShareViewModel both go through
 * showBoxes. showBoxes saves the first-box flag and the ids to DataManager, then fills the adapter
 * with one entry per id. A reply on liveData stops the refresh and shows an empty view whose
 * action refreshes again. A refresh also starts on every onResume, so the list reloads each time
 * the dialog comes back.
 */
package com.lantatec.antsandpizza.ui.game.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.box.UserBoxBean
import com.lantatec.antsandpizza.base.bean.box.UserBoxInfo
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.databinding.FragmentGameGiftBinding
import com.lantatec.antsandpizza.ui.game.adapter.GameGiftAdapter
import com.lantatec.antsandpizza.ui.game.viewmodel.GiftViewModel
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.lantatec.antsandpizza.widget.WrapContentLinearLayoutManager
import unnamed.DataManager
import unnamed.GameGiftItemClickListener
import unnamed.ViewBindingDelegate
import unnamed.getNavigationBarHeight
import unnamed.getScreenHeight
import unnamed.hasContent
import unnamed.isNavigationBarShown
import unnamed.setEmptyView
import unnamed.setupRefreshLayout
import unnamed.splitList

class GameGiftFragment : BaseDialogFragment() {
    private val binding by ViewBindingDelegate(FragmentGameGiftBinding::class.java, this)

    /**
     * Starts empty; the same instance is given to the RecyclerView and to the child click
     * listener.
     */
    private val adapter by lazy { GameGiftAdapter(mutableListOf()) }

    private lateinit var mViewModel: GiftViewModel

    private lateinit var mShareViewModel: ShareViewModel

    companion object {
        fun newInstance(): GameGiftFragment {
            return GameGiftFragment()
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initWindow() {
        val window = requireDialog().window

        window?.decorView?.setPadding(0, 0, 0, 0)
        // With a navigation bar shown, its height is added to the screen height, e.g. 2160 + 126 =
        // 2286 px.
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
        // The edited attributes are assigned back so the 0.9 dim applies to the window.
        window?.attributes = attributes
    }

    override fun initViewModel() {
        mViewModel = getViewModel(GiftViewModel::class.java)
        mShareViewModel = getApplicationViewModel(ShareViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()

        initCloseListener()

        initRefresh()
    }

    override fun initObserve() {

        mViewModel.giftLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            showBoxes(it)
        }

        mViewModel.liveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            adapter.setEmptyView(requireContext()) {
                binding.refreshLayout.autoRefresh()
            }
        }

        mShareViewModel.userBox.observe(this) {
            // The shared value is cast, so anything other than a UserBoxBean throws
            // ClassCastException here.
            showBoxes(it as UserBoxBean)
        }
    }

    override fun onResume() {
        // Called before super.onResume, so the refresh starts on every resume, not only the first.
        binding.refreshLayout.autoRefresh()
        super.onResume()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = this@GameGiftFragment.adapter
        }

        adapter.addChildClickViewIds(R.id.tv_open)

        // Child clicks are throttled to one per 1000 ms
        adapter.setOnItemChildClickListener(GameGiftItemClickListener(adapter, 1000L, this))
    }

    private fun showBoxes(bean: UserBoxBean) {
        // In the empty branch, this clear plus notifyDataSetChanged removes the previous boxes
        // from view; setList replaces the data in the other branch.
        adapter.data.clear()
        DataManager.boxFirst = bean.isFirst
        DataManager.boxIds = bean.treasureIds
        // A null treasureIds is read as "[]", so hasContent and splitList never receive null.
        val hasIds = (bean.treasureIds ?: "[]").hasContent()
        if (hasIds) {
            adapter.setList(mutableListOf<UserBoxInfo>().apply {
                // Adds one identical UserBoxInfo per element of the split list; e.g. three ids
                // give three rows with the same treasureType and isFirst, while the ids themselves
                // stay only in DataManager.boxIds.
                repeat((bean.treasureIds ?: "[]").splitList().size) {
                    add(UserBoxInfo(bean.treasureType, bean.isFirst))
                }
            })
        } else {
            adapter.notifyDataSetChanged()
            adapter.setEmptyView(requireContext()) {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun initCloseListener() {
        binding.titleView.setCloseListener {
            dismiss()
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.apply {
            // Load-more is off, so the list comes only from the refresh lambda below.
            setEnableLoadMore(false)
            setupRefreshLayout({
                // Old boxes are cleared before the request, so they are not shown while the new
                // list loads.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                mViewModel.requestGifts()
            })
        }
    }
}

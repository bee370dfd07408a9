/*
 * Splits the fragment lifecycle into overridable no-op hooks: the root view from the first root
 * hook that returns one, setup and observers once per view in onViewCreated, refresh hooks on
 * every resume. View-model shortcuts cover three scopes: this fragment, its activity and the
 * application.
 */
package com.gl.baselibrary.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Fragment base for the pages of the main pager and the invite screens. The root view comes from
 * whichever root hook the page overrides; view models, views and observers are set up in that order
 * once the view exists, and the refresh hooks run each time the page comes back to the front.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Tried left to right, first non-null wins; getRefreshLayout's SmartRefreshLayout, last in
     * line, becomes the whole root. If all return null, onViewCreated and its hooks do not run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView() ?: getContentView() ?: getRootView() ?: createView() ?: getRefreshLayout()

    /**
     * Runs again each time the view is recreated, as after a return from the back stack, while the
     * fragment itself lives on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViewModels()
        initView(savedInstanceState)
        onInit(savedInstanceState)
        observeData()
        bindObservers()
    }

    /**
     * Also runs on the first display, right after the onViewCreated hooks, so a page that loads in
     * both places loads twice.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
        autoRefresh()
    }

    open fun createContentView(): View? = null
    open fun getContentView(): View? = null
    open fun getRootView(): View? = null
    open fun createView(): View? = null
    open fun getRefreshLayout(): SmartRefreshLayout? = null

    open fun initViewModel() {}
    open fun initViewModels() {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun onInit(savedInstanceState: Bundle?) {}
    open fun observeData() {}
    open fun bindObservers() {}
    open fun refreshData() {}
    open fun autoRefresh() {}
    open fun finishRefresh() {}
    open fun stopRefresh() {}

    /**
     * Scoped to this fragment; the two aliases below return the same instance.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]
    fun <T : ViewModel> getInstance(modelClass: Class<T>): T = getViewModel(modelClass)
    fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T = getViewModel(modelClass)
    /**
     * Shared by every fragment of the same activity for a given class; requireActivity throws if
     * the fragment is not attached.
     */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T = ViewModelProvider(requireActivity())[modelClass]
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T = getActivityViewModel(modelClass)
    /**
     * Same store as BaseApplication's; the cast needs an Application that is a
     * ViewModelStoreOwner.
     */
    fun <T : ViewModel> getApplicationInstance(modelClass: Class<T>): T {
        val app = requireActivity().application
        return ViewModelProvider(app as ViewModelStoreOwner, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[modelClass]
    }
}

/*
 * Dialog counterpart of the other base screens: onCreateView takes its root from the first root
 * hook that returns one, onViewCreated runs the setup hooks, and onStart runs the window hooks
 * once the dialog is shown. Several names cover each stage; a dialog overrides only those it
 * needs.
 */
package com.gl.baselibrary.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * DialogFragment base. The root view comes from whichever root hook the dialog overrides; view
 * models, views and observers are set up in that order once the view exists, and the window hooks
 * run when the dialog's window is there (onStart).
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Hooks are tried left to right and the first non-null view wins; if all return null there is
     * no view, and onViewCreated with its hooks is not called. The no-argument onCreateView is its
     * own hook, not this framework callback.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getRootView() ?: onCreateView() ?: getLayoutView() ?: createContentView() ?: createRootView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews(savedInstanceState)
        initView(savedInstanceState)
        onInit(savedInstanceState)
        setupViews(savedInstanceState)
        onCreateViewSetup(savedInstanceState)
        initObserve()
        observeViewModel()
    }

    /**
     * super.onStart shows the dialog, so the window hooks come after it; they run on every start,
     * not once.
     */
    override fun onStart() {
        super.onStart()
        initWindow()
        adjustWindowLayout()
    }

    open fun getRootView(): View? = null
    open fun onCreateView(): View? = null
    open fun getLayoutView(): View? = null
    open fun createContentView(): View? = null
    open fun createRootView(): View? = null

    open fun initWindow() {}
    open fun adjustWindowLayout() {}
    open fun initViewModel() {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun onInit(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun onCreateViewSetup(savedInstanceState: Bundle?) {}
    open fun initObserve() {}
    open fun observeViewModel() {}

    fun getHostActivity(): FragmentActivity? = activity

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]
    /**
     * requireActivity throws when the dialog is not attached; the cast needs an Application that
     * is a ViewModelStoreOwner, as BaseApplication is.
     */
    fun <T : ViewModel> getApplicationViewModel(modelClass: Class<T>): T {
        val app = requireActivity().application
        return ViewModelProvider(app as ViewModelStoreOwner, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[modelClass]
    }
}

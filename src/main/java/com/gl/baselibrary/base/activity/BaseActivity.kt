/*
 * Runs a fixed sequence of overridable no-op hooks in onCreate and offers shortcuts for fetching
 * view models from this activity's store or the application's. Hooks run on every onCreate, so
 * again when a configuration change recreates the activity; several names cover the same stage,
 * and a screen overrides only the ones it uses.
 */
package com.gl.baselibrary.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Activity base. onCreate runs the hooks in this order: status bar, view models, views, observers.
 * The content view is set by the screen's binding delegate on the first read of its binding.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        initImmersionBar()
        initViewModel()
        init(savedInstanceState)
        initData(savedInstanceState)
        initView(savedInstanceState)
        setupViews(savedInstanceState)
        observe()
        observeData()
        observeViewModel()
        initObserver()
    }

    open fun initStatusBar() {}
    open fun initImmersionBar() {}
    open fun initViewModel() {}
    open fun init(savedInstanceState: Bundle?) {}
    open fun initData(savedInstanceState: Bundle?) {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun observe() {}
    open fun observeData() {}
    open fun observeViewModel() {}
    open fun initObserver() {}

    /**
     * Scoped to this activity: the same class returns the same instance until the activity
     * finishes, across configuration changes. The two activity-scope helpers below are this same
     * call.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]

    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T = getViewModel(modelClass)

    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T = getViewModel(modelClass)

    /**
     * The cast needs an Application that is a ViewModelStoreOwner, as BaseApplication is;
     * otherwise it throws ClassCastException.
     */
    fun <T : ViewModel> getApplicationViewModel(modelClass: Class<T>): T =
        ViewModelProvider(application as ViewModelStoreOwner,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application))[modelClass]

    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T = getApplicationViewModel(modelClass)
}

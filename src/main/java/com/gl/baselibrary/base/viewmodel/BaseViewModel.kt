package com.gl.baselibrary.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 提供LiveData的ViewModel
 */
open class BaseViewModel : ViewModel() {

    /**
     * The LiveData is created on the first read of liveData, and every later read returns that
     * same instance.
     */
    private val liveDataLazy: Lazy<MutableLiveData<Any?>> = lazy(LiveDataFactory)

    val liveData: MutableLiveData<Any?>
        get() = liveDataLazy.value

    object LiveDataFactory : () -> MutableLiveData<Any?> {
        override operator fun invoke(): MutableLiveData<Any?> = MutableLiveData()
    }
}

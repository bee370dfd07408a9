/*
 * Holds one lazily created MutableLiveData of Any? that subclasses and their observers share.
 */
package com.gl.baselibrary.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 提供LiveData的ViewModel
 */
open class BaseViewModel : ViewModel() {

    val liveData: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>() }
}

package com.lantatec.antsandpizza.ui.upgradegift.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.GiftRepository

class UpgradeGiftViewModel : BaseViewModel() {
    private val repository by lazy { GiftRepository(viewModelScope, getLoadState()) }

    fun getRepository(): GiftRepository {
        return repository
    }

    private val liveData by lazy {
        MutableLiveData<Any>()
    }

    fun getLiveData2(): MutableLiveData<Any> {
        return liveData
    }

    /**
     * Always loads into the same LiveData instance, so an observer attached once stays valid
     * across every refresh.
     */
    fun refresh() {
        getRepository().load(getLiveData2())
    }

}

/*
 * Holds the store's LiveData and hands all loading and draw work to a lazily built
 * StoreRepository. Each call passes in the LiveData it should fill, so results come from the
 * repository, not from this class.
 */
package com.lantatec.antsandpizza.ui.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantatec.antsandpizza.base.bean.store.StoreAdError
import com.lantatec.antsandpizza.base.bean.store.StoreAdReward
import com.lantatec.antsandpizza.base.bean.store.WelfareBean

import com.gl.baselibrary.base.viewmodel.BaseViewModel

import unnamed.StoreRepository

class StoreViewModel : BaseViewModel() {
    val welfareLiveData by lazy { MutableLiveData<WelfareBean>() }
    val rewardLiveData by lazy { MutableLiveData<StoreAdReward>() }
    val adErrorLiveData by lazy { MutableLiveData<StoreAdError>() }
    /**
     * Built on first use. Because it runs on viewModelScope, its coroutines are cancelled when
     * this ViewModel is cleared.
     */
    val repository by lazy { StoreRepository(viewModelScope, liveData) }

    fun loadStore() {
        repository.fetchStore(welfareLiveData)
    }

    /**
     * Results arrive through rewardLiveData and adErrorLiveData, not welfareLiveData.
     */
    fun submitDraw(type: Int, count: Int, index: Int) {
        repository.submitDraw(type, count, index, rewardLiveData, adErrorLiveData)
    }
}

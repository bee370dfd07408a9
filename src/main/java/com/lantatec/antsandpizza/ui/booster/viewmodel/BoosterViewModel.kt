/*
 * Backs a store screen with billing: a lazily built BillingViewModel, sharing viewModelScope and
 * the base class's liveData, receives refresh's store-list load into stateLiveData and activate's
 * purchase query into resultLiveData.
 */
package com.lantatec.antsandpizza.ui.booster.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.lantatec.antsandpizza.base.bean.store.StoreBean
import com.lantatec.antsandpizza.base.result.ApiResult
import unnamed.BillingViewModel

class BoosterViewModel : BaseViewModel() {
    private val manager by lazy {
        BillingViewModel(
            viewModelScope, liveData
        )
    }
    val stateLiveData by lazy { MutableLiveData<StoreBean>() }
    val resultLiveData by lazy { MutableLiveData<ApiResult<*>>() }
    fun refresh() {
        manager.loadStoreList(stateLiveData)
    }

    fun activate(productRes: Int) {
        manager.queryPurchase(productRes, resultLiveData)
    }
}

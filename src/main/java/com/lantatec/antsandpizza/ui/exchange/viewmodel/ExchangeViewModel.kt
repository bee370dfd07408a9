package com.lantatec.antsandpizza.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.ExchangeRepository

class ExchangeViewModel : BaseViewModel() {

    /**
     * Built lazily on viewModelScope, so the repository's coroutines are cancelled when this
     * ViewModel is cleared.
     */
    val repository by lazy { ExchangeRepository(viewModelScope, liveData) }
    val statusLiveData by lazy { MutableLiveData<Any>() }
    val payResultLiveData by lazy { MutableLiveData<Any>() }
    val resultLiveData by lazy { MutableLiveData<String>() }
    val errorLiveData by lazy { MutableLiveData<Any>() }
    val loadingLiveData by lazy { MutableLiveData<Any>() }

    /**
     * 用户信息提交
     */
    fun pay(itemId: String, payee: String, accountId: String, qrCode: String) {
        repository.pay(itemId, payee, accountId, qrCode, payResultLiveData)
    }

    /**
     * 加载兑换列表
     */
    fun load(type: Int) {
        repository.loadList(type, errorLiveData)
    }

    /**
     * 加载兑换状态
     */
    fun loadStatus() {
        repository.loadStatus(statusLiveData)
    }

    fun loadItems(resList: List<Any>) {
        repository.loadItems(resList) { dataList ->
            resultLiveData.postValue(dataList)
        }
    }

}

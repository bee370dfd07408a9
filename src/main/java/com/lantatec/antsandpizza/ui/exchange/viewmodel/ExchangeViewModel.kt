package com.lantatec.antsandpizza.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeRecordBean
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeResult
import com.lantatec.antsandpizza.base.bean.exchange.GiftCardBean
import com.lantatec.antsandpizza.base.result.ApiResult
import unnamed.ExchangeRepository

class ExchangeViewModel : BaseViewModel() {

    /**
     * Built lazily on viewModelScope, so the repository's coroutines are cancelled when this
     * ViewModel is cleared.
     */
    val repository by lazy { ExchangeRepository(viewModelScope, liveData) }
    val statusLiveData by lazy { MutableLiveData<GiftCardBean>() }
    val payResultLiveData by lazy { MutableLiveData<ApiResult<ExchangeResult>>() }
    val resultLiveData by lazy { MutableLiveData<String?>() }
    val errorLiveData by lazy { MutableLiveData<ExchangeRecordBean?>() }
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
     * 加载兑换状态：可兑换的礼品卡列表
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

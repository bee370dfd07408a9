/*
 * A view model that exposes LiveData holders for the exchange screens; each public method hands a
 * request to the repository, and the repository or a callback posts the outcome into the matching
 * holder. Every holder is created lazily on first access. Results and errors go through postValue,
 * so they can be delivered from a background thread. The gold store calls report failures as
 * ItemError, and a purchase carries its list position through both outcomes.
 */
package com.lantatec.antsandpizza.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeBean
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeRecordBean
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeResult
import com.lantatec.antsandpizza.base.bean.exchange.GiftCardBean
import com.lantatec.antsandpizza.base.bean.exchange.GoldStoreBuy
import com.lantatec.antsandpizza.http.param.RequestParam
import com.lantatec.antsandpizza.base.result.ApiResult
import unnamed.ApiClient
import unnamed.ExchangeRepository
import unnamed.ItemError
import unnamed.MapUtils

class ExchangeViewModel : BaseViewModel() {

    /**
     * Built on first use from viewModelScope and the base class's liveData; every request method
     * below goes through this one instance.
     */
    val repository by lazy { ExchangeRepository(viewModelScope, liveData) }
    val statusLiveData by lazy { MutableLiveData<GiftCardBean>() }
    val payResultLiveData by lazy { MutableLiveData<ApiResult<ExchangeResult>>() }
    val resultLiveData by lazy { MutableLiveData<String?>() }
    val recordsLiveData by lazy { MutableLiveData<ExchangeRecordBean?>() }
    val loadingLiveData by lazy { MutableLiveData<Any>() }
    val exchangeData by lazy { MutableLiveData<ExchangeBean>() }
    val loadError by lazy { MutableLiveData<ItemError>() }
    val buyResult by lazy { MutableLiveData<GoldStoreBuy>() }
    val buyError by lazy { MutableLiveData<ItemError>() }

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
        repository.loadList(type, recordsLiveData)
    }

    /**
     * 加载兑换状态：可兑换的礼品卡列表
     */
    fun loadStatus() {
        repository.loadStatus(statusLiveData)
    }

    fun loadItems(resList: List<Any>) {
        // The callback posts whatever string the repository produces for the given list, including
        // null.
        repository.loadItems(resList) { dataList ->
            resultLiveData.postValue(dataList)
        }
    }

    /**
     * 金币商店列表
     */
    fun loadList() {
        // Failures use position -1 in ItemError because a list load is not tied to any row.
        repository.launchRequest(
            { ApiClient.apiService.getGoldStoreList(MapUtils.createParams()).apiResult().data },
            { exchangeData.postValue(it) },
            { loadError.postValue(ItemError(-1, it.message)) },
        )
    }

    /**
     * 金币商店购买；结果和错误都带回列表中的位置
     */
    fun exchange(id: Int, position: Int) {
        repository.launchRequest(
            { ApiClient.apiService.goldStoreBuy(RequestParam.requestGoldStoreBuy(id), MapUtils.createParams()).apiResult().data },
            { it.position = position; buyResult.postValue(it) },
            { buyError.postValue(ItemError(position, it.message)) },
            true,
        )
    }
}

package com.lantatec.antsandpizza.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.lantatec.antsandpizza.base.bean.box.AcquireBox
import com.lantatec.antsandpizza.base.bean.box.OpenBoxReward
import com.lantatec.antsandpizza.base.bean.box.ProgressResult
import com.lantatec.antsandpizza.base.bean.box.UserBoxBean
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.antsandpizza.base.bean.prop.PropBean
import com.lantatec.antsandpizza.base.bean.prop.RequestProp
import com.lantatec.antsandpizza.base.bean.store.StoreInfo
import com.lantatec.antsandpizza.base.bean.updatebox.UpdateBoxBean
import com.lantatec.antsandpizza.base.bean.user.IndexSignReward
import com.lantatec.antsandpizza.base.bean.user.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ApiError
import unnamed.DataManager
import unnamed.GameRewardViewModel
import unnamed.MapUtils

/**
 * The main screen's data: the user, the game progress and boxes, props, the auto-click store, the
 * lucky draw and the sign reward. Every request goes through the game repository
 * (GameRewardViewModel); each result and error lands in the LiveData MainActivity observes.
 */
class MainViewModel : BaseViewModel() {

    val userInfo = MutableLiveData<UserInfo?>()
    val userInfoError = MutableLiveData<ApiError>()
    val acquireBox = MutableLiveData<AcquireBox>()
    val acquireError = MutableLiveData<ApiError>()
    val buyPropResult = MutableLiveData<StoreInfo>()
    val usePropResult = MutableLiveData<RequestProp>()
    val usePropError = MutableLiveData<ApiError>()
    val signReward = MutableLiveData<IndexSignReward>()
    val signError = MutableLiveData<ApiError>()
    val submitResult = MutableLiveData<ProgressResult>()
    val userBox = MutableLiveData<UserBoxBean>()
    val openBoxReward = MutableLiveData<OpenBoxReward>()
    val openBoxError = MutableLiveData<ApiError>()
    val luckyDraw = MutableLiveData<LuckyDrawBean>()
    val upgradeBox = MutableLiveData<UpdateBoxBean>()
    val propList = MutableLiveData<PropBean?>()
    val propListError = MutableLiveData<ApiError>()
    val storeInfo = MutableLiveData<StoreInfo>()

    // Errors of the requests that have no error LiveData of their own; MainActivity shows none.
    private val repository by lazy { GameRewardViewModel(viewModelScope, liveData) }

    /** Device login, which answers with the user. */
    fun getUserInfo() = repository.requestAuthDevices(userInfo, userInfoError)

    fun acquire() = repository.requestAcquireBox(acquireBox, acquireError)

    /** Buys auto-click time (after a rewarded ad); the answer is the store's new state. */
    fun buyProp() = repository.addAutoSlide(buyPropResult, usePropError)

    fun checkLuckyDraw() = repository.drawLuckyDraw(false, luckyDraw)

    fun requestLuckyDraw(show: Boolean) = repository.drawLuckyDraw(show, luckyDraw)

    fun getPropList() = repository.loadPropList(propList, propListError)

    fun getStoreInfo() = repository.loadAutoSlideInfo(storeInfo)

    fun getUserBox() = repository.requestUserBox(userBox)

    fun openBox(boxId: String?) = repository.openBox(boxId, openBoxReward, openBoxError)

    /** Reloads the upgrade-gift box state. */
    fun refreshData() = repository.loadBoxInfo(upgradeBox)

    fun submitProgress(progress: String, money: String, isGift: Boolean) =
        repository.updateProgress(progress, money, isGift, submitResult)

    // Its failures reach usePropError, whose tip MainActivity shows.
    fun useProp(propId: Int) = GameRewardViewModel(viewModelScope, usePropError).requestProp(propId, usePropResult)

    /** Sends the messaging token; MainActivity asks only on the first start, so a failed upload is not sent again. */
    fun uploadToken(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ApiClient.apiService.uploadToken(token, MapUtils.createParams()).apiResult()
                DataManager.setTokenSubmitted(true)
            } catch (e: Exception) {
                liveData.postValue(ApiError(message = e.message))
            }
        }
    }
}

package com.lantatec.antsandpizza.ui.upgradegift.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.GiftRepository

class UpgradeGiftViewModel : BaseViewModel() {
    private val giftRepository by lazy { GiftRepository(viewModelScope, liveData) }

    fun getRepository(): GiftRepository {
        return giftRepository
    }

    private val boxInfoLiveData by lazy {
        MutableLiveData<Any>()
    }

    /**
     * Posted once the server has granted the level-up gift. Not replayed to a later dialog (this
     * view model lives as long as the activity).
     */
    val upgradeResult by lazy { UnPeekLiveData<Unit>() }

    fun getBoxInfoData(): MutableLiveData<Any> {
        return boxInfoLiveData
    }

    /**
     * Always loads into the same LiveData instance, so an observer attached once stays valid
     * across every refresh.
     */
    fun refresh() {
        getRepository().load(getBoxInfoData())
    }

    fun upgrade() {
        getRepository().upgrade(upgradeResult)
    }

}

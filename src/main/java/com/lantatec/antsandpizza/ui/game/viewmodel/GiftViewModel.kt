/*
 * Requests the user's gift boxes: requestGifts passes giftLiveData, typed for UserBoxBean, to a
 * GiftUseCase that is built lazily on first use with viewModelScope and BaseViewModel's liveData.
 */
package com.lantatec.antsandpizza.ui.game.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantatec.antsandpizza.base.bean.box.UserBoxBean
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.GiftUseCase

class GiftViewModel : BaseViewModel() {
     val useCase by lazy {
        GiftUseCase(viewModelScope, liveData)
    }
     val giftLiveData by lazy {
        MutableLiveData<UserBoxBean>()
    }

    fun requestGifts() {
        useCase.loadGifts(giftLiveData)
    }
}

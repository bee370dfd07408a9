/*
 * Loads the invite history through HistoryRepository into resultData, which the screen observes.
 * The repository shares this model's liveData and viewModelScope.
 */
package com.lantatec.antsandpizza.ui.invite.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.lantatec.antsandpizza.base.bean.invite.InviteListInfo
import unnamed.HistoryRepository

class InviteHistoryViewModel  :  BaseViewModel() {
    /**
     * It is created lazily on the first loadHistory call.
     */
    val repository by lazy{
        HistoryRepository(viewModelScope, liveData)
    }
    val resultData: MutableLiveData<InviteListInfo> by lazy {
        MutableLiveData<InviteListInfo>()
    }
    fun loadHistory() {
        repository. loadHistory(resultData);
    }
}

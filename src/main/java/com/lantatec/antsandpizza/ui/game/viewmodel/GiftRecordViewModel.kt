/*
 * Fetches opened-box records: fetchRecords passes recordLiveData, typed for OpenBoxRecordBean, to
 * a GiftRecordUseCase that is built lazily on first use with viewModelScope and BaseViewModel's
 * liveData.
 */
package com.lantatec.antsandpizza.ui.game.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantatec.antsandpizza.base.bean.box.OpenBoxRecordBean
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.GiftRecordUseCase

class GiftRecordViewModel : BaseViewModel() {
     val useCase by lazy {
        GiftRecordUseCase(viewModelScope, liveData)
    }
     val recordLiveData by lazy {
        MutableLiveData<OpenBoxRecordBean>()
    }

    /**
     * page and loadType are passed on unchanged.
     */
    fun fetchRecords(page: Int, loadType: Int) {
        useCase.loadRecords(page, loadType, recordLiveData)
    }
}

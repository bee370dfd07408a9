/*
 * Backs the invite-code input screen. loadInviteStatus fills statusData and submitCode fills
 * codeResultData, both through one lazily built InputRepository. That repository shares this
 * model's liveData and viewModelScope.
 */
package com.lantatec.antsandpizza.ui.invite.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.lantatec.antsandpizza.base.bean.invite.InputCode
import com.lantatec.antsandpizza.base.bean.invite.InviteCodeStatus
import com.lantatec.antsandpizza.base.result.ApiResult
import unnamed.InputRepository

class InviteInputViewModel   : BaseViewModel() {
    val repository by lazy {
        InputRepository(viewModelScope, liveData)
    }
    val statusData: MutableLiveData<InviteCodeStatus> by lazy {
        MutableLiveData<InviteCodeStatus>()
    }

    val codeResultData: MutableLiveData<ApiResult<InputCode>> by lazy {
        MutableLiveData<ApiResult<InputCode>>()
    }

    fun loadInviteStatus() {
        repository. loadInviteStatus( statusData);
    }

    /**
     * The code is passed to the repository unchecked. Its ApiResult is posted to codeResultData
     * for the screen to read.
     */
    fun submitCode(code: String) {
        repository. submitCode(code, codeResultData);
    }
}

/*
 * Exposes login and registration to the UI by passing each LoginInfoBean to a lazily created
 * LoginUseCase, which runs in viewModelScope and publishes the resulting UserBean, or null,
 * through loginResult.
 */
package com.lantatec.antsandpizza.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantatec.antsandpizza.base.bean.user.LoginInfoBean
import com.lantatec.antsandpizza.base.bean.user.UserBean
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.LoginUseCase

class LoginViewModel : BaseViewModel() {

    val loginUseCase by lazy { LoginUseCase(viewModelScope, liveData) }

    val loginResult: MutableLiveData<UserBean?> by lazy { MutableLiveData() }

    fun login(loginInfo: LoginInfoBean) {
        loginUseCase.login(loginInfo, loginResult)
    }

    fun register(loginInfo: LoginInfoBean) {
        loginUseCase.register(loginInfo, loginResult)
    }
}

/*
 * Loads the invite reward into resultData through a lazily created InviteRepository. The
 * repository shares this model's viewModelScope and liveData, which InviteModeLinkFragment
 * observes to end its refresh.
 */
package com.lantatec.antsandpizza.ui.invite.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantatec.antsandpizza.base.bean.user.InviteRewardBean
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.InviteRepository

class InviteViewModel  : BaseViewModel() {
    val repository  by lazy{
        InviteRepository(viewModelScope, liveData)
    }

    val resultData: MutableLiveData<InviteRewardBean> by lazy {
        MutableLiveData<InviteRewardBean>()
    }
    fun loadInvite(){
         repository. loadInvite(resultData);
    }

}

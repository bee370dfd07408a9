/*
 * Links the skill screen to one SkillUseCase that is built lazily with viewModelScope and
 * BaseViewModel's liveData. loadSkills hands it statusLiveData for PropLevelBean, and upgrade
 * hands it levelLiveData for UpdatePropLevel.
 */
package com.lantatec.antsandpizza.ui.game.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantatec.antsandpizza.base.bean.prop.PropLevelBean
import com.lantatec.antsandpizza.base.bean.prop.UpdatePropLevel
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.SkillUseCase

class SkillViewModel : BaseViewModel() {

    val useCase by lazy { SkillUseCase(viewModelScope, liveData) }
    val levelLiveData by lazy { MutableLiveData<UpdatePropLevel>() }
    val statusLiveData by lazy { MutableLiveData<PropLevelBean>() }

    fun loadSkills() {
        useCase.loadSkills(statusLiveData)
    }

    /**
     * The five arguments are passed on as given, with levelLiveData added, and
     * UpgradeSkillFragment reads position, obj and currentMoney back from that result.
     */
    fun upgrade(type: Int, index: Int, currentLevel: String, upgradeLevel: Int, currentMoney: String) {
        useCase.upgrade(type, index, currentLevel, upgradeLevel, currentMoney, levelLiveData)
    }
}

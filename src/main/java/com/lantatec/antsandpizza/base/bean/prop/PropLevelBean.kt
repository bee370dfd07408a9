package com.lantatec.antsandpizza.base.bean.prop

/**
 *
 *  Desc: 道具等级
 *
 */
data class PropLevelBean(
    val propLevels: List<PropInfo> = emptyList()
)

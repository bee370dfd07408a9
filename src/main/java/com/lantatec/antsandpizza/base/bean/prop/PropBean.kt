package com.lantatec.antsandpizza.base.bean.prop

/**
 *
 *  Desc: 用户道具
 *
 */
data class PropBean(
    val antsPropLogs: List<PropInfo>? = null
)

package com.lantatec.antsandpizza.base.bean.box

/**
 *
 *  Desc: 用户拥有的宝箱
 *
 */
data class UserBoxBean(
    // 是否首个宝箱
    val isFirst: Boolean = false,
    // 宝箱id，格式 "[id1,id2]"
    val treasureIds: String? = null,
    // 宝箱类型 1 银 2 金
    val treasureType: Int = 0
)

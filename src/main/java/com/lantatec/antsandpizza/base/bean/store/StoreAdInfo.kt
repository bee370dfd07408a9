package com.lantatec.antsandpizza.base.bean.store

/**
 *
 *  Desc: 商店广告数据
 *
 */
data class StoreAdInfo(
    // 奖励类型
    val type: Int = 0,
    // 奖励数量
    val rewardNum: Int = 1,
    // 已看的广告数量
    val currentNum: Int = 0,
    // 累计需要的广告数量
    val totalAdNum: Int = 0,
    // 是否禁用广告
    val disable: Boolean = false
)

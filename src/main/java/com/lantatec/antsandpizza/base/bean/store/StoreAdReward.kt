package com.lantatec.antsandpizza.base.bean.store

/**
 *
 *  Desc: 商店广告-奖励数据呈现
 *
 */
data class StoreAdReward(
    // 奖励钻石数量
    val diamondNum: Int = 0,
    // 奖励道具ID
    val propId: Int = -1,
    // 奖励金币数量
    val goldNum: Int = 0,
    // 位置
    var position: Int = -1,
    // 当前奖励类型
    var mType: Int = -1
)

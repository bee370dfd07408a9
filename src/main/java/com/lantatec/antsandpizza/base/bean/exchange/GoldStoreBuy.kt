package com.lantatec.antsandpizza.base.bean.exchange

/**
 *
 *  Desc: 金币商店购买结果
 *
 */
data class GoldStoreBuy(
    var position: Int = -1,
    // 购买后的金币
    val gold: Int = 0,
    // 购买后的钻石，-1 表示未变化
    val diamond: Int = -1
)

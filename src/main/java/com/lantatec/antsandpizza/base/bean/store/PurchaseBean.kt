package com.lantatec.antsandpizza.base.bean.store

import com.lantatec.antsandpizza.base.bean.prop.PropInfo

/**
 *
 *  Desc: 商店道具购买
 *
 */
data class PurchaseBean(
    // 单个可获得的钻石
    val diamond:Int = 0,
    // 道具展示
    val prop: PropInfo,
    // 购买的位置
    var position: Int = -1
)

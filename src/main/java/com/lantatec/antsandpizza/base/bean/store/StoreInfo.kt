package com.lantatec.antsandpizza.base.bean.store

/**
 *
 *  Desc: 商店特卖的道具
 *
 */
data class StoreInfo(
    // 道具id
    val id: Int = 0,
    // 道具价格
    val price: Int = 0,
    // 效果时间
    val effect: Int = 0,
    // 是否禁止购买
    val disable: Boolean = false,
    // 已购买数量
    val logCount: Int = 0,
    // 道具最大购买次数
    val maxCount: Int = 0,
    // 道具状态
    val status: Int = 0
)

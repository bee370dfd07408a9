package com.lantatec.antsandpizza.base.bean.store

/**
 *
 *  Desc: 福利商店（看广告领奖励）
 *
 */
data class WelfareBean(
    // 道具 14
    val prop: StoreAdInfo = StoreAdInfo(),
    // 金币 12
    val gold: StoreAdInfo = StoreAdInfo(),
    // 钻石 13
    val diamond: StoreAdInfo = StoreAdInfo()
)

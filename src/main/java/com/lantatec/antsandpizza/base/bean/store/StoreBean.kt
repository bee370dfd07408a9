package com.lantatec.antsandpizza.base.bean.store

/**
 *
 *  Desc: 商店
 *
 */
data class StoreBean(
    // Prop详细信息
    val propList: List<StoreInfo>
)

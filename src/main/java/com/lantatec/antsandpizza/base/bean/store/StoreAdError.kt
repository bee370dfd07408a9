package com.lantatec.antsandpizza.base.bean.store

/**
 *
 *  Desc: 允许观看广告的次数用完了
 *
 */
data class StoreAdError(
    var requestType: Int = -1,
    var currentCount: Int = -1,
    var position: Int = -1
)

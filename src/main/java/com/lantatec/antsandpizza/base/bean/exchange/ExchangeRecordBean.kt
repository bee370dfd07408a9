package com.lantatec.antsandpizza.base.bean.exchange

/**
 *
 *  Desc: 兑换记录列表
 *
 */
data class ExchangeRecordBean(
    val list: List<GoldStoreLogInfo> = emptyList(),
    // 1 / 2 / 3 记录类型
    var type: Int = 0
)

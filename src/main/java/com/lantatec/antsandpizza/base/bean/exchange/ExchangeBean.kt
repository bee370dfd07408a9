package com.lantatec.antsandpizza.base.bean.exchange

/**
 *
 *  Desc: 金币商店列表
 *
 */
data class ExchangeBean(
    val list: List<ExchangeInfo> = emptyList()
)

package com.lantatec.antsandpizza.base.bean.exchange

/**
 *
 *  Desc: 礼品卡兑换结果
 *
 */
data class ExchangeResult(
    // 兑换后的金币
    val gold: Int? = null
)

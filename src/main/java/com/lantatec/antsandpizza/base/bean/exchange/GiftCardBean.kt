package com.lantatec.antsandpizza.base.bean.exchange

/**
 *
 *  Desc: 礼品卡列表
 *
 */
data class GiftCardBean(
    val giftCards: List<GiftCard>? = null
)

/*
 * Gift card with its currency names and currencies; parcelling writes the card, both lists and
 * their nested items as one JSON string, so nested beans need no Parcel code.
 */
package com.lantatec.antsandpizza.base.bean.exchange

import com.lantatec.antsandpizza.base.bean.JsonCreator
import com.lantatec.antsandpizza.base.bean.JsonParcelable

/**
 *
 *  Desc: 礼品卡
 *
 */
data class GiftCard(
    // 1 微信，其他为默认兑换页
    val cardId: Int = 0,
    val name: String? = null,
    val remarks: String? = null,
    // 币种名称，与 currencies 一一对应
    val currencyStrList: List<String> = emptyList(),
    val currencies: List<GiftCardCurrency> = emptyList()
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(GiftCard::class.java)
    }
}

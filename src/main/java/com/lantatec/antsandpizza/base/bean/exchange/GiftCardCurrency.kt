/*
 * Denomination list for one gift card currency, parcelled as JSON; CREATOR restores the
 * CurrencyItem list through Gson.
 */
package com.lantatec.antsandpizza.base.bean.exchange

import com.lantatec.antsandpizza.base.bean.JsonCreator
import com.lantatec.antsandpizza.base.bean.JsonParcelable

/**
 *
 *  Desc: 礼品卡的一个币种及其可兑换面额
 *
 */
data class GiftCardCurrency(
    val items: List<CurrencyItem> = emptyList()
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(GiftCardCurrency::class.java)
    }
}

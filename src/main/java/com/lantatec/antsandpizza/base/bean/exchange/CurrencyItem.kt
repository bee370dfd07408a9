/*
 * One denomination with its gold cost, display text and item id, carried in a Parcel as a single
 * Gson JSON string.
 */
package com.lantatec.antsandpizza.base.bean.exchange

import com.lantatec.antsandpizza.base.bean.JsonCreator
import com.lantatec.antsandpizza.base.bean.JsonParcelable

/**
 *
 *  Desc: 可兑换的面额
 *
 */
data class CurrencyItem(
    // 需要的金币
    val gold: Int = 0,
    // 面额文字
    val goldValue: String? = null,
    val itemId: String? = null
) : JsonParcelable() {
    companion object {
        /**
         * Static CREATOR field that reads the bean back as a CurrencyItem.
         */
        @JvmField
        val CREATOR = JsonCreator(CurrencyItem::class.java)
    }
}

/*
 * Store item with price, type and amount, parcelled as JSON; CREATOR reads it back as an
 * ExchangeInfo through Gson.
 */
package com.lantatec.antsandpizza.base.bean.exchange

import com.lantatec.antsandpizza.base.bean.JsonCreator
import com.lantatec.antsandpizza.base.bean.JsonParcelable

/**
 *
 *  Desc: 金币商店商品
 *
 */
data class ExchangeInfo(
    val id: Int = 0,
    // 价格（金币）
    val price: Int = 0,
    // 1 直接兑换
    val type: Int = 0,
    // 获得数量
    val num: Int = 0
) : JsonParcelable() {
    companion object {
        /**
         * Static field, so Parcel can find the creator.
         */
        @JvmField
        val CREATOR = JsonCreator(ExchangeInfo::class.java)
    }
}

/*
 * Wheel prize read and written by Gson, parcelled as JSON.
 */
package com.lantatec.antsandpizza.base.bean.luckydraw

import com.google.gson.annotations.SerializedName
import com.lantatec.antsandpizza.base.bean.JsonCreator
import com.lantatec.antsandpizza.base.bean.JsonParcelable

/**
 *
 *  Desc: 转盘奖品
 *
 */
data class LuckyDrawInfo(
    val itemId: Int = 0,
    // 奖励数量
    @SerializedName("num")
    val numData: String? = null,
    // 1/2 道具 5/7 金币 6/8 钻石
    val type: Int? = null
) : JsonParcelable() {
    /**
     * No backing field, so Gson neither reads nor writes num; the JSON key num belongs to numData
     * alone.
     */
    val num: String? get() = numData

    companion object {
        @JvmField
        val CREATOR = JsonCreator(LuckyDrawInfo::class.java)
    }
}

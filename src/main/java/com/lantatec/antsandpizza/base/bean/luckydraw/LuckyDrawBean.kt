/*
 * Wheel state with draw counts and prizes; the whole bean, nested LuckyDrawInfo list and the
 * mutable isShow flag included, travels through a Parcel as one JSON string.
 */
package com.lantatec.antsandpizza.base.bean.luckydraw

import com.lantatec.antsandpizza.base.bean.JsonCreator
import com.lantatec.antsandpizza.base.bean.JsonParcelable

/**
 *
 *  Desc: 大转盘
 *
 */
data class LuckyDrawBean(
    // 已抽次数
    val num: Int = 0,
    // 可抽次数
    val count: Int = 0,
    // 转盘上的奖品
    val items: List<LuckyDrawInfo> = emptyList(),
    // 是否弹出转盘
    var isShow: Boolean = false
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(LuckyDrawBean::class.java)
    }
}

/*
 * Reward from opening a box, made Parcelable through JsonParcelable; CREATOR rebuilds it from the
 * JSON string that writeToParcel writes.
 */
package com.lantatec.antsandpizza.base.bean.box

import com.lantatec.antsandpizza.base.bean.JsonCreator
import com.lantatec.antsandpizza.base.bean.JsonParcelable

/**
 *
 *  Desc: 开宝箱的奖励
 *
 */
data class OpenBoxReward(
    // 获得的金币
    val addGold: Int = 0,
    // 获得的钻石
    val addDiamondNum: Int = 0,
    // 奖励道具 1 金币 2 钻石
    val propId: Int = 0,
    // 道具数量
    val num: Int = 0
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(OpenBoxReward::class.java)
    }
}

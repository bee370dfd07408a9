/*
 * Real and total counts for the spin and box tasks plus a login flag, parcelled as one JSON
 * string.
 */
package com.lantatec.antsandpizza.base.bean.updatebox

import com.lantatec.antsandpizza.base.bean.JsonCreator
import com.lantatec.antsandpizza.base.bean.JsonParcelable

/**
 *
 *  Desc: 升级礼包进度
 *
 */
data class UpdateBoxBean(
    // 是否已绑定账号
    val isLogin: Boolean = false,
    val bigTurntableTotalCount: Int = 0,
    val bigTurntableRealCount: Int = 0,
    val treasureTotalCount: Int = 0,
    val treasureRealCount: Int = 0
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(UpdateBoxBean::class.java)
    }
}

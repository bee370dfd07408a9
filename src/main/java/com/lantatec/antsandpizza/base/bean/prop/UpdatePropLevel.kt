package com.lantatec.antsandpizza.base.bean.prop

/**
 *
 *  Desc: 道具升级结果
 *
 */
data class UpdatePropLevel(
    // 升级后的道具
    val obj: PropInfo? = null,
    // 列表位置
    var position: Int = -1,
    // 升级花费的金钱
    var currentMoney: String = "0"
)

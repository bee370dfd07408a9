package com.lantatec.antsandpizza.base.bean.prop

/**
 *
 *  Desc: 道具 / 技能
 *
 */
data class PropInfo(
    // 0 加成 1 生命 2 清洗
    val propId: Int = 0,
    // propId 为 0 时 2 成就 3 时间
    val type: Int = 0,
    // 等级
    val level: String = "1",
    // 是否满级
    val maxLevel: Boolean = false,
    // 升级需要的金钱
    val upgradeMoneyStr: String? = null,
    // 拥有数量
    val num: Int = 0,
    // 效果
    val effect: String? = null
)

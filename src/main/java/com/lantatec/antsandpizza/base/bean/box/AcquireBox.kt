package com.lantatec.antsandpizza.base.bean.box

/**
 *
 *  Desc: 获得宝箱
 *
 */
data class AcquireBox(
    // 是否继续累计进度
    val isContinue: Boolean = false,
    // 下一个宝箱需要的进度总数
    val totalCount: String = "0",
    // 是否首个宝箱
    val isFirst: Boolean = false,
    // 宝箱类型 1 银 2 金
    val treasureType: Int = 0
)

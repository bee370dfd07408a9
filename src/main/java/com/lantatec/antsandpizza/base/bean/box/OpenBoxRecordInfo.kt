package com.lantatec.antsandpizza.base.bean.box

/**
 *
 *  Desc: 一条开箱记录
 *
 */
data class OpenBoxRecordInfo(
    // 1 银 其他 金
    val type: Int = 0,
    val goldNum: Int = 0,
    val diamondNum: Int = 0,
    // 1 / 2
    val propId: Int = 0,
    val propNum: Int = 0,
    val createTime: String? = null
)

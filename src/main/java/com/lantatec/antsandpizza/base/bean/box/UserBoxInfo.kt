package com.lantatec.antsandpizza.base.bean.box

/**
 *
 *  Desc: 宝箱列表的一行
 *
 */
data class UserBoxInfo(
    // 1 银 2 金
    val boxType: Int = 0,
    val boxFirst: Boolean = false
)

package com.lantatec.antsandpizza.base.bean.invite

/**
 *
 *  Desc: 邀请好友记录
 *
 */
data class ActiveLog(
    val createTime: String? = null,
    // 奖励
    val reward: Int = 0,
    // 好友id
    val uid: String? = null,
    // 0 隐藏图标 1 显示图标
    val status: Int = 0
)

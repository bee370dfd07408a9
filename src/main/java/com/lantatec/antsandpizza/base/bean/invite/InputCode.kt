package com.lantatec.antsandpizza.base.bean.invite

/**
 *
 *  Desc: 输入邀请码的奖励结果
 *
 */
data class InputCode(
    // 奖励后的金币
    val gold: Int? = null
)

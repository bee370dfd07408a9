package com.lantatec.antsandpizza.base.bean.invite

/**
 *
 *  Desc: 输入邀请码的状态
 *
 */
data class InviteCodeStatus(
    // 已输入过邀请码则禁用
    val disable: Boolean? = null,
    // 已输入的邀请码
    val inviteCode: String? = null
)

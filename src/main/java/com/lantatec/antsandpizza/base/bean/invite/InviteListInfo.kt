package com.lantatec.antsandpizza.base.bean.invite

/**
 *
 *  Desc: 邀请记录（已激活 / 未激活）
 *
 */
data class InviteListInfo(
    val activeLogs: List<ActiveLog>? = null,
    val notActiveLogs: List<ActiveLog>? = null
)

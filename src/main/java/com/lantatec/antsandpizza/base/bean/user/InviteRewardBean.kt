package com.lantatec.antsandpizza.base.bean.user

/**
 *
 *  Desc: 邀请奖励信息
 *
 */
data class InviteRewardBean(
    val inviteCode: String? = null,
    val percent: Int? = null,
    val friendNum: Int? = null,
    val commissionSum: Int? = null,
    val reward: Int? = null,
    val maxCommission: Int? = null,
    val inputReward: Int? = null
)

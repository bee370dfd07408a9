package com.lantatec.antsandpizza.base.bean.user

/**
 *
 *  Desc: 首页签到奖励
 *
 */
data class IndexSignReward(
    // 领取后的金币
    val gold: Int = 0,
    // 下次可领取的时间（秒）
    val time: Long = 0,
    // 奖励的金币
    val rewardNum: Int = 0
)

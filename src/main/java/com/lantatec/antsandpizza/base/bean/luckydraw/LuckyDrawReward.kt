package com.lantatec.antsandpizza.base.bean.luckydraw

/**
 *
 *  Desc: 转盘抽奖结果
 *
 */
data class LuckyDrawReward(
    // 抽中的奖品
    val itemId: Int = 0,
    val diamondNum: Int = 0,
    val goldNum: Int = 0
)

package com.lantatec.antsandpizza.base.bean.box

/**
 *
 *  Desc: 进度提交结果
 *
 */
data class ProgressResult(
    // 提交的进度
    val count: String = "0",
    // 进度已满，需要领取新宝箱
    val isAcquire: Boolean = false
)

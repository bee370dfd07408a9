package com.lantatec.antsandpizza.base.bean.box

/**
 *
 *  Desc: 开箱记录（分页）
 *
 */
data class OpenBoxRecordBean(
    val isLast: Boolean = true,
    val nextPage: Int = 1,
    val logs: List<OpenBoxRecordInfo> = emptyList(),
    // 0 刷新 1 加载更多
    var loadType: Int = 0
)

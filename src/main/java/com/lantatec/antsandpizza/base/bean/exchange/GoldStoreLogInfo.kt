package com.lantatec.antsandpizza.base.bean.exchange

/**
 *
 *  Desc: 兑换记录
 *
 */
data class GoldStoreLogInfo(
    val price: Int = 0,
    val num: Int = 0,
    val createdTime: String = "",
    val remarks: String? = null,
    // 1 处理中 2 成功 3 失败 4 显示备注 其他 等待
    val status: Int = 0,
    // 1 金币
    val type: Int = 0
)

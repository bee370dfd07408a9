package com.lantatec.antsandpizza.base.bean.prop

/**
 *
 *  Desc: 使用的道具
 *
 */
data class RequestProp(
    val propId: Int
)

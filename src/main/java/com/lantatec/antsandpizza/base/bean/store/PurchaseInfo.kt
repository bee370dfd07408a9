/*
 * Holds one purchase record for a prop, and every field defaults to zero.
 */
package com.lantatec.antsandpizza.base.bean.store

data class PurchaseInfo(
    val createDate: Long = 0,
    val createTime: Long = 0,
    val id: Int = 0,
    val num: Int = 0,
    val propId: Int = 0,
    val uid: Int = 0
)

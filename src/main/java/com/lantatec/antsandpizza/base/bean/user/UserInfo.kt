package com.lantatec.antsandpizza.base.bean.user

/**
 *
 *  Desc: 用户信息（设备认证 / 登录返回）
 *
 */
data class UserInfo(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val status: Int = 0,
    val token: String? = null,
    val money: String? = null,
    val gold: Int = 0,
    val diamond: Int = 0,
    val inviteCode: String? = null,
    // 当前宝箱所需进度
    val totalCount: String? = null,
    // 是否继续自动派蚂蚁
    val isContinue: Boolean = false,
    // 应用更新
    val hasUpdate: Boolean = false,
    val updateUrl: String? = null,
    val force: Boolean = false,
    // 审核模式
    val reviewMode: Boolean = false
)

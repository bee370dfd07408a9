package com.lantatec.antsandpizza.base.bean.user

/**
 *
 *  Desc: 登录结果
 *
 */
data class UserBean(
    val user: UserInfo? = null,
    // 1 Facebook 2 Google
    var loginType: Int = 0
)

package com.lantatec.antsandpizza.base.bean.user

import androidx.annotation.Keep

/**
 *
 *  Desc: 第三方账号信息（Google / Facebook）
 *
 */
@Keep
data class LoginInfoBean(
    val userId: String? = null,
    val userName: String? = null,
    val avatarUrl: String? = null,
    val email: String? = null
)

/*
 * Holds the request fields that RequestParam hands to ParamEncryptor. Every field is nullable and
 * defaults to null, so each request fills only the fields it needs and leaves the rest null.
 */
package com.lantatec.antsandpizza.http.param

import androidx.annotation.Keep
import com.lantatec.antsandpizza.base.bean.user.LoginInfoBean
import com.gl.baselibrary.utils.encryp.AndroidAdsParam
import unnamed.BaseParam

@Keep
class Params(
    val device: AndroidAdsParam? = null,
    val type: Int? = null,
    val propId: Int? = null,
    val currentLevel: String? = null,
    val treasureType: Int? = null,
    val currentCount: Int? = null,
    val pageNum: Int? = null,
    val inviteCode: String? = null,
    val loginInfo: LoginInfoBean? = null,
    val callbackData: String? = null,
    val payee: String? = null,
    val accountId: String? = null,
    val giftBoxId: String? = null,
    val qrCode: String? = null,
    val itemId: String? = null,
    val count: String? = null,
    val totalMoney: String? = null,
):BaseParam()

/*
 * Builds the encrypted request strings for the app's network calls. Each function fills a fresh
 * Params with only its own arguments, leaving every other field null. It returns whatever
 * ParamEncryptor.encryptor.encrypt gives for that Params. No state is kept between calls. Only the
 * device-auth request also gathers device data, through getDeviceInfo, which reads the application
 * context of App.app.
 */
package com.lantatec.antsandpizza.http.param

import com.lantatec.antsandpizza.app.App
import com.lantatec.antsandpizza.base.bean.user.LoginInfoBean
import com.gl.baselibrary.utils.encryp.AndroidAdsParam
import unnamed.DeviceInfoCollector
import unnamed.ParamEncryptor

object RequestParam {
    /**获取设备信息*/
    fun getDeviceInfo(): AndroidAdsParam {
        return DeviceInfoCollector.getDeviceInfo(App.app.applicationContext)
    }

    fun requestParamAuthDeviceParam(type: Int): String {
        // Device data is collected fresh on each call rather than cached, and is sent together
        // with the type.
        return ParamEncryptor.encryptor.encrypt(Params(device = getDeviceInfo(), type = type))
    }

    fun requestPropId(propId: Int): String {
        return ParamEncryptor.encryptor.encrypt(Params(propId = propId))
    }

    fun requestBoxType(treasureType: Int): String {
        return ParamEncryptor.encryptor.encrypt(Params(treasureType = treasureType))
    }

    fun requestStoreAdRewardType(type: Int, currentCount: Int): String {
        return ParamEncryptor.encryptor.encrypt(
            Params(
                type = type,
                currentCount = currentCount
            )
        )
    }

    fun requestLuckyDrawRewardV2(currentCount: Int): String {
        return ParamEncryptor.encryptor.encrypt(Params(currentCount = currentCount))
    }

    fun requestUpdatePropIdLevel(propId: Int, type: Int, currentLevel: String): String {
        return ParamEncryptor.encryptor.encrypt(
            Params(
                type = type,
                propId = propId,
                currentLevel = currentLevel
            )
        )
    }

    fun requestOpenBox(giftBoxId: String): String {
        return ParamEncryptor.encryptor.encrypt(Params(giftBoxId = giftBoxId))
    }

    /**
     * count and totalMoney are passed on as the strings given; no number parsing happens here.
     */
    fun submitProgress(count:String, totalMoney: String): String {
        return ParamEncryptor.encryptor.encrypt(Params(count = count, totalMoney = totalMoney))
    }

    fun requestPageNum(pageNum: Int): String {
        return ParamEncryptor.encryptor.encrypt(Params(pageNum = pageNum))
    }

    fun requestInviteInputCodeParam(inviteCode: String): String {
        return ParamEncryptor.encryptor.encrypt(Params(inviteCode = inviteCode))
    }

    /**登录*/
    fun requestLoginParam(loginInfo: LoginInfoBean): String {
        return ParamEncryptor.encryptor.encrypt(Params(loginInfo = loginInfo))
    }

    /**安装来源归属*/
    fun requestInstallReferrerParam(callbackData: String): String {
        return ParamEncryptor.encryptor.encrypt(Params(callbackData = callbackData))
    }

    /**金币商店购买*/
    fun requestGoldStoreBuy(itemId: Int): String {
        // The item id arrives as an Int but is stored as its decimal string, because the itemId
        // field is a String; for example 12 becomes "12".
        return ParamEncryptor.encryptor.encrypt(Params(itemId = itemId.toString()))
    }

    /**
     * 礼品卡兑换
     */

    fun requestGiftCardExchange(itemId: String, payee: String, accountId: String, qrCode: String): String {
        // All four arguments go into one Params. The gift card exchange reuses itemId, the same
        // field that the gold store purchase sets.
        return ParamEncryptor.encryptor.encrypt(
            Params(
                itemId = itemId,
                payee = payee,
                accountId = accountId,
                qrCode = qrCode
            )
        )
    }
}

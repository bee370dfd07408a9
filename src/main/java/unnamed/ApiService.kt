/*
 * Retrofit implements this interface in ApiClient. Each function is a suspend call that returns
 * the decoded body; a non-2xx answer throws HttpException, which BaseRepository turns into an
 * ApiError with that status. Each call also takes a header map built by the caller, as
 * BoosterPurchasePropFetch does with MapUtils.createParams. Calls without a field leave out
 * @FormUrlEncoded, because Retrofit refuses a form-encoded method with no field. uploadToken sends
 * its token in a plain field "token", uploadFile sends multipart parts, and post goes to
 * api/submitProgress whatever its name.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.box.AcquireBox
import com.lantatec.antsandpizza.base.bean.box.OpenBoxRecordBean
import com.lantatec.antsandpizza.base.bean.box.OpenBoxReward
import com.lantatec.antsandpizza.base.bean.box.UserBoxBean
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeBean
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeRecordBean
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeResult
import com.lantatec.antsandpizza.base.bean.exchange.GiftCardBean
import com.lantatec.antsandpizza.base.bean.exchange.GoldStoreBuy
import com.lantatec.antsandpizza.base.bean.exchange.UploadFileBean
import com.lantatec.antsandpizza.base.bean.invite.InputCode
import com.lantatec.antsandpizza.base.bean.invite.InviteCodeStatus
import com.lantatec.antsandpizza.base.bean.invite.InviteListInfo
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawReward
import com.lantatec.antsandpizza.base.bean.prop.PropBean
import com.lantatec.antsandpizza.base.bean.prop.PropLevelBean
import com.lantatec.antsandpizza.base.bean.prop.UpdatePropLevel
import com.lantatec.antsandpizza.base.bean.store.PurchaseBean
import com.lantatec.antsandpizza.base.bean.store.StoreAdReward
import com.lantatec.antsandpizza.base.bean.store.StoreBean
import com.lantatec.antsandpizza.base.bean.store.StoreInfo
import com.lantatec.antsandpizza.base.bean.store.WelfareBean
import com.lantatec.antsandpizza.base.bean.updatebox.UpdateBoxBean
import com.lantatec.antsandpizza.base.bean.user.IndexSignReward
import com.lantatec.antsandpizza.base.bean.user.InviteRewardBean
import com.lantatec.antsandpizza.base.bean.user.UserBean
import com.lantatec.antsandpizza.base.bean.user.UserInfo
import com.lantatec.antsandpizza.base.result.ApiResult
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The game server. Every request is a POST to "api/<name>"; a request that carries data sends the
 * encrypted [com.lantatec.antsandpizza.http.param.Params] as the form field "param"
 * (see [ParamEncryptor]). Every answer is an [ApiResult]; code 1 is success.
 */
interface ApiService {

    /** 设备认证：返回用户信息 */
    @FormUrlEncoded
    @POST("api/authDevice")
    suspend fun authDevice(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<UserInfo>

    /** Facebook 登录 */
    @FormUrlEncoded
    @POST("api/login")
    suspend fun login(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<UserBean>

    /** Google 注册 / 登录 */
    @FormUrlEncoded
    @POST("api/register")
    suspend fun register(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<UserBean>

    /** 上传推送 token */
    @FormUrlEncoded
    @POST("api/uploadToken")
    suspend fun uploadToken(@Field("token") token: String, @HeaderMap headers: Map<String, String>): ApiResult<Any?>

    /** 安装来源归属 */
    @FormUrlEncoded
    @POST("api/installReferrer")
    suspend fun installReferrer(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<Any?>

    /** 提交进度 */
    @FormUrlEncoded
    @POST("api/submitProgress")
    suspend fun post(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<Any?>

    /** 进度满后领取宝箱 */
    @FormUrlEncoded
    @POST("api/acquireBox")
    suspend fun acquireBox(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<AcquireBox>

    /** 用户拥有的宝箱 */
    @POST("api/getUserBox")
    suspend fun getUserBox(@HeaderMap headers: Map<String, String>): ApiResult<UserBoxBean>

    /** 开宝箱 */
    @FormUrlEncoded
    @POST("api/openBox")
    suspend fun openBox(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<OpenBoxReward>

    /** 开箱记录 */
    @FormUrlEncoded
    @POST("api/getOpenBoxRecord")
    suspend fun getOpenBoxRecord(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<OpenBoxRecordBean>

    /** 用户道具 */
    @POST("api/getPropList")
    suspend fun getPropList(@HeaderMap headers: Map<String, String>): ApiResult<PropBean>

    /** 使用道具 */
    @FormUrlEncoded
    @POST("api/requestProp")
    suspend fun requestProp(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<Any?>

    /** 购买自动点击 */
    @POST("api/requestAddAutoSlide")
    suspend fun requestAddAutoSlide(@HeaderMap headers: Map<String, String>): ApiResult<StoreInfo>

    /** 自动点击的价格与状态 */
    @POST("api/getAutoSlideInfo")
    suspend fun getAutoSlideInfo(@HeaderMap headers: Map<String, String>): ApiResult<StoreInfo>

    /** 道具等级 */
    @POST("api/requestPropLevel")
    suspend fun requestPropLevel(@HeaderMap headers: Map<String, String>): ApiResult<PropLevelBean>

    /** 道具升级 */
    @FormUrlEncoded
    @POST("api/updatePropLevel")
    suspend fun updatePropLevel(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<UpdatePropLevel>

    /** 商店道具 */
    @POST("api/getStorePropList")
    suspend fun getStorePropList(@HeaderMap headers: Map<String, String>): ApiResult<StoreBean>

    /** 钻石购买道具 */
    @FormUrlEncoded
    @POST("api/purchaseProp")
    suspend fun purchaseProp(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<PurchaseBean>

    /** 福利商店 */
    @POST("api/getWelfare")
    suspend fun getWelfare(@HeaderMap headers: Map<String, String>): ApiResult<WelfareBean>

    /** 福利商店看广告的奖励 */
    @FormUrlEncoded
    @POST("api/storeAdReward")
    suspend fun storeAdReward(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<StoreAdReward>

    /** 大转盘信息 */
    @POST("api/getLuckyDrawInfo")
    suspend fun getLuckyDrawInfo(@HeaderMap headers: Map<String, String>): ApiResult<LuckyDrawBean>

    /** 大转盘抽奖 */
    @FormUrlEncoded
    @POST("api/getLuckyDrawReward")
    suspend fun getLuckyDrawReward(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<LuckyDrawReward>

    /** 首页签到奖励 */
    @POST("api/requestIndexSignReward")
    suspend fun requestIndexSignReward(@HeaderMap headers: Map<String, String>): ApiResult<IndexSignReward>

    /** 升级礼包进度 */
    @POST("api/getBoxInfo")
    suspend fun getBoxInfo(@HeaderMap headers: Map<String, String>): ApiResult<UpdateBoxBean>

    /** 领取升级礼包 */
    @POST("api/upgradeGift")
    suspend fun upgradeGift(@HeaderMap headers: Map<String, String>): ApiResult<Any?>

    /** 邀请奖励信息 */
    @POST("api/getInviteRewardInfo")
    suspend fun getInviteRewardInfo(@HeaderMap headers: Map<String, String>): ApiResult<InviteRewardBean>

    /** 输入邀请码的状态 */
    @POST("api/inputCodeStatus")
    suspend fun inputCodeStatus(@HeaderMap headers: Map<String, String>): ApiResult<InviteCodeStatus>

    /** 输入邀请码 */
    @FormUrlEncoded
    @POST("api/inviteInputCode")
    suspend fun inviteInputCode(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<InputCode>

    /** 邀请记录 */
    @POST("api/getInviteHistory")
    suspend fun getInviteHistory(@HeaderMap headers: Map<String, String>): ApiResult<InviteListInfo>

    /** 礼品卡列表 */
    @POST("api/getGiftCards")
    suspend fun getGiftCards(@HeaderMap headers: Map<String, String>): ApiResult<GiftCardBean>

    /** 礼品卡兑换 */
    @FormUrlEncoded
    @POST("api/requestExchange")
    suspend fun requestExchange(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<ExchangeResult>

    /** 上传收款二维码 */
    @Multipart
    @POST("api/uploadFile")
    suspend fun uploadFile(@Part parts: List<MultipartBody.Part>, @HeaderMap headers: Map<String, String>): ApiResult<UploadFileBean>

    /** 兑换记录：处理中 / 成功 / 失败 */
    @POST("api/checkRecord1")
    suspend fun checkRecord1(@HeaderMap headers: Map<String, String>): ApiResult<ExchangeRecordBean>

    /**
     * Same shape as checkRecord1: no field, only the headers, and an ExchangeRecordBean in reply.
     * Only the path differs, so the caller picks the record list by picking the function.
     */
    @POST("api/checkRecord2")
    suspend fun checkRecord2(@HeaderMap headers: Map<String, String>): ApiResult<ExchangeRecordBean>

    /**
     * Returns the same ExchangeRecordBean type as the other two record calls, so their answers can
     * be handled alike.
     */
    @POST("api/checkRecord3")
    suspend fun checkRecord3(@HeaderMap headers: Map<String, String>): ApiResult<ExchangeRecordBean>

    /** 金币商店 */
    @POST("api/getGoldStoreList")
    suspend fun getGoldStoreList(@HeaderMap headers: Map<String, String>): ApiResult<ExchangeBean>

    /** 金币商店购买 */
    @FormUrlEncoded
    @POST("api/goldStoreBuy")
    suspend fun goldStoreBuy(@Field(PARAM) param: String, @HeaderMap headers: Map<String, String>): ApiResult<GoldStoreBuy>

    companion object {
        /** The form field that carries the encrypted parameters. */
        const val PARAM = "param"
    }
}

/*
 * Each step is a class that is itself a suspend function. A fetch takes no argument and returns
 * the response's data, which may be null. A poster takes a value and posts it unchanged. Paired
 * steps need matching types, for example AuthDeviceFetch's UserInfo? with AuthDeviceCall.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.box.OpenBoxReward
import com.lantatec.antsandpizza.base.bean.box.ProgressResult
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.antsandpizza.base.bean.store.StoreInfo
import com.lantatec.antsandpizza.base.bean.updatebox.UpdateBoxBean
import com.lantatec.antsandpizza.base.bean.user.UserInfo
import com.lantatec.antsandpizza.base.result.ApiResult
import com.lantatec.antsandpizza.http.param.RequestParam

// The steps of GameRewardViewModel that have no file of their own: each fetch is one server call,
// each poster hands its result to the LiveData it was given.

/** 设备认证 (type 1: this Android device). */
class AuthDeviceFetch : suspend () -> UserInfo? {
    /**
     * Returns only the data of apiResult(); a null data is passed on as null.
     */
    override suspend operator fun invoke(): UserInfo? = ApiClient.apiService
        .authDevice(RequestParam.requestParamAuthDeviceParam(1), MapUtils.createParams()).apiResult().data
}

class AuthDeviceCall(private val data: MutableLiveData<UserInfo?>) : suspend (UserInfo?) -> Unit {
    override suspend fun invoke(user: UserInfo?) {
        // postValue may be called off the main thread. If several posts arrive before the main
        // thread runs, observers get only the last one.
        data.postValue(user)
    }
}

/** 开宝箱 */
class OpenBoxFetch(private val treasureId: String) : suspend () -> OpenBoxReward? {
    /**
     * The box to open is fixed when the step is built, so each opening needs a new instance.
     */
    override suspend operator fun invoke(): OpenBoxReward? = ApiClient.apiService
        .openBox(RequestParam.requestOpenBox(treasureId), MapUtils.createParams()).apiResult().data
}

class OpenBoxPoster(private val data: MutableLiveData<OpenBoxReward?>) : suspend (OpenBoxReward?) -> Unit {
    override suspend fun invoke(reward: OpenBoxReward?) {
        data.postValue(reward)
    }
}

class AddAutoSlidePoster(private val data: MutableLiveData<StoreInfo?>) : suspend (StoreInfo?) -> Unit {
    override suspend fun invoke(info: StoreInfo?) {
        data.postValue(info)
    }
}

/**
 * Posts whatever error it is given, including null.
 */
class AddAutoSlideCompletion(private val data: MutableLiveData<ApiError?>) : suspend (ApiError?) -> Unit {
    override suspend fun invoke(error: ApiError?) {
        data.postValue(error)
    }
}

/** 自动点击的价格与状态 */
class LoadAutoSlideInfoFetch : suspend () -> StoreInfo? {
    override suspend operator fun invoke(): StoreInfo? = ApiClient.apiService
        .getAutoSlideInfo(MapUtils.createParams()).apiResult().data
}

class LoadAutoSlideInfoPoster(private val data: MutableLiveData<StoreInfo?>) : suspend (StoreInfo?) -> Unit {
    override suspend fun invoke(info: StoreInfo?) {
        data.postValue(info)
    }
}

/** 大转盘信息 */
class LuckyDrawFetch : suspend () -> LuckyDrawBean? {
    override suspend operator fun invoke(): LuckyDrawBean? = ApiClient.apiService
        .getLuckyDrawInfo(MapUtils.createParams()).apiResult().data
}

/**
 * After the progress is stored on the server: a full bar (openBoxHint) asks for a new box.
 */
class SubmitProgressCall(
    private val count: String,
    private val openBoxHint: Boolean,
    private val data: MutableLiveData<ProgressResult?>
) : suspend (ApiResult<*>?) -> Unit {
    /**
     * The server result is not read. ProgressResult is built from the constructor values: count
     * "30" with openBoxHint true posts ProgressResult("30", true).
     */
    override suspend fun invoke(result: ApiResult<*>?) {
        data.postValue(ProgressResult(count, openBoxHint))
    }
}

/** 升级礼包进度 */
class BoxInfoFetch : suspend () -> UpdateBoxBean? {
    /**
     * GiftRepository.load posts this value to its box-info LiveData.
     */
    override suspend operator fun invoke(): UpdateBoxBean? = ApiClient.apiService
        .getBoxInfo(MapUtils.createParams()).apiResult().data
}

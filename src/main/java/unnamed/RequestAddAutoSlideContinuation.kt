/*
 * Sends the add-auto-slide request and returns apiResult()'s data; RequestAddAutoSlideContinuation
 * exposes it as a suspend () -> StoreInfo?.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.store.StoreInfo

suspend fun requestAddAutoSlide() = ApiClient.apiService.requestAddAutoSlide(MapUtils.createParams()).apiResult().data

class RequestAddAutoSlideContinuation : suspend () -> StoreInfo? {
    override suspend fun invoke(): StoreInfo? = requestAddAutoSlide()
}

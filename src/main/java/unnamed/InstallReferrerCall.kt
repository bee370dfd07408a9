/*
 * Sends install referrer callback data to the API, and wraps the call so it runs as a no-argument
 * suspend function.
 */
package unnamed

import com.lantatec.antsandpizza.base.result.ApiResult
import com.lantatec.antsandpizza.http.param.RequestParam

suspend fun installReferrerCall(callbackData: String): ApiResult<*> =
    ApiClient.apiService
        .installReferrer(
            RequestParam.requestInstallReferrerParam(callbackData),
            MapUtils.createParams(),
        ).apiResult()

class InstallReferrerCall(private val callbackData: String) : suspend () -> ApiResult<*>? {
    // Returns non-null, which narrows the nullable result that the function type allows.
    override suspend fun invoke(): ApiResult<*> = installReferrerCall(callbackData)
}

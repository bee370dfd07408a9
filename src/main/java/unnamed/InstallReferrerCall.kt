package unnamed

import com.lantatec.antsandpizza.http.param.RequestParam

/**
 * callbackData is passed unchanged; the whole apiResult is returned, not just its data.
 */
private suspend fun installReferrerCall(callbackData: String): Any =
    ApiClient.apiService
        .installReferrer(
            RequestParam.requestInstallReferrerParam(callbackData),
            MapUtils.createParams(),
        ).apiResult()

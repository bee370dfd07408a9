package unnamed

import com.lantatec.antsandpizza.base.result.ApiResult
import com.lantatec.antsandpizza.http.param.RequestParam

/**
 * Arguments go to the request builder in this exact order; the whole apiResult is returned, not
 * just its data.
 */
suspend fun requestExchange(
    type: String,
    amount: String,
    id: String,
    againName: String,
): ApiResult<*> =
    ApiClient.apiService
        .requestExchange(
            RequestParam.requestGiftCardExchange(
                type,
                amount,
                id,
                againName,
            ),
            MapUtils.createParams(),
        ).apiResult()

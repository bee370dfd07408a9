/*
 * Builds the exchange request body with RequestParam.requestGiftCardExchange from the four
 * arguments, sends it along with MapUtils.createParams, and returns the response converted by
 * apiResult.
 */
package unnamed

import com.lantatec.antsandpizza.base.result.ApiResult
import com.lantatec.antsandpizza.http.param.RequestParam

suspend fun requestExchange(
    itemId: String,
    payee: String,
    accountId: String,
    qrCode: String,
): ApiResult<*> =
    ApiClient.apiService
        .requestExchange(
            RequestParam.requestGiftCardExchange(
                itemId,
                payee,
                accountId,
                qrCode,
            ),
            MapUtils.createParams(),
        ).apiResult()

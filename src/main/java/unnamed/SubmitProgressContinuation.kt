/*
 * Posts a count and total money to the API and unwraps the reply with apiResult; the continuation
 * class holds both strings, so the request can run later without arguments.
 */
package unnamed

import com.lantatec.antsandpizza.base.result.ApiResult
import com.lantatec.antsandpizza.http.param.RequestParam

suspend fun submitProgress(
    count: String,
    totalMoney: String
) = ApiClient.apiService.post(
    RequestParam.submitProgress(
        count,
        totalMoney
    ), MapUtils.createParams()
).apiResult()

class SubmitProgressContinuation(
    private val count: String,
    private val totalMoney: String
) : suspend () -> ApiResult<*>? {
    // Declares a non-null ApiResult return, narrowing the nullable result of the function type it
    // implements.
    override suspend fun invoke(): ApiResult<*> = submitProgress(count, totalMoney)
}

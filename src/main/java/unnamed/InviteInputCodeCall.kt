/*
 * Submits an invite code to the API together with the common params and returns the response
 * converted by apiResult.
 */
package unnamed

import com.lantatec.antsandpizza.base.result.ApiResult
import com.lantatec.antsandpizza.http.param.RequestParam

suspend fun inviteInputCode(code: String): ApiResult<*> =
    ApiClient.apiService
        .inviteInputCode(
            RequestParam.requestInviteInputCodeParam(code),
            MapUtils.createParams(),
        ).apiResult()

package unnamed

import com.lantatec.antsandpizza.http.param.RequestParam

/**
 * Returns the whole apiResult rather than its data, unlike the box and welfare calls.
 */
private suspend fun inviteInputCode(code: String): Any =
    ApiClient.apiService
        .inviteInputCode(
            RequestParam.requestInviteInputCodeParam(code),
            MapUtils.createParams(),
        ).apiResult()

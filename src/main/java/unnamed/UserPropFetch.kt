/*
 * Suspend fetch that requests a prop by id and returns the whole result, not just its data.
 */
package unnamed

import com.lantatec.antsandpizza.base.result.ApiResult
import com.lantatec.antsandpizza.http.param.RequestParam

class UserPropFetch(
    private val id: Int
) : suspend () -> ApiResult<*>? {
    override suspend operator fun invoke() = ApiClient.apiService
        .requestProp(RequestParam.requestPropId(id), MapUtils.createParams()).apiResult()
}

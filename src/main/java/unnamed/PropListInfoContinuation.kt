/*
 * Fetches the prop list and returns apiResult()'s data; PropListInfoContinuation wraps the call as
 * a suspend () -> PropBean?.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.prop.PropBean

suspend fun propListInfo() = ApiClient.apiService.getPropList(MapUtils.createParams()).apiResult().data

class PropListInfoContinuation : suspend () -> PropBean? {
    override suspend fun invoke(): PropBean? = propListInfo()
}

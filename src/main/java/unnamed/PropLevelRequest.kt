/*
 * Fetches the prop level with the common params and returns the apiResult() data, which may be
 * null.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.prop.PropLevelBean

/**
 * 获取道具等级
 */
class PropLevelRequest {
    suspend fun invokeSuspend(): PropLevelBean? = ApiClient.apiService.requestPropLevel(MapUtils.createParams())
        .apiResult()
        .data
}

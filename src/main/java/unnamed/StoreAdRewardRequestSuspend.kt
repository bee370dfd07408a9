/*
 * Builds the store ad reward request from type and currentCount, sends it with the common
 * parameter map, and returns the unwrapped data, which may be null.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.store.StoreAdReward
import com.lantatec.antsandpizza.http.param.RequestParam

class StoreAdRewardRequestSuspend(private val type: Int, private val currentCount: Int) {
    suspend fun invokeSuspend(): StoreAdReward? {
        val params = RequestParam.requestStoreAdRewardType(type, currentCount)
        return ApiClient.apiService.storeAdReward(params, MapUtils.createParams()).apiResult().data
    }
}

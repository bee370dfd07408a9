package unnamed

import com.lantatec.antsandpizza.base.bean.user.IndexSignReward

/**
 * 首页签到的奖励
 */
class IndexSignRewardRequest {
    /**
     * Sends an empty parameter map; callers must handle a null result.
     */
    suspend fun invokeSuspend(): IndexSignReward? = ApiClient.apiService.requestIndexSignReward(MapUtils.createParams())
        .apiResult().data
}

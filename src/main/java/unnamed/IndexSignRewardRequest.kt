/*
 * Fetches the home-page sign-in reward with the common params and returns the data of the
 * apiResult() wrapper, which may be null.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.user.IndexSignReward

/**
 * 首页签到的奖励
 */
class IndexSignRewardRequest : suspend () -> IndexSignReward? {
    override suspend fun invoke(): IndexSignReward? = ApiClient.apiService.requestIndexSignReward(MapUtils.createParams())
        .apiResult().data
}

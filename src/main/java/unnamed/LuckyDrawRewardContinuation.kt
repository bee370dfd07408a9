/*
 * Requests a lucky-draw reward for currentCount and returns the data from apiResult().
 */
package unnamed

import com.lantatec.antsandpizza.http.param.RequestParam

suspend fun luckyDrawReward(currentCount: Int) =
    ApiClient.apiService.getLuckyDrawReward(RequestParam.requestLuckyDrawRewardV2(currentCount), MapUtils.createParams()).apiResult().data

/*
 * Fetches welfare data and returns the apiResult payload, possibly null.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.store.WelfareBean

suspend fun getWelfare(): WelfareBean? =
    ApiClient.apiService
        .getWelfare(MapUtils.createParams())
        .apiResult().data

/*
 * A suspend function object, so an instance can serve as launchRequest's block; each call sends id
 * through RequestParam with MapUtils' headers.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.store.PurchaseBean
import com.lantatec.antsandpizza.base.result.ApiResult
import com.lantatec.antsandpizza.http.param.RequestParam

/**
 * 钻石购买道具: returns the whole API result (its data is the [PurchaseBean]).
 */
class BoosterPurchasePropFetch(
    private val id: Int
) : suspend () -> ApiResult<*>? {
    override suspend operator fun invoke(): ApiResult<PurchaseBean> = ApiClient.apiService
        .purchaseProp(RequestParam.requestPropId(id), MapUtils.createParams()).apiResult()
}

/*
 * Adapts a MutableLiveData of optional ApiResult into a suspend callback that forwards each
 * result.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.lantatec.antsandpizza.base.result.ApiResult

private fun postBoosterPurchaseProp(
    purchaseResult: MutableLiveData<ApiResult<*>?>,
    result: ApiResult<*>?,
) {
    // postValue works from any thread, and rapid posts made before dispatch collapse to the latest
    // one.
    purchaseResult.postValue(result)
}

class BoosterPurchasePropPoster(
    private val purchaseResult: MutableLiveData<ApiResult<*>?>
) : suspend (ApiResult<*>?) -> Unit {
    override suspend fun invoke(result: ApiResult<*>?) = postBoosterPurchaseProp(purchaseResult, result)
}

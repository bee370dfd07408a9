/*
 * Posts an exchange result, possibly null, to the given MutableLiveData from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.lantatec.antsandpizza.base.result.ApiResult

fun postExchangeResult(
    exchangeResult: MutableLiveData<ApiResult<*>?>,
    result: ApiResult<*>?,
) {
    exchangeResult.postValue(result)
}

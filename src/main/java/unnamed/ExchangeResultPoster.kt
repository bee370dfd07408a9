package unnamed

import androidx.lifecycle.MutableLiveData

import com.lantatec.antsandpizza.base.bean.exchange.ExchangeResult
import com.lantatec.antsandpizza.base.result.ApiResult

/**
 * postValue may be called off the main thread; observers get only the latest result.
 */
fun postExchangeResult(
    exchangeResult: MutableLiveData<ApiResult<ExchangeResult>>,
    result: ApiResult<ExchangeResult>,
) {
    exchangeResult.postValue(result)
}

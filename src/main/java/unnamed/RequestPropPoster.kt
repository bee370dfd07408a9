/*
 * Ignores the request result and posts a RequestProp built from the stored id, so observers get
 * the id even when the result is null.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.prop.RequestProp
import com.lantatec.antsandpizza.base.result.ApiResult

class RequestPropPoster(
    private val id: Int,
    private val data: MutableLiveData<RequestProp>
) : suspend (ApiResult<*>?) -> Unit {
    override suspend fun invoke(result: ApiResult<*>?) {
        data.postValue(RequestProp(id))
    }
}

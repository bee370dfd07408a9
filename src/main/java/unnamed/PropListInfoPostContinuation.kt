/*
 * Posts an ApiError to liveData via postValue; PropListInfoPostContinuation binds the liveData so
 * it can be passed as a suspend (ApiError) -> Unit.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

suspend fun postApiError(apiError: ApiError, liveData: MutableLiveData<ApiError>) = liveData.postValue(apiError)

class PropListInfoPostContinuation(private val liveData: MutableLiveData<ApiError>) : suspend (ApiError) -> Unit {
    override suspend fun invoke(apiError: ApiError) = postApiError(apiError, liveData)
}

/*
 * Posts Unit to liveData as a bare signal; OpenUserBoxContinuation exposes this as a suspend
 * (ApiError) -> Unit.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

suspend fun openUserBox(apiError: ApiError, liveData: MutableLiveData<Unit>) = liveData.postValue(Unit)

class OpenUserBoxContinuation(private val liveData: MutableLiveData<Unit>) : suspend (ApiError) -> Unit {
    override suspend fun invoke(apiError: ApiError) = openUserBox(apiError, liveData)
}

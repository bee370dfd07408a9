/*
 * Completion callback that posts Unit to the LiveData on every call, ignoring the error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class AcquireBoxCompletion(
    private val data: MutableLiveData<Unit>
) : suspend (ApiError?) -> Unit {
    override suspend fun invoke(error: ApiError?) {
        data.postValue(Unit)
    }
}

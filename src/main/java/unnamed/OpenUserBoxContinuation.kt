package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * postValue delivers Unit to observers on the main thread, whatever thread calls it.
 */
suspend fun openUserBox(apiError: ApiError, liveData: MutableLiveData<Unit>) = liveData.postValue(Unit)

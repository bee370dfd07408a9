/*
 * Posts count to liveData via postValue; apiError is not read.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

suspend fun postLuckyDrawCount(apiError: ApiError, liveData: MutableLiveData<Int>,count: Int) =
    liveData.postValue(count)

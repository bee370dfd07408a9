/*
 * Adapts a MutableLiveData of optional ApiError into a suspend callback; each call posts the given
 * error, null included, to observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

private fun postAuthDevice(
    authDeviceState: MutableLiveData<ApiError?>,
    error: ApiError?,
) {
    authDeviceState.postValue(error)
}

class AuthDevicePoster(
    private val authDeviceState: MutableLiveData<ApiError?>
) : suspend (ApiError?) -> Unit {
    override suspend fun invoke(error: ApiError?) = postAuthDevice(authDeviceState, error)
}

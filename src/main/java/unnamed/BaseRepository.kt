/*
 * Each launchRequest starts a child of the view model's scope, so cancelling that scope cancels
 * the call. toApiError keeps an HTTP status, so a 404 becomes code 404, while a timeout becomes
 * code 0.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Base of the repositories a view model builds with its scope and its error LiveData.
 * [launchRequest] runs one server call (see [RepositoryLaunchJob]); every failure, and a call that
 * answers no data, reaches [liveData] as an [ApiError].
 */
open class BaseRepository(
    val coroutineScope: CoroutineScope,
    val liveData: MutableLiveData<Any?>?,
) {

    /** An [ApiError] keeps its code; an HTTP failure gives its status; anything else gives code 0. */
    fun toApiError(t: Throwable): ApiError = when (t) {
        is ApiError -> t
        is HttpException -> ApiError(t.code(), t.message())
        else -> ApiError(0, t.message)
    }

    fun <T> launchRequest(
        block: suspend () -> T?,
        onSuccess: (suspend (T) -> Unit)? = null,
        onError: (suspend (ApiError) -> Unit)? = null,
        showToast: Boolean = false,
    ): Job = coroutineScope.launch {
        // RepositoryLaunchJob runs inside this coroutine, so the returned Job lasts until the call
        // and its callbacks finish.
        RepositoryLaunchJob(block, this@BaseRepository, onSuccess, onError, showToast).invokeSuspend()
    }
}

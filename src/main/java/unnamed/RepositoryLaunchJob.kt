/*
 * Runs a request block on the IO dispatcher and routes the outcome: a non-null value goes to
 * onSuccess, while null results and thrown exceptions are reported as ApiError through the
 * repository's liveData.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import unnamed.AppLogUtils.logPackageName
import kotlinx.coroutines.withContext

class RepositoryLaunchJob<T>(
    private val block: suspend () -> T?,
    private val repository: BaseRepository,
    private val onSuccess: (suspend (t: T) -> Unit)? = null,
    private val onError: (suspend (error: ApiError) -> Unit)? = null,
    private val showToast: Boolean,
) {
    suspend fun invokeSuspend() {
        runCatching {
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            // A null result counts as an error, so a default ApiError is posted and onSuccess is
            // skipped.
            if (it == null) {
                repository.liveData?.postValue(ApiError())
            } else {
                onSuccess?.invoke(it)
            }
        }.onFailure {
            // The exception is converted once, then passed to onError, shown as a toast only when
            // showToast is set and the message is non-empty, and finally posted to liveData.
            val apiError = repository.toApiError(it)
            logPackageName("get api exception ---> ${it.message}")

            onError?.invoke(apiError)
            if (showToast) {
                apiError.message?.let { errorMsg ->
                    if (errorMsg.isNotEmpty()) {
                        ToastUtils.showToast(errorMsg)
                    }
                }
            }
            repository.liveData?.postValue(apiError)
        }
    }
}

/*
 * Handles an API error by resending the referrer callback with retryCount + 1; a count of 5
 * resends with 6, while 6 stops.
 */
package unnamed

class ReferrerRetrySuspend(private val retryCount: Int, private val viewModel: GameRewardViewModel, private val referrerCode: String?) : suspend (ApiError) -> Unit {
    override suspend fun invoke(error: ApiError) {
        // Retry while the count is at most 5
        if (retryCount <= 5) {
            viewModel.sendCallback(referrerCode, retryCount + 1)
        }
    }
}

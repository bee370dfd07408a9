package unnamed

class LoginFacebookCompletion : suspend (ApiError?) -> Unit {
    /**
     * Completion triggers nothing, with or without an error.
     */
    override suspend fun invoke(error: ApiError?) {
        // Nothing to do here
    }
}

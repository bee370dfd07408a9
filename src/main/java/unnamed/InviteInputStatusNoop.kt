package unnamed

/**
 * Nothing is posted on failure, so observers keep their previous state.
 */
fun handleInviteInputStatus(error: ApiError) {
    // The error is ignored.
}

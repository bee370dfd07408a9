package unnamed

/**
 * Nothing is posted on failure, so observers keep their previous state.
 */
private fun handleLoginGoogle(error: ApiError) {
    // The error is ignored.
}

package unnamed

import unnamed.AppLogUtils.logPackageName

private fun logInviteInputCodeError(error: ApiError) {
    // The error is only logged; no state is posted for observers.
    logPackageName("Invite InputCode error ---> $error")
}

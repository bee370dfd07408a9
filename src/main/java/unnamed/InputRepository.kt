/*
 * Each method launches one request. Success goes to the caller's LiveData, and failure goes to a
 * handler of its own.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.invite.InputCode
import com.lantatec.antsandpizza.base.bean.invite.InviteCodeStatus
import com.lantatec.antsandpizza.base.result.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * Entering a friend's invite code: whether the user may still enter one (inputCodeStatus) and the
 * submit (inviteInputCode). A refused code is an error: its message is shown and it goes to
 * [liveData].
 */
class InputRepository(
    coroutineScope: CoroutineScope,
    liveData: MutableLiveData<Any?>,
) : BaseRepository(coroutineScope, liveData) {

    fun loadInviteStatus(statusData: MutableLiveData<InviteCodeStatus>) {
        // Status failures go to handleInviteInputStatus, while a successful status is posted
        // unchanged.
        launchRequest({ inputCodeStatus() }, { statusData.postValue(it) }, { handleInviteInputStatus(it) }, false)
    }

    fun submitCode(code: String, codeResultData: MutableLiveData<ApiResult<InputCode>>) {
        // The whole ApiResult is posted, not just its data, so the observer sees more of the
        // response than the payload. The cast checks only that the value is an ApiResult.
        @Suppress("UNCHECKED_CAST")
        launchRequest({ inviteInputCode(code) }, { codeResultData.postValue(it as ApiResult<InputCode>) }, { logInviteInputCodeError(it) }, true)
    }
}

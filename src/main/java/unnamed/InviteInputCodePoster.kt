/*
 * Posts an invite code result, possibly null, to the given MutableLiveData from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.lantatec.antsandpizza.base.result.ApiResult

fun postInviteInputCode(
    inviteInputCode: MutableLiveData<ApiResult<*>?>,
    result: ApiResult<*>?,
) {
    inviteInputCode.postValue(result)
}

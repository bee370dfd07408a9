package unnamed

import androidx.lifecycle.MutableLiveData

import com.lantatec.antsandpizza.base.bean.invite.InputCode
import com.lantatec.antsandpizza.base.result.ApiResult

/**
 * Called from any thread; observers get only the latest posted result.
 */
fun postInviteInputCode(
    inviteInputCode: MutableLiveData<ApiResult<InputCode>>,
    result: ApiResult<InputCode>,
) {
    inviteInputCode.postValue(result)
}

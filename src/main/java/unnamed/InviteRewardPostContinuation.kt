/*
 * Posts inviteRewardBean to liveData via postValue, which delivers it on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.user.InviteRewardBean

suspend fun postInviteReward(inviteRewardBean: InviteRewardBean, liveData: MutableLiveData<InviteRewardBean>) =
    liveData.postValue(inviteRewardBean)

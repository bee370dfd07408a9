/*
 * Loads the invite page's reward figures through the base repository's launchRequest and hands
 * them to a LiveData that each caller supplies.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.user.InviteRewardBean
import kotlinx.coroutines.CoroutineScope

/** The invite page's figures from the server (getInviteRewardInfo). Errors go to [liveData]. */
class InviteRepository(
    coroutineScope: CoroutineScope,
    liveData: MutableLiveData<Any?>,
) : BaseRepository(coroutineScope, liveData) {

    fun loadInvite(resultData: MutableLiveData<InviteRewardBean>) {
        // postInviteReward gets the fetched bean together with the caller's LiveData, so the
        // repository keeps no result of its own.
        launchRequest({ inviteRewardInfo() }, { postInviteReward(it, resultData) }, null, false)
    }
}

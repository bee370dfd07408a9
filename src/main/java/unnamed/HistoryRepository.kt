/*
 * Runs one request that posts the invite history's data, unchanged, to the LiveData the caller
 * passes.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.invite.InviteListInfo
import kotlinx.coroutines.CoroutineScope

/** The invited friends, active and not yet active (getInviteHistory). Errors go to [liveData]. */
class HistoryRepository(
    coroutineScope: CoroutineScope,
    liveData: MutableLiveData<Any?>,
) : BaseRepository(coroutineScope, liveData) {

    /**
     * Every call starts a new request, so a reload simply posts a fresh list to the same LiveData.
     */
    fun loadHistory(resultData: MutableLiveData<InviteListInfo>) {
        launchRequest(
            { ApiClient.apiService.getInviteHistory(MapUtils.createParams()).apiResult().data },
            { resultData.postValue(it) },
            null,
            false,
        )
    }
}

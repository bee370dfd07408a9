/*
 * Wraps one BaseRepository request that pairs OpenBoxRecordRequest with OpenBoxRecordPost.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.box.OpenBoxRecordBean
import kotlinx.coroutines.CoroutineScope

/** Box-opening records, one page per call; loadType 0 is a refresh, 1 a load-more. */
class GiftRecordUseCase(coroutineScope: CoroutineScope, liveData: MutableLiveData<Any?>) :
    BaseRepository(coroutineScope, liveData) {

    fun loadRecords(pageNum: Int, loadType: Int, recordLiveData: MutableLiveData<OpenBoxRecordBean>) {
        // A new request and a new poster are built on every call, so pageNum and loadType stay
        // fixed for that one request.
        launchRequest({ OpenBoxRecordRequest(pageNum).invokeSuspend() }, { OpenBoxRecordPost(loadType, recordLiveData).invokeSuspend(it) })
    }
}

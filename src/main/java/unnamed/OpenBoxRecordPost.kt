/*
 * Stamps each record with the loadType given at construction, then posts it to the LiveData, so
 * observers can tell which load produced it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.box.OpenBoxRecordBean

class OpenBoxRecordPost(
    private val loadType: Int,
    private val liveData: MutableLiveData<OpenBoxRecordBean>
) {
    fun invokeSuspend(openBoxRecord: OpenBoxRecordBean) {
        openBoxRecord.loadType = loadType
        liveData.postValue(openBoxRecord)
    }
}

package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/** The level-up gift: its task progress, and the upgrade once the tasks are met. */
class GiftRepository(coroutineScope: CoroutineScope, liveData: MutableLiveData<Any?>) :
    BaseRepository(coroutineScope, liveData) {

    fun load(boxInfoLiveData: MutableLiveData<Any>) {
        launchRequest(BoxInfoFetch(), { boxInfoLiveData.postValue(it) })
    }

    fun upgrade(upgradeResult: MutableLiveData<Unit>) {
        launchRequest({ ApiClient.apiService.upgradeGift(MapUtils.createParams()).apiResult() }, { upgradeResult.postValue(Unit) })
    }
}

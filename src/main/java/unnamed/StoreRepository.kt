/*
 * Both requests go through BaseRepository.launchRequest, with one block that asks the server and
 * one that takes its answer as it. The store's rows go straight to the caller's LiveData. A draw
 * sends the ad type and current count, and StoreAdRewardResultSuspend gets the answer together
 * with the row position.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.store.StoreAdError
import com.lantatec.antsandpizza.base.bean.store.StoreAdReward
import com.lantatec.antsandpizza.base.bean.store.WelfareBean
import kotlinx.coroutines.CoroutineScope

/**
 * The welfare store: its three ad rows, and the reward of one watched ad. A failed reward request
 * posts a StoreAdError that carries what a retry needs.
 */
class StoreRepository(coroutineScope: CoroutineScope, liveData: MutableLiveData<Any?>) :
    BaseRepository(coroutineScope, liveData) {

    fun fetchStore(resultLiveData: MutableLiveData<WelfareBean>) {
        launchRequest({ getWelfare() }, { resultLiveData.postValue(it) })
    }

    fun submitDraw(
        type: Int, currentCount: Int, position: Int,
        rewardLiveData: MutableLiveData<StoreAdReward>, errorLiveData: MutableLiveData<StoreAdError>
    ) {
        // Only the draw passes a third, failure block; it copies type, count and position
        // unchanged into the error.
        launchRequest(
            { StoreAdRewardRequestSuspend(type, currentCount).invokeSuspend() },
            { StoreAdRewardResultSuspend(type, position, rewardLiveData).invokeSuspend(it) },
            { errorLiveData.postValue(StoreAdError(type, currentCount, position)) }
        )
    }
}

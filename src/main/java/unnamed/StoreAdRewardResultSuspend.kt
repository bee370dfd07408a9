package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.store.StoreAdReward

class StoreAdRewardResultSuspend(private val type: Int, private val position: Int, private val rewardLiveData: MutableLiveData<StoreAdReward>) {
    suspend fun invokeSuspend(exchangeAdReward: StoreAdReward) {
        // postValue allows this call off the main thread.
        exchangeAdReward.mType = type
        exchangeAdReward.position = position
        rewardLiveData.postValue(exchangeAdReward)
    }
}

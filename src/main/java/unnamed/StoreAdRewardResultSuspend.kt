/*
 * Stamps the received reward with the type and position it was requested for, then publishes it
 * through rewardLiveData for its observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.store.StoreAdReward

class StoreAdRewardResultSuspend(private val type: Int, private val position: Int, private val rewardLiveData: MutableLiveData<StoreAdReward>) {
    suspend fun invokeSuspend(reward: StoreAdReward) {
        // postValue allows this call off the main thread.
        reward.mType = type
        reward.position = position
        rewardLiveData.postValue(reward)
    }
}

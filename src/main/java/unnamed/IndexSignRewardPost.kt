/*
 * Forwards a sign-in reward result, null included, to the LiveData with postValue, so it can be
 * called off the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.user.IndexSignReward

class IndexSignRewardPost(private val liveData: MutableLiveData<IndexSignReward?>) : suspend (IndexSignReward?) -> Unit {
    override suspend fun invoke(indexSignReward: IndexSignReward?) {
        liveData.postValue(indexSignReward)
    }
}

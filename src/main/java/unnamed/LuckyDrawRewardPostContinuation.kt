/*
 * Posts luckyDrawReward to liveData via postValue, which delivers it on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawReward

suspend fun postLuckyDrawReward(luckyDrawReward: LuckyDrawReward, liveData: MutableLiveData<LuckyDrawReward>) =
    liveData.postValue(luckyDrawReward)

package com.lantatec.antsandpizza.ui.luckydraw.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawReward
import unnamed.BaseRepository
import unnamed.luckyDrawReward
import unnamed.postLuckyDrawCount
import unnamed.postLuckyDrawReward

/**
 * One spin of the lucky-draw wheel: asks the server for the reward of draw number currentCount.
 * A failure is posted twice: [retryRequest] (LuckyDrawFragment) and [error] (LuckyDrawDialog).
 */
class LuckyViewModel : BaseViewModel() {

    /** The failed request: its error and the count to send again. */
    data class DrawError(val errorCode: Int?, val errorMsg: String?, val requestParam: Int)

    private val repository by lazy { BaseRepository(viewModelScope, liveData) }

    val rewardResult: MutableLiveData<LuckyDrawReward> by lazy { MutableLiveData() }

    /** On failure: the count to retry with. */
    val retryRequest: MutableLiveData<Int> by lazy { MutableLiveData() }

    /** On failure: the error, with the count to retry with. */
    val error: MutableLiveData<DrawError> by lazy { MutableLiveData() }

    fun draw(currentCount: Int) {
        repository.launchRequest(
            { luckyDrawReward(currentCount) },
            { reward -> postLuckyDrawReward(reward, rewardResult) },
            { apiError ->
                error.postValue(DrawError(apiError.code, apiError.message, currentCount))
                postLuckyDrawCount(apiError, retryRequest, currentCount)
            }
        )
    }
}

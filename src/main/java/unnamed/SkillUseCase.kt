/*
 * Each call hands BaseRepository.launchRequest two blocks: one that asks the server, and one that
 * receives the answer as it. Loading gives its answer to a PropLevelPost built on the caller's
 * LiveData. Upgrading sends the prop id, type and current level, and gives its answer to
 * PropLevelUpdatePoster.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.prop.PropLevelBean
import com.lantatec.antsandpizza.base.bean.prop.UpdatePropLevel
import com.lantatec.antsandpizza.http.param.RequestParam
import kotlinx.coroutines.CoroutineScope

/**
 * Skill levels and skill upgrades. Failures (a refused upgrade carries the server's message) reach
 * the view model's base LiveData.
 */
class SkillUseCase(coroutineScope: CoroutineScope, liveData: MutableLiveData<Any?>) :
    BaseRepository(coroutineScope, liveData) {

    fun loadSkills(statusLiveData: MutableLiveData<PropLevelBean>) {
        launchRequest({ PropLevelRequest().invokeSuspend() }, { PropLevelPost(statusLiveData).invokeSuspend(it) })
    }

    /**
     * upgradeLevel is the prop id the server upgrades; index and currentMoney (the price paid) are
     * copied onto the result for the row that changed.
     */
    fun upgrade(
        type: Int, index: Int, currentLevel: String, upgradeLevel: Int, currentMoney: String,
        levelLiveData: MutableLiveData<UpdatePropLevel>
    ) {
        launchRequest({
            // Only the data part of apiResult() goes on, to the poster that already holds the row
            // index and the price.
            ApiClient.apiService.updatePropLevel(
                RequestParam.requestUpdatePropIdLevel(upgradeLevel, type, currentLevel), MapUtils.createParams()
            ).apiResult().data
        }, PropLevelUpdatePoster(index, currentMoney, levelLiveData))
    }
}

package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.prop.UpdatePropLevel

/**
 * 道具升级
 */
class PropLevelUpdatePoster(
    private val position: Int,
    private val currentMoney: String,
    private val data: MutableLiveData<UpdatePropLevel>
) : suspend (UpdatePropLevel) -> Unit {
    /**
     * Copies the caller's position and money onto the result before posting, so observers know
     * which item changed.
     */
    override suspend fun invoke(level: UpdatePropLevel) {
        level.position = position
        level.currentMoney = currentMoney
        data.postValue(level)
    }
}

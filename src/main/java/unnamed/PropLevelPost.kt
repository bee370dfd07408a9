/*
 * Posts a fetched prop level to the LiveData with postValue, which works from background threads.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.prop.PropLevelBean

class PropLevelPost(private val liveData: MutableLiveData<PropLevelBean>) {
    fun invokeSuspend(propLevel: PropLevelBean) {
        liveData.postValue(propLevel)
    }
}

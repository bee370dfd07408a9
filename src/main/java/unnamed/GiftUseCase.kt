/*
 * Runs one request in which UserBoxCall fetches the boxes and the result is posted unchanged to
 * the caller's LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.box.UserBoxBean
import kotlinx.coroutines.CoroutineScope

/** The user's gift boxes; failures reach the view model's base LiveData. */
class GiftUseCase(coroutineScope: CoroutineScope, liveData: MutableLiveData<Any?>) :
    BaseRepository(coroutineScope, liveData) {

    fun loadGifts(giftLiveData: MutableLiveData<UserBoxBean>) {
        launchRequest(UserBoxCall(), { giftLiveData.postValue(it) })
    }
}

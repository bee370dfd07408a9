/*
 * Posts the fetched box, null included, to the LiveData so observers receive it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.box.AcquireBox

class AcquireBoxPoster(
    private val data: MutableLiveData<AcquireBox?>
) : suspend (AcquireBox?) -> Unit {
    override suspend fun invoke(box: AcquireBox?) {
        data.postValue(box)
    }
}

package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.box.UserBoxBean

/**
 * 宝箱信息
 */
class UserBoxPoster(
    private val data: MutableLiveData<UserBoxBean?>
) : suspend (UserBoxBean?) -> Unit {
    /**
     * Posts the box, which may be null, so observers see the latest value.
     * A null bean is posted as-is; postValue is safe from worker threads.
     */
    override suspend fun invoke(box: UserBoxBean?) {
        data.postValue(box)
    }
}

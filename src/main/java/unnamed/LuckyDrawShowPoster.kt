/*
 * Copies the given show flag onto a non-null bean and posts the bean, null included, to the
 * LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawBean

class LuckyDrawShowPoster(
    private val show: Boolean,
    private val data: MutableLiveData<LuckyDrawBean?>
) : suspend (LuckyDrawBean?) -> Unit {
    override suspend fun invoke(bean: LuckyDrawBean?) {
        bean?.isShow = show
        data.postValue(bean)
    }
}

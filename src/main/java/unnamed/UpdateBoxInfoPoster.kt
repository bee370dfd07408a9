/*
 * Adapts a MutableLiveData of optional UpdateBoxBean into a suspend callback that posts each bean,
 * null included.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.lantatec.antsandpizza.base.bean.updatebox.UpdateBoxBean

private fun postUpdateBoxInfo(
    updateBoxInfo: MutableLiveData<UpdateBoxBean?>,
    bean: UpdateBoxBean?,
) {
    // postValue works from any thread, and only the latest pending value is dispatched.
    updateBoxInfo.postValue(bean)
}

class UpdateBoxInfoPoster(
    private val updateBoxInfo: MutableLiveData<UpdateBoxBean?>
) : suspend (UpdateBoxBean?) -> Unit {
    override suspend fun invoke(bean: UpdateBoxBean?) = postUpdateBoxInfo(updateBoxInfo, bean)
}

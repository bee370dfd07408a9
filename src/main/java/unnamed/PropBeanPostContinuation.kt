/*
 * Posts a PropBean via postValue; PropBeanPostContinuation binds the liveData so posting can be
 * passed as a suspend (PropBean) -> Unit.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.prop.PropBean

suspend fun postPropBean(propBean: PropBean,liveData: MutableLiveData<PropBean>) = liveData.postValue(propBean)

class PropBeanPostContinuation(private val liveData: MutableLiveData<PropBean>) : suspend (PropBean) -> Unit {
    override suspend fun invoke(propBean: PropBean) = postPropBean(propBean, liveData)
}

/*
 * Posts welfare data, possibly null, to the given MutableLiveData from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.lantatec.antsandpizza.base.bean.store.WelfareBean

fun postWelfare(
    welfare: MutableLiveData<WelfareBean?>,
    bean: WelfareBean?,
) {
    welfare.postValue(bean)
}

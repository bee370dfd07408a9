/*
 * Forwards a possibly null store bean to a LiveData through postValue; the continuation class
 * holds the target LiveData, so callers pass only the bean.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.lantatec.antsandpizza.base.bean.store.StoreBean

suspend fun postStoreProps(
    bean: StoreBean?,
    storePropList: MutableLiveData<StoreBean?>
) {
    storePropList.postValue(bean)
}

class StorePropListContinuation(
    private val storePropList: MutableLiveData<StoreBean?>
) : suspend (StoreBean?) -> Unit {
    override suspend fun invoke(bean: StoreBean?) = postStoreProps(bean, storePropList)
}

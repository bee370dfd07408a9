package unnamed

import androidx.lifecycle.MutableLiveData

import com.lantatec.antsandpizza.base.bean.box.UserBoxBean

/**
 * A null bean is posted as-is; postValue is safe from worker threads.
 */
private fun postUserBox(
    boxResult: MutableLiveData<UserBoxBean?>,
    bean: UserBoxBean?,
) {
    boxResult.postValue(bean)
}

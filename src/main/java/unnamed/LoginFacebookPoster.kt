/*
 * Sets loginType to 1 on a non-null user, then posts the user to the LiveData, null included.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.user.UserBean

class LoginFacebookPoster(
    private val data: MutableLiveData<UserBean?>
) : suspend (UserBean?) -> Unit {
    override suspend fun invoke(user: UserBean?) {
        user?.loginType = 1
        data.postValue(user)
    }
}

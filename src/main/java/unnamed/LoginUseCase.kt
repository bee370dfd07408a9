/*
 * Runs the two account-binding requests through the base repository's launchRequest. login builds
 * a fresh fetch object, poster and completion object for each call. register calls the API service
 * directly, marks the returned user as a Google login and posts it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.user.LoginInfoBean
import com.lantatec.antsandpizza.base.bean.user.UserBean
import com.lantatec.antsandpizza.http.param.RequestParam
import kotlinx.coroutines.CoroutineScope

/**
 * Binds the guest account to a Google (register) or Facebook (login) account; both answer the
 * bound user, posted to the given LiveData. Failures reach [liveData] as an [ApiError].
 */
class LoginUseCase(coroutineScope: CoroutineScope, liveData: MutableLiveData<Any?>?) :
    BaseRepository(coroutineScope, liveData) {

    /**
     * The third block receives the request's error and hands it to a new LoginFacebookCompletion.
     */
    fun login(loginInfo: LoginInfoBean, loginResult: MutableLiveData<UserBean?>) = launchRequest(
        { LoginFacebookFetch(loginInfo)() },
        { user -> LoginFacebookPoster(loginResult)(user) },
        { error -> LoginFacebookCompletion()(error) }
    )

    fun register(loginInfo: LoginInfoBean, loginResult: MutableLiveData<UserBean?>) = launchRequest(
        {
            // The request params come from the login info, with the shared empty header map. The
            // success block receives apiResult().data as the user.
            ApiClient.apiService
                .register(RequestParam.requestLoginParam(loginInfo), MapUtils.createParams()).apiResult().data
        },
        { user ->
            // 2: Google (see UserBean.loginType).
            user.loginType = 2
            // postValue lets the result be set from a thread other than the main one.
            loginResult.postValue(user)
        }
    )
}

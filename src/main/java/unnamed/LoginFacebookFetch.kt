/*
 * Suspend fetch that sends a login request built from the given login info plus common params and
 * returns the user data.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.user.LoginInfoBean
import com.lantatec.antsandpizza.base.bean.user.UserBean
import com.lantatec.antsandpizza.http.param.RequestParam

class LoginFacebookFetch(
    private val loginInfo: LoginInfoBean
) : suspend () -> UserBean? {
    override suspend operator fun invoke(): UserBean? = ApiClient.apiService
        .login(RequestParam.requestLoginParam(loginInfo), MapUtils.createParams()).apiResult().data
}

/*
 * Fetches the user box and returns its data payload or null; the class wraps this as a no-argument
 * suspend function.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.box.UserBoxBean

suspend fun getUserBox(): UserBoxBean? =
    ApiClient.apiService
        .getUserBox(MapUtils.createParams())
        .apiResult().data

class UserBoxCall : suspend () -> UserBoxBean? {
    override suspend fun invoke(): UserBoxBean? = getUserBox()
}

/*
 * Suspend fetch that requests a box for the stored box type with common params and returns the
 * response data.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.box.AcquireBox
import com.lantatec.antsandpizza.http.param.RequestParam

class AcquireBoxFetch : suspend () -> AcquireBox? {
    override suspend operator fun invoke() = ApiClient.apiService
        .acquireBox(RequestParam.requestBoxType(DataManager.getBoxType()), MapUtils.createParams()).apiResult().data
}

package unnamed

import com.lantatec.antsandpizza.http.param.RequestParam

class AcquireBoxFetch : suspend () -> Any? {
    /**
     * The box type is read from DataManager at call time, not when this object is created.
     */
    override suspend operator fun invoke() = ApiClient.apiService
        .acquireBox(RequestParam.requestBoxType(DataManager.getBoxType()), MapUtils.createParams()).apiResult().data
}

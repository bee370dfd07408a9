/*
 * Requests one page of box-opening records, building the page parameter from pageNum, and returns
 * the data of the apiResult() wrapper, which may be null.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.box.OpenBoxRecordBean
import com.lantatec.antsandpizza.http.param.RequestParam

/**
 * 宝箱开箱记录
 */
class OpenBoxRecordRequest(private val pageNum: Int) {
    suspend fun invokeSuspend(): OpenBoxRecordBean? {
        val requestParam = RequestParam.requestPageNum(pageNum)
        return ApiClient.apiService
            .getOpenBoxRecord(requestParam, MapUtils.createParams())
            .apiResult()
            .data
    }
}

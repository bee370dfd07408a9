/*
 * Fetch that picks one of three check-record endpoints according to the type given at
 * construction.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.exchange.ExchangeRecordBean

class ExchangeCheckRecordFetch(
    private val type: Int
) : suspend () -> ExchangeRecordBean? {
    override suspend operator fun invoke(): ExchangeRecordBean? {
        return when (type) {
            // Types 1, 2 and 3 map to checkRecord1 to checkRecord3; any other type returns null
            // without sending a request.
            1 -> ApiClient.apiService
                .checkRecord1(MapUtils.createParams()).apiResult().data

            2 -> ApiClient.apiService
                .checkRecord2(MapUtils.createParams()).apiResult().data

            3 -> ApiClient.apiService
                .checkRecord3(MapUtils.createParams()).apiResult().data

            else -> null
        }
    }
}

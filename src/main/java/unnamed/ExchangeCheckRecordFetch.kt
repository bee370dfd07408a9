package unnamed

import com.lantatec.antsandpizza.base.bean.exchange.ExchangeRecordBean

class ExchangeCheckRecordFetch(
    private val type: Int
) : suspend () -> Any? {
    override suspend operator fun invoke(): ExchangeRecordBean? {
        // The type picks the record endpoint, 1, 2 or 3. Any other value returns null without a
        // request.
        return when (type) {
            1 -> ApiClient.apiService.api()
                .checkRecord1(requestMap()).apiResult().data

            2 -> ApiClient.apiService.api()
                .checkRecord2(requestMap()).apiResult().data

            3 -> ApiClient.apiService.api()
                .checkRecord3(requestMap()).apiResult().data

            else -> null
        }
    }
}

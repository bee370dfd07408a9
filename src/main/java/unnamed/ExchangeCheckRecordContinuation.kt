/*
 * Tags an exchange record with a type, then posts it to the supplied LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.lantatec.antsandpizza.base.bean.exchange.ExchangeRecordBean

suspend fun setExchangeCheckRecord(
    bean: ExchangeRecordBean?,
    type: Int,
    exchangeCheckRecord: MutableLiveData<ExchangeRecordBean?>
) {
    // A null bean skips the tagging but is still posted.
    bean?.type = type
    exchangeCheckRecord.postValue(bean)
}

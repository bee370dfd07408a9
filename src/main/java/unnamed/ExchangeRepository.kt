/*
 * Each method starts one request through launchRequest. The request pairs a fetch step with a step
 * that posts the outcome to the LiveData the caller passed.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeRecordBean
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeResult
import com.lantatec.antsandpizza.base.bean.exchange.GiftCardBean
import com.lantatec.antsandpizza.base.bean.exchange.UploadFileBean
import com.lantatec.antsandpizza.base.result.ApiResult
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Exchange of gold: the gift-card list, the exchange request, the records of each state and the
 * upload of a payment QR code. Errors go to [liveData].
 */
class ExchangeRepository(
    coroutineScope: CoroutineScope,
    liveData: MutableLiveData<Any?>,
) : BaseRepository(coroutineScope, liveData) {

    /** Exchanges the item [itemId] to the account; the whole result (with the gold left) is posted. */
    fun pay(itemId: String, payee: String, accountId: String, qrCode: String, exchangeResult: MutableLiveData<ApiResult<ExchangeResult>>) {
        // At run time the cast only checks that the value is an ApiResult. Its type argument is
        // erased, so a different payload would only show up where it is read.
        @Suppress("UNCHECKED_CAST")
        launchRequest({ requestExchange(itemId, payee, accountId, qrCode) }, { exchangeResult.postValue(it as ApiResult<ExchangeResult>) }, null, false)
    }

    /** The records of one state: 1, 2 or 3 (checkRecord1/2/3). */
    fun loadList(type: Int, records: MutableLiveData<ExchangeRecordBean?>) {
        // The fetch and setExchangeCheckRecord both receive the same type, which keeps the request
        // and its posting on the same state.
        launchRequest(ExchangeCheckRecordFetch(type), { setExchangeCheckRecord(it, type, records) }, null, false)
    }

    /** The gift cards that can be exchanged. */
    fun loadStatus(giftCards: MutableLiveData<GiftCardBean>) {
        launchRequest(
            { ApiClient.apiService.getGiftCards(MapUtils.createParams()).apiResult().data },
            { giftCards.postValue(it) },
            null,
            false,
        )
    }

    /**
     * Uploads the picked pictures (files, paths or PictureSelector results); [callback] gets the
     * uploaded file's URL.
     */
    fun loadItems(resList: List<Any>, callback: (String?) -> Unit) {
        // Entries of other types, and LocalMedia with no path, are dropped. For example, [File,
        // "/sdcard/a.jpg", 7] gives two files. On Android Q the media's androidQToPath is used;
        // otherwise its compressed path is used.
        val files = resList.mapNotNull { res ->
            when (res) {
                is File -> res
                is String -> File(res)
                is LocalMedia -> (if (PictureSelectorHelper.isAndroidQ) res.androidQToPath else res.compressPath)?.let(::File)
                else -> null
            }
        }
        // The upload request starts even when the file list is empty.
        launchRequest(
            { UploadFileSuspend(files).invokeSuspend() },
            { UploadFileResultSuspend(callback).invokeSuspend(it) },
            null,
            false,
        )
    }
}

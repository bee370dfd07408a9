/*
 * Passes fileUrl from the upload result to callback; a null result gives null.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.exchange.UploadFileBean

class UploadFileResultSuspend(private val callback: (String?) -> Unit) {
    suspend fun invokeSuspend(uploadFileBean: UploadFileBean?) {
        val url = uploadFileBean?.fileUrl
        callback(url)
    }
}

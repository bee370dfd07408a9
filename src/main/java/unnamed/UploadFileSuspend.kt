/*
 * Uploads fileList as multipart parts named "file" with the common header map and returns the
 * response data, which may be null.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.exchange.UploadFileBean
import java.io.File

class UploadFileSuspend(private val fileList: List<File>) {
    suspend fun invokeSuspend(): UploadFileBean? {
        val image = MultipartUtils.createFileParts("file", fileList) { }
        val headers = MapUtils.createParams()
        return ApiClient.apiService.uploadFile(image, headers).apiResult().data
    }
}

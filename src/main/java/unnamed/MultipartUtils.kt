/*
 * Builds one octet-stream form part per file. All parts share one field name, and each part's
 * filename is its file's name. onProgress is called once per part.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Multipart parts for [ApiService.uploadFile]: one part per file, all under the same form name.
 */
object MultipartUtils {
    @JvmStatic
    fun createFileParts(name: String, files: List<File>, onProgress: () -> Unit): List<MultipartBody.Part> =
        files.map { file ->
            val body = RequestBody.create(MediaType.parse("application/octet-stream"), file)
            // onProgress fires as each part is built, before any upload starts, so it counts
            // prepared parts, not bytes sent.
            MultipartBody.Part.createFormData(name, file.name, body).also { onProgress() }
        }
}

package unnamed

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/** Builds the multipart parts of a file upload. */
object MultipartUtils {

    /**
     * One form part named [name] per file, with the file's content as an image body; [onPart] sees
     * each part as it is made.
     */
    @JvmStatic
    fun createFileParts(
        name: String,
        files: List<File>,
        onPart: (MultipartBody.Part) -> Unit = {},
    ): List<MultipartBody.Part> = files.map { file ->
        MultipartBody.Part.createFormData(name, file.name, RequestBody.create(MediaType.parse("image/*"), file))
            .also(onPart)
    }
}

/*
 * open registers a one-shot result launcher under a fresh key and launches the system picker for
 * images. On the result, it copies each picked Uri into the cache directory and wraps each copy as
 * LocalMedia. Pictures that fail to copy are dropped.
 */
package unnamed

import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * Picks pictures with the system picker and hands them on as PictureSelector results: each picked
 * picture is copied into the app's cache, and that copy's path is both its Android-Q path and its
 * compressed path.
 */
object PictureSelectorHelper {

    /** On Android Q and later the copied (Android-Q) path is the one to use. */
    @JvmStatic
    val isAndroidQ: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Increments on each open, so overlapping pickers never share a registry key.
     */
    private var requestCount = 0

    /**
     * Opens the picker for up to [maxCount] pictures; [onResult] gets the picked ones (an empty list
     * when the user picked none).
     */
    @JvmStatic
    fun open(activity: ComponentActivity, maxCount: Int, onResult: (List<LocalMedia>) -> Unit) {
        val key = "picture_selector_${requestCount++}"
        // Declared before register so that the result callback can unregister the launcher it
        // belongs to.
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        // Registers through the registry directly, with no lifecycle, so it works at click time
        // after the activity has started. The callback unregisters the launcher, so each open
        // leaves no registration behind.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.GetMultipleContents()) { uris ->
            launcher?.unregister()
            // A null result counts as nothing picked. The cap applies before copying, so with
            // maxCount 3 and five pictures picked, only the first three are copied.
            val media = uris.orEmpty().take(maxCount).mapNotNull { copyToCache(activity, it) }
                .map { LocalMedia(it.absolutePath, it.absolutePath) }
            onResult(media)
        }
        launcher.launch("image/*")
    }

    private fun copyToCache(activity: ComponentActivity, uri: Uri): File? = runCatching {
        // The name combines the current time with the Uri's last path segment, or "image" when the
        // Uri has none.
        val file = File(activity.cacheDir, "picked_${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/') ?: "image"}")
        // A null stream throws inside runCatching, so that Uri yields null and is skipped.
        activity.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        file
    }.getOrNull()
}

/*
 * Leaves the choice of app to Android's ACTION_VIEW handling.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

object BrowserUtils {
    /** Opens [url] in the device's browser; a null url opens nothing. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        url ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Android requires NEW_TASK to start an activity from a non-activity context.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

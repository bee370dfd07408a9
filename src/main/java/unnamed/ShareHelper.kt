/*
 * Builds an ACTION_SEND plain-text intent and starts it through the system chooser, so the user
 * picks the target app on every share.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens the system share sheet for a text. */
object ShareHelper {

    /**
     * Shares [text] followed by [link]. [context] builds the chooser; [launcher] starts it (a
     * context that is no activity starts it in a new task).
     */
    @JvmStatic
    fun shareText(context: Context, launcher: Context, link: String, text: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // Text and link travel as one extra, joined by a single space, with the text first.
            putExtra(Intent.EXTRA_TEXT, "$text $link")
        }
        val chooser = Intent.createChooser(send, null)
        if (launcher !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        launcher.startActivity(chooser)
    }
}

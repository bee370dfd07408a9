/*
 * Copies text to the clipboard, then shows a confirmation toast. If the clipboard service is
 * missing, nothing is copied or shown. A null text is copied as an empty string.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.lantatec.antsandpizza.R

/** Puts a text on the system clipboard and tells the user. */
object ClipboardUtil {

    @JvmStatic
    fun copyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("invite code", text.orEmpty()))
        ToastUtils.showToast(context.getString(R.string.social_copied))
    }
}

/*
 * A helper that closes the soft keyboard for a given view and drops that view's focus.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Soft keyboard helpers. */
object KeyboardUtils {

    /** Hides the soft keyboard that [view] opened and takes the focus from it. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The view's window token picks the keyboard to close. Without an input service the hide
        // is skipped, but the focus is still cleared.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}

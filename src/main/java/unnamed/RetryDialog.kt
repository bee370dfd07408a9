/*
 * A singleton front on TipDialogHelper's shared dialog: show displays the message, and setOnRetry
 * sets the confirm action.
 */
package unnamed

import android.content.Context

/** The store's "failed, try again" dialog: the app's error dialog with a retry button. */
class RetryDialog private constructor() {

    fun show(context: Context, message: String?) = TipDialogHelper.getInstance().show(context, message)

    /**
     * The listener goes onto the shared TipDialogHelper, so it applies to whatever that helper
     * shows next.
     */
    fun setOnRetry(listener: () -> Unit) = TipDialogHelper.getInstance().setOnConfirmListener(listener)

    companion object {
        private val instance = RetryDialog()

        @JvmStatic
        fun get(): RetryDialog = instance
    }
}

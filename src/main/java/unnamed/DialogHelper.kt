/*
 * Both methods go to TipDialogHelper's shared instance, so the listener set by showRetry applies
 * to the dialog that helper shows.
 */
package unnamed

import android.content.Context

/** The lucky draw's "no reward, try again" dialog: the app's error dialog with a retry button. */
class DialogHelper private constructor() {

    fun showMessage(context: Context, message: String?) = TipDialogHelper.getInstance().show(context, message)

    fun showRetry(listener: () -> Unit) = TipDialogHelper.getInstance().setOnConfirmListener(listener)

    companion object {
        private val instance = DialogHelper()

        @JvmStatic
        fun getInstance(): DialogHelper = instance
    }
}

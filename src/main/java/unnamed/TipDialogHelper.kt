/*
 * One shared instance remembers only the dialog that its last show() created. Call show() first
 * and the listener setters after it; setters called before show() reach the previous dialog or
 * nothing.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lantatec.antsandpizza.ui.dialog.NetworkErrorDialog

/**
 * Shows the app's error / tip dialog (NetworkErrorDialog) on the given activity, or on the top
 * activity when the context is none. The listeners set after show() go to the dialog just shown:
 * cancel is its left button, confirm its right (retry) button.
 */
class TipDialogHelper private constructor() {

    private var dialog: NetworkErrorDialog? = null

    fun show(context: Context, message: String?) = show(context, null, message, false)

    fun show(context: Context, title: String?, message: String?) = show(context, title, message, false)

    /** [hideRetry] true leaves only the cancel button. */
    fun show(context: Context, title: String?, message: String?, hideRetry: Boolean) {
        // Cleared before the checks, so a show() that draws nothing leaves no older dialog for the
        // setters to reach.
        dialog = null
        // When neither the context nor the top activity is a FragmentActivity, nothing is shown.
        val activity = context as? FragmentActivity
            ?: ActivityStackManager.getInstance().currentActivity as? FragmentActivity ?: return
        // A closed screen shows nothing (ants that arrive after it closed still fill the bar).
        if (activity.isFinishing || activity.isDestroyed) return
        val fragmentManager = activity.supportFragmentManager
        // One dialog at a time: while one is showing, it keeps its listeners and the listeners
        // set after this call go nowhere.
        if (fragmentManager.isFragmentTagAdded(TAG)) return
        // The Java companion's methods are instance methods; Kotlin reaches them through an instance.
        val companion = NetworkErrorDialog.Companion()
        // The shorter show() overloads land here with hideRetry false, so their dialogs have both
        // buttons.
        val newDialog = companion.newInstance(0, message, null, title, hideRetry)
        dialog = newDialog
        companion.showSafely(newDialog, fragmentManager)
    }

    fun setOnCancelListener(listener: () -> Unit) {
        dialog?.setLeftListener(listener)
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        dialog?.setRightListener(listener)
    }

    companion object {
        private const val TAG = "NetworkErrorDialog"
        /**
         * Created once with the class; getInstance() always returns it, so every caller shares its
         * dialog field.
         */
        private val instance = TipDialogHelper()

        @JvmStatic
        fun getInstance(): TipDialogHelper = instance
    }
}

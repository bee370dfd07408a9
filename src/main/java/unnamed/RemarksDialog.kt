/*
 * initView builds the remarks dialog: it fills in the notes text and wires one button to dismiss
 * and one to cancel. Only cancelling runs the leave action.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import com.lantatec.antsandpizza.R

/**
 * Shows a gift card's notes before its exchange form. "I understand" only closes the dialog; leaving
 * (the leave button or back) runs [onLeave], which closes the form behind it.
 */
class RemarksDialog(
    context: Context,
    private val remarks: String,
    private val onLeave: () -> Unit,
) : BaseDialog(context) {

    override fun initView() {
        setContentView(R.layout.dialog_remarks)
        setCancelable(true)
        findViewById<TextView>(R.id.remarksText).text = remarks
        // dismiss does not fire the cancel listener, so onLeave does not run.
        findViewById<TextView>(R.id.remarksOk).clickWithTrigger { dismiss() }
        // cancel, unlike dismiss, fires the cancel listener; back does the same because the dialog
        // is cancelable.
        findViewById<TextView>(R.id.remarksLeave).clickWithTrigger { cancel() }
        setOnCancelListener { onLeave() }
    }
}

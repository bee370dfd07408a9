/*
 * The throttle is checked on the stored view, not the clicked one, and a refused tap plays no
 * sound.
 */
package unnamed

import android.view.View
import com.lantatec.antsandpizza.ui.dialog.AcquireBoxDialog

/**
 * The gift box dialog's open button: hands the dialog to its confirm listener (free open or a
 * rewarded ad first), unless the last accepted tap on that button was interval ms ago or less.
 */
class AcquireBoxClickListener(
    private val view: View,
    private val interval: Long,
    private val dialog: AcquireBoxDialog
) : View.OnClickListener {

    override fun onClick(clicked: View) {
        if (!view.acceptClick(interval)) return
        SoundPlayer.playClick()
        // With no confirm listener set, the tap only plays the sound.
        dialog.confirmListener?.invoke(dialog)
    }
}

/*
 * Keeps one pending dismiss listener and hands it to the next dialog shown. The fixed fragment tag
 * blocks a second hint while one is still added.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.lantatec.antsandpizza.ui.dialog.HintDialog

/**
 * Shows the game's guide hints (HintDialog types 1230 quit-game, 1231 please-wait, 1232
 * do-not-buy-same), one at a time. The dismiss listener set before a show runs when that hint
 * closes, whichever of the hint's own listeners its type fires; a later show starts without one.
 */
class GuideDialogManager private constructor() {

    private var dismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun show(fragmentManager: FragmentManager, type: Int) {
        val listener = dismissListener
        // The listener is taken and cleared before the checks, so a skipped show drops it and it
        // never runs.
        dismissListener = null
        // Also skips once the state is saved, because showing a dialog then would throw.
        if (fragmentManager.findFragmentByTag(TAG) != null || fragmentManager.isStateSaved) return
        val dialog = HintDialog.create(type)
        val onDismiss = { listener?.invoke(); Unit }
        dialog.setPrimaryListener(onDismiss)
        dialog.setCancelListener(onDismiss)
        dialog.setNeutralListener(onDismiss)
        dialog.show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "GuideDialog"
        private val instance = GuideDialogManager()

        @JvmStatic
        fun getInstance(): GuideDialogManager = instance
    }
}

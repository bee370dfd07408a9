/*
 * show takes a FragmentActivity from the context or from the activity stack and builds a
 * ShowRewardDialog through its companion. It attaches the optional dismiss action, then shows the
 * dialog with showSafely on the support fragment manager. showReward builds the reward info from
 * an optional prop id.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawInfo
import com.lantatec.antsandpizza.ui.dialog.ShowRewardDialog

/**
 * A reward popup: the app's ShowRewardDialog with the reward [info] and the text [title], shown on
 * the given activity (or the top one); [onDismiss] runs when it closes.
 */
class RewardDialog(
    private val context: Context,
    private val info: LuckyDrawInfo?,
    private val title: String?,
    private val onDismiss: (() -> Unit)? = null
) {

    fun show() {
        // If neither the context nor the top activity is a FragmentActivity, nothing is shown and
        // onDismiss never runs.
        val activity = context as? FragmentActivity
            ?: ActivityStackManager.getInstance().currentActivity as? FragmentActivity ?: return
        // The Java companion's methods are instance methods; Kotlin reaches them through an instance.
        val companion = ShowRewardDialog.Companion()
        val dialog = companion.newInstance(info, title)
        // Attached before the dialog is shown, so even an immediate close runs it.
        onDismiss?.let { dialog.setDismissListener(it) }
        companion.showSafely(dialog, activity.supportFragmentManager)
    }

    companion object {
        /** A reward told by its text; with [propId] the prop's icon is shown with one piece. */
        @JvmStatic
        @JvmOverloads
        fun showReward(context: Context, text: String, propId: Int? = null) {
            // Without propId the info is null and only the text shows. With a propId, the info
            // carries the count "1" and the prop id as its type.
            val info = propId?.let { LuckyDrawInfo(numData = "1", type = it) }
            RewardDialog(context, info, text).show()
        }
    }
}

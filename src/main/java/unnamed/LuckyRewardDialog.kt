/*
 * Wraps RewardDialog for a lucky-draw prize, with no title and no dismiss action.
 */
package unnamed

import android.content.Context
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawInfo

/** The lucky draw's reward popup: the item won, in the app's reward dialog. */
class LuckyRewardDialog(private val context: Context, private val item: LuckyDrawInfo?) {

    /**
     * Each call builds and shows a new RewardDialog.
     */
    fun show() = RewardDialog(context, item, null).show()
}

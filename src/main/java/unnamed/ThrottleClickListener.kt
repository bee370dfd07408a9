/*
 * Taps are throttled on the tapped child view itself, so each row's button keeps its own timer.
 * The row is looked up in skillAdapter's list by position.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lantatec.antsandpizza.ui.game.adapter.UpgradeSkillAdapter
import com.lantatec.antsandpizza.ui.game.fragment.UpgradeSkillFragment
import com.lantatec.antsandpizza.ui.game.viewmodel.SkillViewModel

/**
 * A tap on a skill row asks the server to upgrade that skill (the row's prop id, type and level;
 * its price comes back on the result), unless the row is at max level or the last accepted tap on
 * that view was interval ms ago or less.
 */
class ThrottleClickListener(
    private val skillAdapter: UpgradeSkillAdapter,
    private val interval: Long,
    private val fragment: UpgradeSkillFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The throttle runs before the max-level check, so a tap on a maxed row still stamps the
        // time.
        if (!view.acceptClick(interval)) return
        val item = skillAdapter.data[position]
        if (item.maxLevel) return
        SoundPlayer.playClick()
        // ViewModelProvider(fragment) gives the same SkillViewModel on every tap while the
        // fragment lives; a missing price goes out as "0".
        ViewModelProvider(fragment)[SkillViewModel::class.java]
            .upgrade(item.type, position, item.level, item.propId, item.upgradeMoneyStr ?: "0")
    }
}

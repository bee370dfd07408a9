/*
 * Looks up the tapped row in the adapter it was built with and routes by the row's id. Every
 * accepted tap plays the click sound before routing. The ad request goes to the app-wide
 * ShareViewModel, and a purchase goes to the fragment's own view model.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.ui.booster.adapter.BoosterAdapter
import com.lantatec.antsandpizza.ui.booster.fragment.BoosterFragment
import com.lantatec.antsandpizza.ui.booster.viewmodel.BoosterViewModel

/**
 * A tap on a booster row: the auto-click row (id 11) asks the main screen to show its rewarded ad;
 * any other row buys that prop with diamonds. Taps within interval ms of the last accepted one on
 * that view are dropped.
 */
class DebounceClickListener(
    private val boosterAdapter: BoosterAdapter,
    private val interval: Long,
    private val fragment: BoosterFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!view.acceptClick(interval)) return
        SoundPlayer.playClick()
        // The row comes from boosterAdapter, not from the adapter argument, using the position the
        // click reports.
        val item = boosterAdapter.data[position]
        if (item.id == 11) {
            fragment.getApplicationInstance(ShareViewModel::class.java).watchAd.postValue(Unit)
        } else {
            // ViewModelProvider on the fragment returns the fragment's existing BoosterViewModel,
            // so the purchase runs in the instance the fragment observes.
            ViewModelProvider(fragment)[BoosterViewModel::class.java].activate(item.id)
        }
    }
}

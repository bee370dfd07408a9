/*
 * Turns an accepted tap on any row into a click sound and one open-box event. Which row was tapped
 * is not passed on.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lantatec.antsandpizza.ui.game.adapter.GameGiftAdapter
import com.lantatec.antsandpizza.ui.game.fragment.GameGiftFragment

/**
 * "Open" on a box row of GameGiftFragment posts the open-box event (the main screen opens the box),
 * as DebouncedItemClickListener does for GameGiftDialog. Taps within interval ms of the last
 * accepted one on that view are dropped.
 */
class GameGiftItemClickListener(
    private val giftAdapter: GameGiftAdapter,
    private val interval: Long,
    private val fragment: GameGiftFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!view.acceptClick(interval)) return
        SoundPlayer.playClick()
        // The event goes through EventHub to ShareViewModel.showAcquireBox, which is the LiveData
        // the main screen observes.
        EventHub.getInstance().openBoxEvent.postValue(Unit)
    }
}

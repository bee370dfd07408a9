/*
 * Holds one eagerly created instance. Its properties are either its own LiveData or pass-throughs
 * to ShareViewModel fields.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lantatec.antsandpizza.app.App
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel

/**
 * App-wide events between screens that do not share a view model. An event the app-scoped
 * ShareViewModel also carries is that view model's field, so both names reach the same observers.
 */
class EventHub private constructor() {

    /**
     * A plain MutableLiveData: it keeps its last value and hands that value to each new observer.
     */
    val virtualErrorLiveData = MutableLiveData<VirtualErrorEvent>()

    /**
     * Resolved from App.app's view-model store on every access. That store returns the same
     * ShareViewModel each time, so every pass-through reaches the live instance.
     */
    private val share: ShareViewModel
        get() = ViewModelProvider(App.app)[ShareViewModel::class.java]

    /** Gold changed (ShareViewModel.refreshEvent). */
    val userInfoChanged: UnPeekLiveData<Unit> get() = share.refreshEvent

    /** Gold or diamonds changed by a reward (ShareViewModel.refreshEvent). */
    val assetsChanged: UnPeekLiveData<Unit> get() = share.refreshEvent

    /** The user's boxes were loaded (ShareViewModel.userBox). */
    val userBoxUpdate: UnPeekLiveData<Any> get() = share.userBox

    /** A box row was picked: the main screen shows the acquire-box dialog (ShareViewModel.showAcquireBox). */
    val openBoxEvent: UnPeekLiveData<Unit> get() = share.showAcquireBox

    /** Whether lucky draws remain, for the main screen's red dot (ShareViewModel.luckyDrawDot). */
    val luckyDrawAvailable: UnPeekLiveData<Boolean> get() = share.luckyDrawDot

    /** A lucky-draw prop reward (ShareViewModel.propNum). */
    val rewardItemEvent: UnPeekLiveData<Int> get() = share.propNum

    /** Open the exchange records. */
    val openRecord = UnPeekLiveData<Unit>()

    /**
     * The instance is built when the companion is first touched, so openRecord and
     * virtualErrorLiveData are shared by every caller of getInstance.
     */
    companion object {
        private val instance = EventHub()

        @JvmStatic
        fun getInstance(): EventHub = instance
    }
}

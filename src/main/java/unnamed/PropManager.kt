package unnamed

import com.lantatec.antsandpizza.base.bean.store.StoreInfo

/** Keeps what the server says about props in PreferenceHelper's keys. */
object PropManager {

    /** The booster store's auto-click item: disabled flag, bought count and the most allowed. */
    fun saveStoreInfo(info: StoreInfo) {
        val prefs = PreferenceHelper.INSTANCE
        prefs.setAutoStatus(info.disable)
        prefs.setAutoCurrent(info.logCount)
        prefs.setAutoTotal(info.maxCount)
    }
}

package unnamed

import com.lantatec.antsandpizza.base.bean.prop.PropBean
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

    /** The props the user owns: the counts of prop 1 and prop 2 that PropView shows. */
    fun savePropBean(bean: PropBean) {
        val prefs = PreferenceHelper.INSTANCE
        bean.antsPropLogs?.forEach {
            when (it.propId) {
                1 -> prefs.setProp1(it.num)
                2 -> prefs.setProp2(it.num)
            }
        }
    }
}

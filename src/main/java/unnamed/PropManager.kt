/*
 * Copies three server answers into PreferenceHelper: skill levels and effects, the auto-click
 * store item, and owned prop counts. Each method reads the shared PreferenceHelper instance and
 * writes field by field, with nothing kept here.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.prop.PropBean
import com.lantatec.antsandpizza.base.bean.store.StoreInfo
import com.lantatec.antsandpizza.base.bean.prop.PropInfo
import com.lantatec.antsandpizza.base.bean.prop.PropLevelBean

/** Keeps what the server says about props in PreferenceHelper's keys. */
object PropManager {

    /** Every skill's level and effect, as the server answers them. */
    fun savePropLevels(bean: PropLevelBean) = bean.propLevels.forEach { saveProp(it) }

    /**
     * One skill's level and effect: prop 1 and prop 2, and for prop 0 the ants (type 2, money per
     * ant) and their speed (type 3, walk period in ms).
     */
    fun saveProp(prop: PropInfo) {
        val prefs = PreferenceHelper.INSTANCE
        val effect = prop.effect
        // The branches are checked top to bottom. Any other prop id, or prop 0 with a type other
        // than 2 or 3, is ignored.
        when {
            prop.propId == 1 -> {
                prefs.setProp1Level(prop.level)
                // A null effect keeps the stored effect, while the level is still updated.
                if (effect != null) prefs.setProp1Effect(effect)
            }
            prop.propId == 2 -> {
                prefs.setProp2Level(prop.level)
                if (effect != null) prefs.setProp2Effect(effect)
            }
            prop.propId == 0 && prop.type == 2 -> {
                prefs.setAntsLevel(prop.level)
                if (effect != null) prefs.setAntsLevelEffect(effect)
            }
            prop.propId == 0 && prop.type == 3 -> {
                prefs.setAntsSpeedLevel(prop.level)
                // The speed effect is stored as a Long, so text that is not a whole number, such
                // as "1.5", keeps the old effect.
                effect?.toLongOrNull()?.let { prefs.setPropAntsSpeedEffect(it) }
            }
        }
    }

    /** The booster store's auto-click item: disabled flag, bought count and the most allowed. */
    fun saveStoreInfo(info: StoreInfo) {
        val prefs = PreferenceHelper.INSTANCE
        // Stored as sent, with no check that the current count stays within the total.
        prefs.setAutoStatus(info.disable)
        prefs.setAutoCurrent(info.logCount)
        prefs.setAutoTotal(info.maxCount)
    }

    /** The props the user owns: the counts of prop 1 and prop 2 that PropView shows. */
    fun savePropBean(bean: PropBean) {
        val prefs = PreferenceHelper.INSTANCE
        // A null log list changes nothing. Prop ids other than 1 and 2 are ignored, and a prop
        // absent from the list keeps its old count.
        bean.antsPropLogs?.forEach {
            when (it.propId) {
                1 -> prefs.setProp1(it.num)
                2 -> prefs.setProp2(it.num)
            }
        }
    }
}

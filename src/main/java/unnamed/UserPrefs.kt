/*
 * setTreasureIds stores a null id list as an empty string; setFirstBox passes its flag straight
 * through.
 */
package unnamed

/** The box flags under the gift dialog's names; the keys are PreferenceHelper's. */
object UserPrefs {

    fun setFirstBox(first: Boolean) = PreferenceHelper.INSTANCE.setBoxFirst(first)

    fun setTreasureIds(ids: String?) = PreferenceHelper.INSTANCE.setBoxIds(ids ?: "")
}

/*
 * The stored box type is read on every call. For example, a stored type of 0 or 3 counts as empty.
 */
package unnamed

/** The box the progress bar acquired: types 1 (silver) and 2 (gold) hold a gift, others none. */
object GiftBoxManager {

    fun isEmptyBox(): Boolean = PreferenceHelper.INSTANCE.progressBoxType !in 1..2
}

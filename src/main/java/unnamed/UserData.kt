/*
 * Pure pass-throughs: each call reads or writes PreferenceHelper directly, with no caching and no
 * check on the values.
 */
package unnamed

/** Gold and diamonds under the exchange list's names; the keys are PreferenceHelper's. */
object UserData {

    fun getGold(): Int = PreferenceHelper.INSTANCE.userGold

    fun setGold(gold: Int) = PreferenceHelper.INSTANCE.setUserGold(gold)

    fun setDiamond(diamond: Int) = PreferenceHelper.INSTANCE.setUserDiamond(diamond)
}

/*
 * Each balance is read, raised by its amount and stored back; a negative amount lowers it.
 */
package unnamed

/** Credits a reward (the lucky draw's) to the stored diamonds and gold. */
object AssetsManager {

    fun addAssets(diamondNum: Int, goldNum: Int) {
        val prefs = PreferenceHelper.INSTANCE
        prefs.setUserDiamond(prefs.userDiamond + diamondNum)
        prefs.setUserGold(prefs.userGold + goldNum)
    }
}

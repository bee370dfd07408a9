/*
 * Reads and bumps PreferenceHelper values and posts the user-info change event; nothing is cached
 * here.
 */
package unnamed

/** Flags the main screen derives from the stored user state. */
object UserStatus {

    /** Tells the screens that gold changed (the same event as EventHub.userInfoChanged). */
    fun refreshGold() = EventHub.getInstance().userInfoChanged.postValue(Unit)

    fun addTaskCount(count: Int) {
        val prefs = PreferenceHelper.INSTANCE
        // A negative count lowers the stored total, e.g. 5 plus -2 stores 3; no bound is applied.
        prefs.setTaskCount(prefs.taskCount + count)
    }

    /** Review mode hides exchange and ads and swaps the shop icon. */
    fun isReviewMode(): Boolean = PreferenceHelper.INSTANCE.isReviewMode

    /** The user's icon is loaded only when one is stored. */
    fun isShowUserIcon(): Boolean = PreferenceHelper.INSTANCE.userIcon.isNotEmpty()
}

/*
 * Each clear function passes its fixed group of keys to PreferenceStore.remove in a single call.
 * The four groups share no key, so they can run in any order or alone. Nothing here runs them; the
 * caller decides which groups to drop.
 */
package unnamed

/**
 * Drops the state kept for the previous account after the guest account is bound, so the main
 * screen loads it again from the server. The user keys themselves (id, name, icon, token, money,
 * gold, diamonds, invite code) are left alone: they were just saved for the bound account.
 */
object AccountCache {

    /** Login: the device authorises again and the push token is sent again. */
    fun clearLoginCache() = PreferenceStore.remove("SP_FIRST_AUTH_DEVICES", "SP_TOKEN_SUBMITTED")

    /** User: the invite figures. */
    fun clearUserCache() = PreferenceStore.remove(
        "SP_USER_INVITE_PERCENT", "SP_USER_INVITE_FRIEND_NUM", "SP_USER_INVITE_COMMISSION_SUM",
        "SP_USER_INVITE_REWARD", "SP_USER_INVITE_MAX_COMMISSION", "SP_USER_INVITE_INPUT_REWARD",
        "SP_USER_INVITE_INPUT_CODE"
    )

    /** Data: the progress bar and the boxes. */
    fun clearDataCache() = PreferenceStore.remove(
        "SP_PROGRESS_CURRENT", "SP_PROGRESS_MAX", "SP_PROGRESS_PERCENT", "SP_PROGRESS_SERVICE_CURRENT",
        "SP_BOX_IDS", "SP_PROGRESS_BOX_TYPE", "SP_BOX_FIRST"
    )

    /** State: sign-in, auto click and continue flags. */
    fun clearStateCache() = PreferenceStore.remove(
        "SP_USER_SIGN_STATUS", "SP_USER_SIGN_STATUS_TIME", "SP_AUTO_STATUS", "SP_AUTO_CURRENT",
        "SP_AUTO_TOTAL", "SP_AUTO_Click_PROGRESS", "SP_USER_CONTINUE"
    )

    /**
     * Unlike the clear functions, this writes through PreferenceHelper rather than PreferenceStore
     * and passes value on unchanged.
     */
    fun setCacheValue(value: Int) = PreferenceHelper.INSTANCE.setCacheValue(value)
}

/*
 * saveUser copies the server's UserInfo into PreferenceHelper field by field. Nullable fields such
 * as money, invite code and the box target overwrite only when present; all other fields always
 * overwrite.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.user.UserInfo

/** Keeps the user the server answered (device login) in PreferenceHelper's user keys. */
object UserManager {

    fun saveUser(user: UserInfo) {
        val prefs = PreferenceHelper.INSTANCE
        prefs.setUserId(user.id)
        prefs.setUserName(user.name)
        prefs.setUserIcon(user.icon)
        prefs.setUserStatus(user.status)
        prefs.setUserToken(user.token)
        // The balance is the server's once it has one; a missing value keeps the local one.
        user.money?.let { prefs.setUserMoney(it) }
        // Gold and diamonds always take the server's values, so any local change since the last
        // save is replaced.
        prefs.setUserGold(user.gold)
        prefs.setUserDiamond(user.diamond)
        user.inviteCode?.let { prefs.setUserInviteCode(it) }
        // The progress a box needs, until an acquired box brings the next one.
        user.totalCount?.let { prefs.setProgressMax(it) }
        // Whether the ants keep coming on their own (the auto-click timer).
        prefs.setUserContinue(user.isContinue)
        // Review mode: the level-up box replaces the daily gift, the exchange entry is hidden.
        prefs.setReviewMode(user.reviewMode)
    }
}

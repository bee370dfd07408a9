/*
 * Reads the bound state from the stored status and writes server answers into PreferenceHelper
 * without clearing anything first. A user is saved through UserManager.saveUser, so both screens
 * store it the same way.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.user.InviteRewardBean
import com.lantatec.antsandpizza.base.bean.user.UserInfo

/** The login screen's view of the stored user. */
object UserSession {

    /** A user status other than 0 (a guest) means an account is bound. */
    fun isLoggedIn(): Boolean = PreferenceHelper.INSTANCE.userStatus != 0

    /**
     * Keeps the invite figures the server sent (a null bean or field keeps the stored value); the
     * invite page and the invite-code pages read them back from PreferenceHelper.
     */
    fun saveInviteReward(bean: InviteRewardBean?) {
        val prefs = PreferenceHelper.INSTANCE
        // Each field is written on its own, so a bean with only percent set updates the percent
        // and leaves the rest as stored.
        bean?.inviteCode?.let { prefs.setUserInviteCode(it) }
        bean?.percent?.let { prefs.setUserInvitePercent(it) }
        bean?.friendNum?.let { prefs.setUserInviteFriendNum(it) }
        bean?.commissionSum?.let { prefs.setUserInviteCommissionSum(it) }
        bean?.reward?.let { prefs.setUserInviteReward(it) }
        bean?.maxCommission?.let { prefs.setUserInviteMaxCommission(it) }
        bean?.inputReward?.let { prefs.setUserInviteInputReward(it) }
    }

    /** Stores the bound account's user as the main screen's load does (UserManager); a null user keeps what is stored. */
    fun saveUser(user: UserInfo?) {
        user?.let(UserManager::saveUser)
    }
}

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
        bean?.inviteCode?.let { prefs.setUserInviteCode(it) }
        bean?.percent?.let { prefs.setUserInvitePercent(it) }
        bean?.friendNum?.let { prefs.setUserInviteFriendNum(it) }
        bean?.commissionSum?.let { prefs.setUserInviteCommissionSum(it) }
        bean?.reward?.let { prefs.setUserInviteReward(it) }
        bean?.maxCommission?.let { prefs.setUserInviteMaxCommission(it) }
        bean?.inputReward?.let { prefs.setUserInviteInputReward(it) }
    }

    /**
     * Stores the user the server answered (device auth or a bound account) under PreferenceHelper's
     * user keys: the fields the screens read later (id, name, icon, status, token, money, gold,
     * diamonds, invite code). A null user keeps what is stored.
     */
    fun saveUser(user: UserInfo?) {
        if (user == null) return
        val prefs = PreferenceHelper.INSTANCE
        prefs.setUserId(user.id)
        prefs.setUserName(user.name)
        prefs.setUserIcon(user.icon)
        prefs.setUserStatus(user.status)
        prefs.setUserToken(user.token)
        prefs.setUserMoney(user.money)
        prefs.setUserGold(user.gold)
        prefs.setUserDiamond(user.diamond)
        prefs.setUserInviteCode(user.inviteCode)
    }
}

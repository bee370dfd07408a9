package unnamed

import com.lantatec.antsandpizza.base.bean.user.UserInfo

/** The login screen's view of the stored user. */
object UserSession {

    /** A user status other than 0 (a guest) means an account is bound. */
    fun isLoggedIn(): Boolean = PreferenceHelper.INSTANCE.userStatus != 0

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

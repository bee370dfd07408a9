package unnamed

/** The login screen's view of the stored user. */
object UserSession {

    /** A user status other than 0 (a guest) means an account is bound. */
    fun isLoggedIn(): Boolean = PreferenceHelper.INSTANCE.userStatus != 0
}

/*
 * Click listeners for the login screen's Google, Facebook and panel-switch buttons. A shared base
 * class filters repeat clicks through the view's acceptClick and calls each subclass's
 * onThrottledClick. That call either starts a sign-in or swaps panels on the LoginActivity passed
 * in.
 */
package unnamed

import android.view.View
import android.widget.Checkable
import com.facebook.login.LoginManager
import com.lantatec.antsandpizza.ui.login.activity.LoginActivity

/**
 * The login screen's buttons. Each takes a click only when the last accepted click on its view
 * was more than [interval] ms ago (Checkable views take every click).
 */
abstract class LoginThrottledClickListener(private val view: View, private val interval: Long) : View.OnClickListener {

    final override fun onClick(v: View?) {
        // Because || evaluates the left side first, acceptClick is called for every click,
        // including clicks on a Checkable view. The Checkable test only lets such a view's click
        // through anyway.
        if (view.acceptClick(interval) || view is Checkable) {
            onThrottledClick()
        }
    }

    abstract fun onThrottledClick()
}

/** Google: opens the sign-in screen; its result comes back to the activity's signInLauncher. */
class GoogleLoginClickListener(view: View, interval: Long, private val activity: LoginActivity) :
    LoginThrottledClickListener(view, interval) {
    /**
     * The intent and the launcher are both read from the activity when the click happens.
     */
    override fun onThrottledClick() = activity.signInLauncher.launch(activity.googleClient.signInIntent)
}

/** Facebook: logs in with the public profile; the result reaches the callback the activity registered. */
class FacebookLoginClickListener(view: View, interval: Long, private val activity: LoginActivity) :
    LoginThrottledClickListener(view, interval) {
    override fun onThrottledClick() =
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
}

/** The bound user's panel: shows the login buttons, to bind another account. */
class LoginImageClickListener(view: View, interval: Long, private val activity: LoginActivity) :
    LoginThrottledClickListener(view, interval) {
    /**
     * Passing false selects the login buttons; LoginOptionClickListener passes true to return to
     * the user panel.
     */
    override fun onThrottledClick() = activity.showUserInfo(false)
}

/** The login panel: goes back to the bound user's panel when an account is bound. */
class LoginOptionClickListener(view: View, interval: Long, private val activity: LoginActivity) :
    LoginThrottledClickListener(view, interval) {
    override fun onThrottledClick() {
        // With no account bound the click does nothing, and the login panel stays up.
        if (UserSession.isLoggedIn()) activity.showUserInfo(true)
    }
}

/*
 * Four listeners share the private acceptClick() below. It throttles on the view given to each
 * constructor rather than on the clicked one, and plays the click sound only for taps it accepts.
 * The three task buttons close the dialog after acting; the upgrade button leaves it open.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.ui.upgradegift.fragment.UpgradeDialogFragment
import com.lantatec.antsandpizza.ui.upgradegift.viewmodel.UpgradeGiftViewModel

// The level-up gift's buttons. Each drops a tap within 1000 ms of the last accepted one on its view.

private fun View.acceptClick(): Boolean {
    // Resolves to the ViewClickUtils overload that takes an interval, which this private
    // no-argument one wraps.
    if (!acceptClick(1000L)) return false
    SoundPlayer.playClick()
    return true
}

/** Upgrade (enabled once every task is met): asks the server for the upgrade. */
class OpenGiftOkClickListener(private val view: View, private val fragment: UpgradeDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!view.acceptClick()) return
        // The view model comes from the activity, not the fragment, so it is the activity's
        // instance and outlives the dialog.
        ViewModelProvider(fragment.requireActivity())[UpgradeGiftViewModel::class.java].upgrade()
    }
}

/** The "log in" task: opens the account binding screen. */
class UserClickListener(private val view: View, private val fragment: UpgradeDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!view.acceptClick()) return
        val context = fragment.requireContext()
        // The login screen is named by a class string, so renaming or moving it fails only at run
        // time, with ActivityNotFoundException.
        context.startActivity(Intent().setClassName(context, "com.lantatec.antsandpizza.ui.login.activity.LoginActivity"))
        fragment.dismiss()
    }
}

/** The "spin the wheel" task: the main screen opens the lucky-draw wheel. */
class LuckyDrawClickListener(private val view: View, private val fragment: UpgradeDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!view.acceptClick()) return
        // The dialog opens nothing itself: it posts to showLuckyDraw and leaves the opening to
        // whoever observes it.
        fragment.getApplicationViewModel(ShareViewModel::class.java).showLuckyDraw.postValue(Unit)
        fragment.dismiss()
    }
}

/** The "open boxes" task: the main screen opens the gift-box list. */
class OpenGiftClickListener(private val view: View, private val fragment: UpgradeDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!view.acceptClick()) return
        fragment.getApplicationViewModel(ShareViewModel::class.java).showGameGift.postValue(Unit)
        fragment.dismiss()
    }
}

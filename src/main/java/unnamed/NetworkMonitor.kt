/*
 * Registers a default-network callback for an activity and shows the tip dialog with the network
 * error text whenever the default network is lost. If the activity is a LifecycleOwner, the
 * callback is unregistered when the activity is destroyed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lantatec.antsandpizza.R

/**
 * Watches the device's network for an activity: when the connection is lost the tip dialog says
 * so. The watch ends when the activity is destroyed.
 */
object NetworkMonitor {

    fun register(activity: Activity) {
        // Without a connectivity service, no watch is set up.
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                // ConnectivityManager calls onLost on its own thread, so the dialog is posted to
                // the UI thread and skipped once the activity is finishing.
                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        TipDialogHelper.getInstance().show(activity, activity.getString(R.string.network_error))
                    }
                }
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Unregisters the same callback object registered above, which this closure holds.
                manager.unregisterNetworkCallback(callback)
            }
        })
    }
}

/*
 * Keeps the last toast in currentToast and cancels it before making each new one, so a quick run
 * of messages shows only the newest. show() and showToast() with the same arguments do the same
 * thing. @JvmOverloads gives Java callers overloads that drop trailing arguments.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.gl.baselibrary.base.application.BaseApplication
import com.lantatec.antsandpizza.R

object ToastUtils {
    private var currentToast: Toast? = null

    @JvmStatic
    @JvmOverloads
    fun show(
        msg: String,
        duration: Int = Toast.LENGTH_SHORT,
        id: Int = R.layout.layout_toast,
        gravity: Int = Gravity.CENTER,
        yOffset: Int = 0,
    ) = showToast(msg, duration, id, gravity, yOffset)

    /** The reward toast of a prop purchase: the message, whatever the prop. */
    @JvmStatic
    fun showToast(context: Context, msg: String, propId: Int?) = showToast(msg)

    @JvmStatic
    @JvmOverloads
    fun showToast(
        msg: String,
        duration: Int = Toast.LENGTH_SHORT,
        id: Int = R.layout.layout_toast,
        gravity: Int = Gravity.CENTER,
        yOffset: Int = 0,
    ) {
        // From Android 11 custom toast views are restricted, so this branch ignores id, gravity
        // and yOffset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                // Cancelling first stops toasts from queueing up behind each other.
                currentToast?.cancel()
                // The application context lets any caller show a toast, even one with no activity
                // at hand.
                currentToast = Toast.makeText(
                    BaseApplication.getInstance().applicationContext,
                    msg,
                    duration
                )
                currentToast?.show()
            }
        else
            {
            currentToast?.cancel()

                // Below Android 11 the layout id, gravity and y offset all take effect, through a
                // toast built empty and then given the inflated view.
                currentToast = Toast(BaseApplication.getInstance().applicationContext)

                currentToast?.let {
                    // The layout root must be a TextView, or this cast throws.
                    val view = LayoutInflater.from(BaseApplication.getInstance().applicationContext)
                        .inflate(id, null) as TextView

                    it.duration = duration
                    // The x offset is always 0 and offsets are in pixels, so CENTER with yOffset
                    // 100 puts the toast 100 px below the centre.
                    it.setGravity(gravity, 0, yOffset)
                    view.text = msg
                    it.view = view
                    it.show()
                }
        }
    }
}

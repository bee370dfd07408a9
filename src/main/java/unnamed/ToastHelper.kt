package unnamed

import android.os.Build
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.gl.baselibrary.base.application.BaseApplication

object ToastHelper {
    private var currentToast: Toast? = null

    fun showToast(
        msg: String,
        duration: Int,
        id: Int,
        gravity: Int,
        yOffset: Int,
    ) {
        // From Android 11 custom toast views are restricted, so this branch ignores id, gravity
        // and yOffset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                // Cancelling first stops toasts from queueing up behind each other.
                currentToast?.cancel()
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

                currentToast = Toast(BaseApplication.getInstance().applicationContext)

                currentToast?.let {
                    // The layout root must be a TextView, or this cast throws.
                    val view = LayoutInflater.from(BaseApplication.getInstance().applicationContext)
                        .inflate(id, null) as TextView

                    it.duration = duration
                    it.setGravity(gravity, 0, yOffset)
                    view.text = msg
                    it.view = view
                    it.show()
                }
        }
    }
}

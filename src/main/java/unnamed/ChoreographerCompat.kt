/*
 * Builds a Handler for a looper. For the main looper on Jelly Bean or later it tries an
 * asynchronous handler: Handler.createAsync through reflection on API 28+, or the hidden
 * three-argument constructor below that. Every other case gets a plain Handler(looper).
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

abstract class ChoreographerCompat {
  companion object {
    @Volatile private var choreographer: Choreographer? = null

    @JvmStatic
    @VisibleForTesting
    fun createHandler(looper: Looper, isMainLooper: Boolean): Handler {
      if (isMainLooper && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(
              null, looper) as Handler
        } else {
          try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType) // API < 28, async is boolean
            // The final true makes the handler's messages asynchronous; if the constructor is
            // missing, the code drops through to the plain Handler.
            return constructor.newInstance(looper, null, true)
          } catch (ignored: NoSuchMethodException) {
            // Hidden constructor not available: fall back to a normal handler
          }
        }
      }
      return Handler(looper)
    }
  }
}

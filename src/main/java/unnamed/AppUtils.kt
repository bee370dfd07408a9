/*
 * Looks up the caller's own package, so the result is the running app's version.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {
    /** The installed version name, or "" when there is no context or no package info. */
    @JvmStatic
    fun getVersionName(context: Context?): String {
        context ?: return ""
        return try {
            // A null versionName also comes back as "", so callers never get null.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}

/*
 * Builds one AndroidAdsParam from the package manager, secure settings, Build constants and the
 * default locale, as they stand at the moment of the call.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat
import com.gl.baselibrary.utils.encryp.AndroidAdsParam
import java.util.Locale

/**
 * Collects what the device authentication sends about this device.
 */
object DeviceInfoCollector {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceInfo(context: Context): AndroidAdsParam {
        // If the app's own package info cannot be read, the version name falls back to null and
        // the version code to 0 instead of the call throwing.
        val packageInfo = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        // The language is a BCP 47 tag, such as "en-US".
        return AndroidAdsParam(
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
            packageName = context.packageName,
            versionName = packageInfo?.versionName,
            versionCode = packageInfo?.let { PackageInfoCompat.getLongVersionCode(it) } ?: 0,
            brand = Build.BRAND,
            model = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            sdkInt = Build.VERSION.SDK_INT,
            language = Locale.getDefault().toLanguageTag()
        )
    }
}

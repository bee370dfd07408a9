/*
 * Any one match among the fingerprint, model, hardware, product and manufacturer checks is enough;
 * they are plain string tests on the running build, made afresh on every call.
 */
package unnamed

import android.os.Build

/** Tells whether the app runs on an emulator, from the build properties the emulators set. */
class VirtualEnvChecker {
    companion object {
        @JvmStatic
        fun isVirtualEnvironment(): Boolean =
            Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
                Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
                Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
                Build.PRODUCT.startsWith("sdk") || Build.MANUFACTURER.contains("Genymotion")
    }
}

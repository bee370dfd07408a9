/*
 * Overwrites the saved install referrer code with an empty string, then sets install referrer
 * validation to true.
 */
package unnamed

import unnamed.PreferenceHelper.INSTANCE as PreferenceHelper

class InstallReferrerSaveSuspend {
    suspend fun invokeSuspend() {
        PreferenceStore.putString("SP_INSTALL_REFERRER_CODE", "")
        PreferenceHelper.setInstallReferrerValidation(true)
    }
}

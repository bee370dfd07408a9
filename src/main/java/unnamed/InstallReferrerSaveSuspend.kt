package unnamed

class InstallReferrerSaveSuspend {
    suspend fun invokeSuspend() {
        // Overwrites the stored referrer code, then sets referrer validation to true.
        SharedPref.putString("SP_INSTALL_REFERRER_CODE", "")
        PreferenceHelper.setInstallReferrerValidation(true)
    }
}

/*
 * Reacts to the referrer client's setup result. Any code other than OK is logged and ends the
 * flow. On OK, the referrer is fetched, and the stored code is sent if it is present and not yet
 * validated.
 */
package unnamed;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Once the referrer service is connected, reads the install referrer into DataManager and, unless
 * the server already has it, sends it (GameRewardViewModel.sendCallback retries a failed send).
 */
public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerHelper helper;

    public InstallReferrerListener(InstallReferrerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            AppLogUtils.logPackageName("install referrer not available, code= " + responseCode);
            return;
        }
        InstallReferrerHelper.fetchReferrer(this.helper);
        PreferenceHelper prefs = PreferenceHelper.INSTANCE;
        String referrerCode = prefs.getInstallReferrerCode();
        // Sends only while validation is still false and the code is non-empty. For example, an
        // unvalidated "abc" is sent, but a null or "" code is not.
        if (!prefs.getInstallReferrerValidation() && referrerCode != null && !referrerCode.isEmpty()) {
            // The send runs in a new GameRewardViewModel built on its own MainScope, independent
            // of any screen.
            new GameRewardViewModel(CoroutineScopeKt.MainScope(), null).sendCallback(referrerCode, 0);
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // The referrer is read once per start; a lost connection is not retried.
    }
}

// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInClient): its sign-in intent
// carries the account made from the settings (system properties signin.google.id / .name / .email / .photo);
// with signin.cancel=true it carries none, which is what a cancelled sign-in returns.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ID = "googleSignInId";
    static final String EXTRA_NAME = "googleSignInName";
    static final String EXTRA_EMAIL = "googleSignInEmail";
    static final String EXTRA_PHOTO = "googleSignInPhoto";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        // Unlike the library, whose intent opens the Google account picker, this intent already
        // holds the account, read from system properties.
        if (!Boolean.getBoolean("signin.cancel")) {
            intent.putExtra(EXTRA_ID, System.getProperty("signin.google.id", "100000000000000000001"));
            intent.putExtra(EXTRA_NAME, System.getProperty("signin.google.name", "Test User"));
            if (options.isEmailRequested()) {
                intent.putExtra(EXTRA_EMAIL, System.getProperty("signin.google.email", "test.user@example.com"));
            }
            intent.putExtra(EXTRA_PHOTO, System.getProperty("signin.google.photo"));
        }
        return intent;
    }
}

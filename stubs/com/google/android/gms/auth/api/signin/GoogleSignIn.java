// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignIn): the result intent of the
// sign-in screen gives the account; a missing one gives ApiException 12501 (SIGN_IN_CANCELLED).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    private static final int SIGN_IN_CANCELLED = 12501;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Any intent without the id extra counts as a cancelled sign-in here. The library can also
        // fail with other status codes.
        if (data == null || data.getStringExtra(GoogleSignInClient.EXTRA_ID) == null) {
            return Task.forException(new ApiException(SIGN_IN_CANCELLED, "Sign-in cancelled"));
        }
        String photo = data.getStringExtra(GoogleSignInClient.EXTRA_PHOTO);
        return Task.forResult(new GoogleSignInAccount(
                data.getStringExtra(GoogleSignInClient.EXTRA_ID),
                data.getStringExtra(GoogleSignInClient.EXTRA_NAME),
                data.getStringExtra(GoogleSignInClient.EXTRA_EMAIL),
                photo == null ? null : Uri.parse(photo)));
    }
}

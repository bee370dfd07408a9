// Stand-in for Facebook Login (com.facebook.login.LoginManager): a login succeeds at once, on the main thread, with
// the user made from the settings (system properties signin.facebook.id / .name / .token); with
// signin.cancel=true it is cancelled.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<LoginResult> current = callback;
            if (current == null) {
                return;
            }
            if (Boolean.getBoolean("signin.cancel")) {
                current.onCancel();
                return;
            }
            String userId = System.getProperty("signin.facebook.id", "100000000000002");
            AccessToken token = new AccessToken(System.getProperty("signin.facebook.token", "test-facebook-token"), userId);
            AccessToken.setCurrentAccessToken(token);
            Profile.setCurrentProfile(new Profile(userId, System.getProperty("signin.facebook.name", "Test User")));
            current.onSuccess(new LoginResult(token));
        });
    }
}

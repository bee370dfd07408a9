// Stand-in for Facebook Login (com.facebook.login.LoginManager): a login opens the login screen for a result (request
// code LOGIN_REQUEST_CODE); its result intent carries the user made from the settings (system properties
// signin.facebook.id / .name / .token), or none with signin.cancel=true. The activity hands that result to its
// CallbackManager, which gives it here: a user is a success, no user (or a cancelled result) a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    static final String ACTION_LOGIN = "com.facebook.LOGIN";
    static final String EXTRA_ID = "facebookLoginId";
    static final String EXTRA_NAME = "facebookLoginName";
    static final String EXTRA_TOKEN = "facebookLoginToken";

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(LOGIN_REQUEST_CODE,
                (resultCode, data) -> onLoginResult(resultCode, data, callback));
    }

    /**
     * The permissions are ignored here, and the result carries the same user whatever is asked,
     * unlike Facebook Login, which asks the user to grant them.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        if (!Boolean.getBoolean("signin.cancel")) {
            intent.putExtra(EXTRA_ID, System.getProperty("signin.facebook.id", "100000000000002"));
            intent.putExtra(EXTRA_NAME, System.getProperty("signin.facebook.name", "Test User"));
            intent.putExtra(EXTRA_TOKEN, System.getProperty("signin.facebook.token", "test-facebook-token"));
        }
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    private void onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String userId = data == null ? null : data.getStringExtra(EXTRA_ID);
        // Every failure is reported as a cancel and onError is never called here, unlike Facebook
        // Login, which reports errors through onError.
        if (resultCode != Activity.RESULT_OK || userId == null) {
            callback.onCancel();
            return;
        }
        AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN), userId);
        AccessToken.setCurrentAccessToken(token);
        Profile.setCurrentProfile(new Profile(userId, data.getStringExtra(EXTRA_NAME)));
        callback.onSuccess(new LoginResult(token));
    }
}

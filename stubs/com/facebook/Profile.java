// Stand-in for the Facebook SDK (com.facebook.Profile): the logged-in user's public profile (set by LoginManager).
package com.facebook;

import android.net.Uri;

import com.facebook.internal.ImageRequest;

public class Profile {
    private static Profile currentProfile;

    private final String id;
    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    /**
     * The profile is kept only in memory here, while the Facebook SDK also caches it.
     */
    public static void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }

    public String getName() {
        return name;
    }

    public Uri getProfilePictureUri(int width, int height) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        return ImageRequest.getProfilePictureUri(id, width, height, token == null ? null : token.getToken());
    }
}

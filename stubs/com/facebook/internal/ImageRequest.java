// Stand-in for the Facebook SDK (com.facebook.internal.ImageRequest): builds a profile picture address (nothing is
// fetched here) on the base the setting signin.facebook.graphUrl gives; by default a loopback address, so that a
// run never reaches outside the machine when the app loads the picture.
package com.facebook.internal;

import android.net.Uri;

public class ImageRequest {
    public static Uri getProfilePictureUri(String userId, int width, int height, String accessToken) {
        Uri.Builder builder = Uri.parse(System.getProperty("signin.facebook.graphUrl", "http://127.0.0.1/")).buildUpon()
                .appendPath(userId == null ? "" : userId)
                .appendPath("picture")
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height));
        if (accessToken != null) {
            builder.appendQueryParameter("access_token", accessToken);
        }
        return builder.build();
    }
}

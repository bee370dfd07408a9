// Stand-in for the Facebook SDK (com.facebook.internal.ImageRequest): builds a profile picture address (nothing is
// fetched here).
package com.facebook.internal;

import android.net.Uri;

public class ImageRequest {
    public static Uri getProfilePictureUri(String userId, int width, int height, String accessToken) {
        Uri.Builder builder = Uri.parse("https://graph.facebook.com").buildUpon()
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

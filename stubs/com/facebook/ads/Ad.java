// Stand-in for Facebook Audience Network (com.facebook.ads.Ad): what every loaded ad is.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}

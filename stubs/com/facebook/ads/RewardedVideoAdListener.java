// Stand-in for Facebook Audience Network (com.facebook.ads.RewardedVideoAdListener): adds the reward and close events.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}

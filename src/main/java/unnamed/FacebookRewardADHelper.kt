/*
 * Wraps one RewardedVideoAd and turns its listener callbacks into the base helper's ready flag,
 * retry count and ad listener calls.
 */
package unnamed

import android.app.Activity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import unnamed.AppLogUtils.logPackageName

/**
 * Audience Network rewarded video: ready once loaded; after each show the next video is loaded.
 */
class FacebookRewardADHelper : RewardAdSubHelper() {
    private var rewardedVideoAd: RewardedVideoAd? = null

    override fun initRewardAd(activity: Activity) {
        // An existing ad is reused, so a second init only swaps the listener and loads again.
        val ad = rewardedVideoAd ?: RewardedVideoAd(activity.applicationContext, AdUnitIds.FACEBOOK_REWARDED)
        rewardedVideoAd = ad
        ad.setAdListener(object : RewardedVideoAdListener {
            override fun onAdLoaded(ad: Ad) {
                setReady(true)
                // A successful load resets the retry count kept by the base helper.
                setRetryCount(0)
                logPackageName("FacebookRewardADHelper --> Facebook RewardAd Loaded")
            }

            override fun onError(ad: Ad, adError: AdError) {
                // A failed load only clears the ready flag; this class does not start another
                // load.
                setReady(false)
                logPackageName("FacebookRewardADHelper --> Facebook RewardAd Error ${adError.errorMessage}")
            }

            override fun onAdClicked(ad: Ad) {}

            override fun onLoggingImpression(ad: Ad) {}

            override fun onRewardedVideoCompleted() {
                // The reward is granted when the video completes, before it is closed.
                getAdListener()?.onUserEarnedRewardVerify()
            }

            override fun onRewardedVideoClosed() {
                getAdListener()?.onAdDismiss()
                rewardedVideoAd?.loadAd()
            }
        })
        ad.loadAd()
    }

    override fun showAd(activity: Activity) {
        val ad = rewardedVideoAd ?: return
        // The ready flag is cleared before showing, so the same loaded video is not offered twice.
        setReady(false)
        if (!ad.show()) {
            getAdListener()?.onAdFailedToShow()
        }
    }

    override fun destroy(activity: Activity) {
        rewardedVideoAd?.destroy()
        // The ad is dropped after destroy, so a later initRewardAd builds a fresh one.
        rewardedVideoAd = null
        super.destroy(activity)
    }
}

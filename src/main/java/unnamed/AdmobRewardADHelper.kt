/*
 * Holds at most one loaded RewardedAd. A load stores it and marks the helper ready. showAd takes
 * it out and clears ready, and once the ad closes or fails to show it loads the next one. Reward
 * and close events go to whatever listener the base class holds at that moment.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import unnamed.AppLogUtils.logPackageName

/**
 * AdMob rewarded ad: ready once an ad is loaded; after each show the next ad is loaded.
 */
class AdmobRewardADHelper : RewardAdSubHelper() {
    private var rewardedAd: RewardedAd? = null

    override fun initRewardAd(activity: Activity) {
        // Loads with the application context, which is also kept for the reloads after a show.
        load(activity.applicationContext)
    }

    private fun load(context: Context) {
        RewardedAd.load(context, AdUnitIds.ADMOB_REWARDED, AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    setReady(true)
                    setRetryCount(0)
                    logPackageName("AdmobRewardADHelper --> Admob RewardAd Loaded")
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // No load is retried from here after a failure.
                    setReady(false)
                    logPackageName("AdmobRewardADHelper --> Admob RewardAd Load Fail ${error.message}")
                }
            })
    }

    override fun showAd(activity: Activity) {
        // With nothing loaded, this returns without calling any listener.
        val ad = rewardedAd ?: return
        rewardedAd = null
        setReady(false)
        val context = activity.applicationContext
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                getAdListener()?.onAdDismiss()
                load(context)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                getAdListener()?.onAdFailedToShow()
                load(context)
            }
        }
        // The earn callback comes from the show call, apart from the dismiss; AdHelper's listener
        // needs it before the dismiss to pay out.
        ad.show(activity) { getAdListener()?.onUserEarnedRewardVerify() }
    }

    override fun destroy(activity: Activity) {
        rewardedAd = null
        super.destroy(activity)
    }
}

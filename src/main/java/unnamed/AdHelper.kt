/*
 * The shared state is a one-time init flag, the single cached interstitial and a main-thread
 * handler for retries. Both show functions call init first, so whichever runs first sets up the
 * SDKs. showRewardAd sets a listener on the shared SingletonGLRewardADHelper and then polls for a
 * ready ad. showInterstitialAd uses the cached interstitial once and starts the next load when it
 * closes.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import unnamed.AppLogUtils.logPackageName

/**
 * The app's entry to full-screen ads. The first call initialises the ad SDKs and starts loading the
 * rewarded ads of every provider (SingletonGLRewardADHelper picks one of the ready ones) and an
 * interstitial.
 */
object AdHelper {
    private const val TAG = "AdHelper"

    /** How often, and how far apart, a rewarded ad is looked for while none is loaded yet. */
    private const val SHOW_RETRIES = 10
    /**
     * Ten retries 500 ms apart: one attempt at once and the last about 5000 ms later, 11 attempts
     * in all.
     */
    private const val SHOW_RETRY_DELAY_MS = 500L

    private val handler = Handler(Looper.getMainLooper())
    private var initialized = false
    private var interstitialAd: InterstitialAd? = null

    fun init(activity: Activity) {
        if (initialized) {
            return
        }
        initialized = true
        val context = activity.applicationContext
        MobileAds.initialize(context)
        AudienceNetworkAds.initialize(context)
        val rewardHelper = SingletonGLRewardADHelper.instance
        // A provider whose helper getter returns null is skipped.
        rewardHelper.getAdmobHelper()?.initRewardAd(activity)
        rewardHelper.getFacebookHelper()?.initRewardAd(activity)
        rewardHelper.getIronSourceHelper()?.initRewardAd(activity)
        rewardHelper.getUnityHelper()?.initRewardAd(activity)
        loadInterstitialAd(activity)
        logPackageName("$TAG --> Ad SDKs initialised")
    }

    /**
     * Shows a rewarded ad; onReward runs once the user earned the reward and closed the ad.
     */
    fun showRewardAd(activity: Activity, onReward: () -> Unit) {
        init(activity)
        // Set by the reward callback and read on dismiss. It is reset before onReward, so a second
        // dismiss on this listener cannot pay twice.
        var earned = false
        val rewardHelper = SingletonGLRewardADHelper.instance
        rewardHelper.setListener(object : RewardListener {
            override fun onUserEarnedRewardVerify() {
                earned = true
            }

            override fun onAdDismiss() {
                // The reward needs both events, with the earn callback before the dismiss; closing
                // early pays nothing.
                if (earned) {
                    earned = false
                    onReward()
                }
            }

            // A failed show is only logged, and onReward never runs for this attempt.
            override fun onAdFailedToShow() {
                logPackageName("$TAG --> Reward Ad Failed To Show")
            }
        })
        showWhenReady(activity, SHOW_RETRIES)
    }

    private fun showWhenReady(activity: Activity, retries: Int) {
        // A closing screen stops the chain, including any pending retries.
        if (activity.isFinishing) {
            return
        }
        if (SingletonGLRewardADHelper.instance.showRandomRewardAd(activity)) {
            return
        }
        if (retries > 0) {
            // Example: started with 10, the count goes 10, 9 and so on down to 0, each step posted
            // 500 ms after the last.
            handler.postDelayed({ showWhenReady(activity, retries - 1) }, SHOW_RETRY_DELAY_MS)
        } else {
            // Out of retries: nothing is shown and the caller gets no callback.
            logPackageName("$TAG --> No Reward Ad Ready")
        }
    }

    /**
     * Shows the loaded interstitial; onClosed runs when it is closed, or at once when none is loaded.
     */
    fun showInterstitialAd(activity: Activity, onClosed: () -> Unit) {
        init(activity)
        val ad = interstitialAd
        // Nothing is loaded: the caller continues at once and a new load starts for next time.
        if (ad == null) {
            onClosed()
            loadInterstitialAd(activity)
            return
        }
        // Cleared before showing so the ad is used once; a call made before the reload finishes
        // takes the no-ad path.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onClosed()
                loadInterstitialAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                onClosed()
                loadInterstitialAd(activity)
            }
        }
        ad.show(activity)
    }

    private fun loadInterstitialAd(activity: Activity) {
        InterstitialAd.load(activity.applicationContext, AdUnitIds.ADMOB_INTERSTITIAL,
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    logPackageName("$TAG --> Interstitial Load Fail ${error.message}")
                }
            })
    }
}

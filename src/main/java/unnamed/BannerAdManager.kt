/*
 * One shared instance keeps at most one AdView. Each loadBanner destroys the previous banner,
 * makes the new one the container's only child and starts its request. A failed load is only
 * logged, and onLoaded does not run.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import unnamed.AppLogUtils.logPackageName

/**
 * Loads an AdMob banner into a container; onLoaded runs once the banner has an ad.
 */
class BannerAdManager private constructor() {

    companion object {
        private val manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BannerAdManager() }

        @JvmStatic
        fun getInstance(): BannerAdManager = manager
    }

    private var adView: AdView? = null

    /**
     * position is the banner's place in the app (0: the main screen); it is logged with the load.
     */
    fun loadBanner(activity: Activity, container: ViewGroup, position: Int, onLoaded: () -> Unit) {
        // Makes sure the SDKs are set up before the first banner request.
        AdHelper.init(activity)
        // The old banner is destroyed but stays in whatever container held it, since only the new
        // container is cleared.
        adView?.destroy()
        val banner = AdView(activity)
        banner.setAdSize(AdSize.BANNER)
        banner.adUnitId = AdUnitIds.ADMOB_BANNER
        banner.adListener = object : AdListener() {
            override fun onAdLoaded() {
                logPackageName("BannerAdManager --> Banner $position Loaded")
                onLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                logPackageName("BannerAdManager --> Banner $position Load Fail ${error.message}")
            }
        }
        container.removeAllViews()
        container.addView(banner)
        adView = banner
        banner.loadAd(AdRequest.Builder().build())
    }
}

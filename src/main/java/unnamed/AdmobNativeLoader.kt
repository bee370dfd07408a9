/*
 * Loads batches of AdMob native ads and fills NativeAdView layouts with their assets. requestAds
 * builds an AdLoader on demand with this object as both the native-ad listener and the ad
 * listener, so each loaded ad arrives in onNativeAdLoaded and gathers in adList. Once the loader
 * stops loading, or a load fails, a copy of the collected ads goes to the registered listener, and
 * the list, listener and loader are reset for the next request. setListener must be called before
 * a batch finishes, since results only go to the listener held at that moment and the list is
 * cleared either way. bindNativeAdView and populateNativeAdView look up the same view ids and show
 * or hide each slot depending on whether the ad has that asset.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.app.App
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import unnamed.AppLogUtils.logPackageName

class AdmobNativeLoader : AdListener(), NativeAd.OnNativeAdLoadedListener {
    /**
     * Ads collected for the current batch; cleared after each delivery, so callers always receive
     * copies rather than this list.
     */
    val adList: ArrayList<NativeAd> by lazy {
        arrayListOf()
    }
    private val TAG = AdmobNativeLoader::class.java.simpleName

    /**
     * Null until requestAds builds one through loadAd, and set back to null after each batch is
     * delivered or fails, so the next request starts a fresh loader.
     */
    private var adLoader: AdLoader? = null

    /**
     * Gets one result per batch and is then cleared; while it is non-null, setListener ignores new
     * listeners.
     */
    private var listener: ListCallback? = null
    private var action: AdActionListener? = null

    /**
     * Every access uses a safe call, so a null adView leaves nothing changed.
     */
    fun bindNativeAdView(nativeAd: NativeAd, adView: NativeAdView?) {
        val headline = adView?.findViewById<TextView>(R.id.ad_headline)
        adView?.iconView = adView?.findViewById(R.id.ad_app_icon)
        adView?.advertiserView = adView?.findViewById(R.id.ad_advertiser)
        adView?.callToActionView = adView?.findViewById(R.id.ad_call_to_action)
        val media = adView?.findViewById<MediaView>(R.id.ad_media)
        adView?.mediaView = media
        headline?.text = nativeAd.headline
        adView?.headlineView = headline

        // Missing assets are hidden with INVISIBLE so the layout keeps their space; only the
        // advertiser line below uses GONE.
        if (nativeAd.callToAction == null) {
            adView?.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView?.callToActionView?.visibility = View.VISIBLE
            (adView?.callToActionView as TextView?)?.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView?.iconView?.visibility = View.INVISIBLE
        } else {
            (adView?.iconView as ImageView?)?.setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView?.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView?.priceView?.visibility = View.INVISIBLE
        } else {
            adView?.priceView?.visibility = View.VISIBLE
            (adView?.priceView as TextView?)?.text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView?.storeView?.visibility = View.INVISIBLE
        } else {
            adView?.storeView?.visibility = View.VISIBLE
            (adView?.storeView as TextView?)?.text = nativeAd.store
        }

        // GONE here, unlike populateNativeAdView which uses INVISIBLE, lets the surrounding layout
        // close the gap.
        if (nativeAd.advertiser == null) {
            adView?.advertiserView?.visibility = View.GONE
        } else {
            (adView?.advertiserView as TextView?)?.text =
                nativeAd.advertiser
            adView?.advertiserView?.visibility = View.VISIBLE
        }

        // The ad is registered last, after all asset views are assigned, so the SDK can attach to
        // the views set above.
        adView?.nativeAd = nativeAd

    }

    /**
     * Only builds the loader, with this object as both listeners; requestAds starts the actual
     * load.
     */
    fun loadAd(id: String) {
        adLoader = AdLoader.Builder(App.context, id).forNativeAd(this)
            .withAdListener(this)
            .build()
    }

    /**
     * Null ads are skipped; adView must be a NativeAdView, or the cast throws ClassCastException.
     */
    fun populateAdView(adView: View, nativeAd: NativeAd?) {
        if (nativeAd != null) {
            populateNativeAdView(nativeAd, adView as NativeAdView)
        }
    }

    fun bindAdView(adView: View, nativeAd: NativeAd?) {
        if (nativeAd != null) {
            bindNativeAdView(nativeAd, adView as NativeAdView)
        }
    }

    fun requestAds(adsNum: Int, adId: String) {
        // A batch in flight with a waiting listener is left alone; if the listener was already
        // cleared, a new load is issued on the same loader.
        if (adLoader?.isLoading == true && listener != null) {
            logPackageName("$TAG --: ***** Admob Native Ad ****** --> AdLoader isWorking")
            return
        }
        // Caps the batch at five: 8 becomes 5, while 3 stays 3.
        val num = if (adsNum > 5) {
            5
        } else {
            adsNum
        }
        if (adLoader == null) {
            loadAd(adId)
        }
        val adRequest = AdRequest.Builder().build()
        // Each of the num ads arrives separately through onNativeAdLoaded.
        adLoader?.loadAds(adRequest, num)
        logPackageName("$TAG --: ***** Admob Native Ad ****** --> Start Load Ad")
    }

    /**
     * Always asks for the maximum batch of five.
     */
    fun requestAd(adId: String) {
        requestAds(5, adId)
    }

    /**
     * Ads gathered before the failure are still delivered; if there are none, the listener gets
     * null.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        if (adList.isEmpty()) {
            listener?.onResult(null)
        } else {
            listener?.onResult(ArrayList(adList))
        }
        adList.clear()

        listener = null
        adLoader = null
        logPackageName("$TAG --: ***** Admob Native Ad ****** --> Load Fail And ErrorCode is ${error.message}")
        super.onAdFailedToLoad(error)
    }

    /**
     * Runs when the user opens an ad and passes three fixed keys to action, if one was set.
     */
    override fun onAdOpened() {
        action?.recordAdClick(
            "ADMOB_AD_CLICK_COUNT",
            "ADMOB_AD_BEGIN_BLOCK_TIME",
            "GLADFromAdMob"
        )
        super.onAdOpened()
    }


    /**
     * Runs once per ad; the batch counts as finished only when the loader reports it is no longer
     * loading, and then a copy goes to the listener and all state is reset.
     */
    override fun onNativeAdLoaded(ad: NativeAd?) {
        if (ad != null) {
            adList.add(ad)
            logPackageName("$TAG --: ***** Admob Native Ad ****** --> Load Success And Add To AdList")
        }
        if (adLoader != null) {
            if (adLoader!!.isLoading.not()) {
                listener?.onResult(ArrayList(adList))
                adList.clear()
                listener = null
                adLoader = null
            }
        }
    }

    fun setAction(action: AdActionListener) {
        this.action = action
    }

    /**
     * The first listener wins until a batch delivers or fails and clears it.
     */
    fun setListener(listener: ListCallback) {
        if (this.listener == null) {
            this.listener = listener
        }
    }

    /**
     * Unlike bindNativeAdView, adView must be non-null and each found view is cast directly, so a
     * view of the wrong type throws.
     */
    fun populateNativeAdView(ad: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.mediaView = adView.findViewById(R.id.ad_media)

        if (adView.headlineView != null) {
            (adView.headlineView as TextView).text = ad.headline
        }

        if (ad.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = ad.callToAction
        }

        if (ad.icon == null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (ad.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = ad.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        adView.nativeAd = ad

    }
}

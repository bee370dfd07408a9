/*
 * Gathers native ads for placements 101 and 102 from AdMob and Facebook helpers kept in the
 * companion object, so all instances share the same lists, helpers and orders. loadMainAds and
 * loadSecondaryAds build one pw0 request per source, ordered by adOrder101 or adOrder102, and pass
 * them to pw0.c with MainAdsObserver or SecondaryAdsObserver. takeAds hands out stored ads, and
 * reloadIfNeeded then reloads a placement that holds fewer than 10.
 */
package unnamed

class NativeAdLoader {
    companion object {
        val instance: NativeAdLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NativeAdLoader()
        }
        var loadedAds101 = arrayListOf<Any>()
        var loadedAds102 = arrayListOf<Any>()
        var minIntervalMs = 0
        /**
         * The main helpers serve placement 101 through the ensure…Helper methods, and the
         * secondary ones serve 102 through the get…Helper methods; each is created on first use
         * and then reused.
         */
        var adMobMainHelper: AdMobNativeADHelper? = null
        var facebookMainHelper: FacebookNativeADHelper? = null
        var adMobSecondaryHelper: AdMobNativeADHelper? = null
        var facebookSecondaryHelper: FacebookNativeADHelper? = null
        // Load order of the ad sources: 0 = AdMob, 1 = Facebook
        var adOrder101 = arrayListOf<Int>()
        /**
         * Uses the same codes for placement 102; other values are skipped, and a repeated code
         * queues that source twice.
         */
        var adOrder102 = arrayListOf<Int>()
    }
    /**
     * Re-read from PreferenceStore on each recordAdOpen call, so it reflects whichever key was
     * passed last.
     */
    var clickCount = 0
    /**
     * Written only in recordAdOpen's first branch; while it is 0, the time since it far exceeds
     * any Int minIntervalMs, so the else branch runs.
     */
    var lastShowTime: Long = 0


    /**
     * Returns true for any key, so every create…Observable requests its ad unit.
     */
    fun isEnabled(key: String): Boolean {
        return true
    }

    fun getAdMobHelper(): AdMobNativeADHelper? {
        if (adMobSecondaryHelper == null)
            adMobSecondaryHelper = AdMobNativeADHelper()
        return adMobSecondaryHelper
    }

    fun getFacebookHelper(): FacebookNativeADHelper? {
        if (facebookSecondaryHelper == null)
            facebookSecondaryHelper = FacebookNativeADHelper()
        return facebookSecondaryHelper
    }

    var preloadCount = 0

    /**
     * With adOrder102 empty, Facebook is queued before AdMob; for example, [0, 1] queues AdMob
     * then Facebook, and [1] queues Facebook alone.
     */
    fun loadSecondaryAds() {
        preloadCount = 10
        val ads = arrayListOf<pw0<Any>>()
        val facebookObservable = createFacebookSecondaryObservable()
        val adMobObservable = createAdMobSecondaryObservable()
        if (adOrder102.size > 0) {
            adOrder102.forEach { order ->
                when (order) {
                    0 -> ads.add(adMobObservable)
                    1 -> ads.add(facebookObservable)
                    else -> {}
                }
            }
        } else {
            ads.add(facebookObservable)
            ads.add(adMobObservable)
        }

        pw0.c(ads)
            .k(d2.a())
            .h(d2.a())
            .a(SecondaryAdsObserver())
    }


    /**
     * Works like loadSecondaryAds, but an empty adOrder101 queues only AdMob, so Facebook serves
     * 101 only when it is listed.
     */
    fun loadMainAds() {
        preloadCount = 10
        val ads = arrayListOf<pw0<Any>>()
        val facebookObservable = createFacebookMainObservable()

        val adMobObservable = createAdMobMainObservable()

        if (adOrder101.size > 0) {
            adOrder101.forEach { order ->
                when (order) {
                    0 -> ads.add(adMobObservable)
                    1 -> ads.add(facebookObservable)
                    else -> {}
                }
            }
        } else {
            ads.add(adMobObservable)
        }

        pw0.c(ads)
            .k(d2.a())
            .h(d2.a())
            .a(MainAdsObserver())
    }


    fun ensureAdMobNativeHelper(): AdMobNativeADHelper {
        if (adMobMainHelper == null)
            adMobMainHelper = AdMobNativeADHelper()
        return adMobMainHelper as AdMobNativeADHelper
    }

    fun ensureFacebookNativeHelper(): FacebookNativeADHelper {
        if (facebookMainHelper == null)
            facebookMainHelper = FacebookNativeADHelper()
        return facebookMainHelper as FacebookNativeADHelper
    }

    /**
     * Loads more only when the placement's list holds fewer than 10 ads: 7 in loadedAds101 starts
     * loadMainAds, while 10 returns. Other positions do nothing.
     */
    fun reloadIfNeeded(adPosition: Int) {
        when (adPosition) {
            101 -> {
                if (loadedAds101.size >= 10)
                    return
                loadMainAds()
            }

            102 -> {
                if (loadedAds102.size >= 10)
                    return
                loadSecondaryAds()
            }

            else -> return
        }
    }

    /**
     * Any position other than 101 reads loadedAds102, but only 102 triggers a reload. For example,
     * 5 stored and 3 requested returns 3 and leaves 2, because clearing the subList view removes
     * them from the backing list. With 2 stored and 3 requested, it returns both and empties the
     * list. requestedCount must not be negative, since subList(0, n) throws then.
     */
    fun takeAds(adPosition: Int, requestedCount: Int): List<Any> {
        val adBeanList = arrayListOf<Any>()
        val sourceList = if (adPosition == 101) {
            loadedAds101
        } else {
            loadedAds102
        }
        if (sourceList.size >= requestedCount) {
            val adList = sourceList.subList(0, requestedCount)
            for (bean in adList) {
                adBeanList.add(bean)
            }
            adList.clear()
        } else if (sourceList.size in 0..requestedCount) {
            sourceList.forEach { bean ->
                adBeanList.add(bean)
            }
            sourceList.clear()
        }
        reloadIfNeeded(adPosition)
        return adBeanList
    }

    /**
     * Adds one to the count stored under interactionCountKey; at exactly 2 it saves the current
     * time under nextDisplayKey and resets the count to 0. Both branches do this alike and differ
     * only in logging and lastShowTime. For example, a stored 1 becomes 2, which saves the time
     * and resets; a stored 2 becomes 3 and is kept.
     */
    fun recordAdOpen(
        interactionCountKey: String,
        nextDisplayKey: String,
        savedInteractionCountKey: String
    ) {
        clickCount = PreferenceStore.getInt(interactionCountKey, 0) + 1

        PreferenceStore.putInt(interactionCountKey, clickCount)
        if (System.currentTimeMillis() - lastShowTime <= minIntervalMs) {

            AppLogUtils.logPackageName("ad open  1")
            if (clickCount == 2) {
                AppLogUtils.logPackageName("ad click ----> $clickCount")
                AppLogUtils.logPackageName("ad open  2")
                PreferenceStore.putLong(
                    nextDisplayKey,
                    System.currentTimeMillis()
                )
                PreferenceStore.putInt(interactionCountKey, 0)
            } else {
                AppLogUtils.logPackageName("ad open  3")
            }
            lastShowTime = System.currentTimeMillis()
        } else {
            AppLogUtils.logPackageName("ad open  4")
            if (clickCount == 2) {
                AppLogUtils.logPackageName("ad open  5")
                AppLogUtils.logPackageName("ad click ----> $clickCount")
                PreferenceStore.putLong(
                    nextDisplayKey,
                    System.currentTimeMillis()
                )
                PreferenceStore.putInt(interactionCountKey, 0)
            } else {
                AppLogUtils.logPackageName("ad open  6")
            }
        }

    }



    /**
     * On each subscription, points the shared main AdMob helper's listeners at this emitter and
     * loader, then requests the main unit; only AdMobMainLoadListener receives the emitter.
     */
    fun createAdMobMainObservable(): pw0<Any> {
        return pw0.e { emitter ->
            val adMobHelper = ensureAdMobNativeHelper()
            adMobHelper.setListener(AdMobMainLoadListener(emitter, this))
            adMobHelper.setAction(AdMobMainActionListener(this))
            if (isEnabled("GLADFromAdMob")) {
                adMobHelper.requestAd(AdMobNativeUnits.mainUnit())
            }
        }
    }

    fun createFacebookMainObservable(): pw0<Any> {
        return pw0.e { emitter ->
            val facebookHelper = ensureFacebookNativeHelper()
            facebookHelper.setListener(FacebookMainLoadListener(emitter, this))
            facebookHelper.setAction(FacebookMainActionListener(this))
            if (isEnabled("GLADFromFaceBook")) {
                facebookHelper.requestAd(FacebookNativeUnits.mainUnit())
            }
        }
    }

    fun createAdMobSecondaryObservable(): pw0<Any> {
        return pw0.e { emitter ->
            val adMobHelper = getAdMobHelper()
            adMobHelper?.setListener(AdMobSecondaryLoadListener(emitter, this))
            adMobHelper?.setAction(AdMobSecondaryActionListener(this))
            if (isEnabled("GLADFromAdMob")) {
                adMobHelper?.requestAd(AdMobNativeUnits.secondaryUnit())
            }
        }
    }

    fun createFacebookSecondaryObservable(): pw0<Any> {
        return pw0.e { emitter ->
            val facebookHelper = getFacebookHelper()
            facebookHelper?.setListener(FacebookSecondaryLoadListener(emitter, this))
            facebookHelper?.setAction(FacebookSecondaryActionListener(this))
            if (isEnabled("GLADFromFaceBook")) {
                facebookHelper?.requestAd(FacebookNativeUnits.secondaryUnit())
            }
        }
    }
}

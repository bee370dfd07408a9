/*
 * Shows a rewarded ad from one of four provider helpers and relays reward, dismiss and
 * show-failure events to one RewardListener. The helpers live in the companion, so they are shared
 * through the lazily built instance and are created on their getter's first call.
 * showRandomRewardAd gathers the ids of ready helpers and picks one at random, then showRewardAd
 * maps that id back to its helper.
 */
package unnamed

import android.app.Activity

// 单例
class SingletonGLRewardADHelper {

    private var rewardAdCallback: RewardAdCallback? = null

    companion object {
        private var admobHelper: AdmobRewardADHelper? = null

        private var facebookHelper: FacebookRewardADHelper? = null

        private var ironSourceHelper : IronSourceRewardAd? = null

        private var unityHelper : UnityRewardADHelper? = null

        /**
         * Scratch list of provider ids, rebuilt on every showRandomRewardAd call.
         */
        private val readyToShowRewardList = ArrayList<Int>()

        /**
         * Built once on first access; SYNCHRONIZED makes concurrent first reads get the same
         * object.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SingletonGLRewardADHelper()
        }
    }

    /**
     * Each getter creates its helper on first call and returns that same shared helper afterwards.
     */
    fun getAdmobHelper(): AdmobRewardADHelper? {
        if (admobHelper == null) {
            admobHelper = AdmobRewardADHelper()
        }
        return admobHelper
    }

    fun getFacebookHelper() : FacebookRewardADHelper? {
        if (facebookHelper == null) {
            facebookHelper = FacebookRewardADHelper()
        }
        return facebookHelper
    }

    fun getIronSourceHelper() : IronSourceRewardAd? {
        if (ironSourceHelper == null) {
            ironSourceHelper = IronSourceRewardAd()
        }
        return ironSourceHelper
    }

    fun getUnityHelper() : UnityRewardADHelper? {
        if (unityHelper == null) {
            unityHelper = UnityRewardADHelper()
        }
        return unityHelper
    }

    fun destroyAdHelpers(activity: Activity) {
        getAdmobHelper()?.destroy(activity)
        getIronSourceHelper()?.destroy(activity)
        getUnityHelper()?.destroy(activity)
    }

    private var listener: RewardListener? = null

    fun setListener(listener: RewardListener) {
        this.listener = listener
    }

    /**
     * Returns false when no helper is ready. It reads the fields directly, so a helper never
     * fetched through its getter is not a candidate.
     */
    fun showRandomRewardAd(activity: Activity) : Boolean {
        readyToShowRewardList.clear()

        // 加入可以用的广告对象
        if (admobHelper?.isReady() == true) {
            readyToShowRewardList.add(0)
        }

        if (facebookHelper?.isReady() == true) {
            readyToShowRewardList.add(1)
        }

        // Ids are added in the order 0, 1, 6, 5, so list positions differ from ids: with only
        // IronSource and Unity ready, the list is [6, 5].
        if (ironSourceHelper?.isReady() == true) {
            readyToShowRewardList.add(6)
        }

        if (unityHelper?.isReady() == true) {
            readyToShowRewardList.add(5)
        }

        if (readyToShowRewardList.isEmpty()) {
            return false
        } else {
            AppLogUtils.logPackageName("SingletonGLRewardADHelper   ---> ${readyToShowRewardList.size}")
            // The random value is used as an index, so it must lie in 0 until size; with the list
            // [0, 5] and index 1, Unity's ad is shown.
            val randomIndex = RandomUtil.nextInt(readyToShowRewardList.size)
            val providerId = readyToShowRewardList[randomIndex]
            AppLogUtils.logPackageName("SingletonGLRewardADHelper  randomIndex  ---> $providerId")
            showRewardAd(providerId, activity)

            readyToShowRewardList.removeAt(randomIndex)
            return true
        }

    }

    /**
     * providerId is 0, 1, 5 or 6, not a list index; any other value shows nothing.
     */
    fun showRewardAd(providerId: Int, activity: Activity) {

        val subHelper = when (providerId) {
            0 -> getAdmobHelper()
            1 -> getFacebookHelper()
            5 -> getUnityHelper()
            6 -> getIronSourceHelper()
            else -> null
        }

        // Each event goes to the listener that is set when the event fires; if none is set, the
        // event is dropped.
        subHelper?.let {
            it.showAd(activity)
            it.setAdListener(object : RewardAdSubHelperListener() {
                override fun onUserEarnedRewardVerify() {
                    listener?.onUserEarnedRewardVerify()
                }

                override fun onAdDismiss() {
                    listener?.onAdDismiss()
                }

                override fun onAdFailedToShow() {
                    listener?.onAdFailedToShow()
                }
            })
        }
    }

}

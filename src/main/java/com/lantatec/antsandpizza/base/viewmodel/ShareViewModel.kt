package com.lantatec.antsandpizza.base.viewmodel

import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lantatec.antsandpizza.base.bean.store.StoreInfo

/**
 * 应用内共享的事件，每个事件懒加载一个 UnPeekLiveData
 */
class ShareViewModel:BaseViewModel() {
    //消息管理
    val messageCount by lazy { UnPeekLiveData<Any>() }
    // The user info was loaded
    val userLoaded by lazy { UnPeekLiveData<Unit>() }
    //吐司
    val toastMessage by lazy { UnPeekLiveData<Any>() }
    /**
     * Refresh event. Like the other events, it is built by lazy on first access, so nothing is
     * allocated until someone reads it, and Kotlin's default lazy mode ensures concurrent first
     * reads share one instance. Gold changed: the exchange screens post it, EventHub.userInfoChanged
     * and EventHub.assetsChanged are other names of it.
     */
    val refreshEvent by lazy { UnPeekLiveData<Unit>() }
    // The invite reward info was loaded
    val inviteRewardLoaded by lazy { UnPeekLiveData<Unit>() }
    // Reload the invite code input page
    val refreshInputCode by lazy { UnPeekLiveData<Unit>() }
    // 通用错误提示
    val errorMessage by lazy { UnPeekLiveData<Any>() }
    // 用户信息更新
    val profileUpdate by lazy { UnPeekLiveData<Any>() }
    // 购物车更新
    val cartUpdate by lazy { UnPeekLiveData<Any>() }
    // 订单状态
    val orderStatus by lazy { UnPeekLiveData<Any>() }
    // The auto-click store info after a purchase
    val storeInfo by lazy { UnPeekLiveData<StoreInfo>() }
    // A reward ad was watched
    val adRewarded by lazy { UnPeekLiveData<Unit>() }
    // The prop error dialog was cancelled
    val usePropCancel by lazy { UnPeekLiveData<Unit>() }
    // Product selection event
    val productSelection by lazy { UnPeekLiveData<Any>() }
    // Pizza order event
    val pizzaOrder by lazy { UnPeekLiveData<Unit>() }
    // The money changed
    val money by lazy { UnPeekLiveData<String>() }
    // The props changed
    val propChanged by lazy { UnPeekLiveData<Unit>() }
    // Coupon application
    val couponApply by lazy { UnPeekLiveData<Any>() }
    // The user's boxes were loaded
    val userBox by lazy { UnPeekLiveData<Any>() }
    // Order delivery tracking
    val deliveryTracking by lazy { UnPeekLiveData<Any>() }
    // Review submission
    val reviewSubmit by lazy { UnPeekLiveData<Any>() }
    // Favorite toggle
    val favoriteToggle by lazy { UnPeekLiveData<Any>() }
    // Shop switch
    val shopSwitch by lazy { UnPeekLiveData<Int>() }
    // Category filter
    val categoryFilter by lazy { UnPeekLiveData<Unit>() }
    // Banner click
    val bannerClick by lazy { UnPeekLiveData<Any>() }
    // The highest upgrade price, or "UpgradeMax"
    val upgradePrice by lazy { UnPeekLiveData<String>() }

    // The main screen's other events.
    val showLuckyDraw by lazy { UnPeekLiveData<Unit>() }
    val showGameGift by lazy { UnPeekLiveData<Unit>() }
    // Gold changed (refreshEvent): the main screen's head animates the new values.
    val headAnimRestart get() = refreshEvent
    val headAnimStop by lazy { UnPeekLiveData<Unit>() }
    val refreshData by lazy { UnPeekLiveData<Unit>() }
    val refreshUser by lazy { UnPeekLiveData<Unit>() }
    val watchAd by lazy { UnPeekLiveData<Unit>() }
    val rewardAd by lazy { UnPeekLiveData<Unit>() }
    // Also EventHub.rewardItemEvent.
    val propNum by lazy { UnPeekLiveData<Int>() }
    val antsSpeed by lazy { UnPeekLiveData<Unit>() }
    val antsLevel by lazy { UnPeekLiveData<Unit>() }
    // Also EventHub.openBoxEvent.
    val showAcquireBox by lazy { UnPeekLiveData<Unit>() }
    val userIcon by lazy { UnPeekLiveData<Unit>() }
    val playSound by lazy { UnPeekLiveData<Int>() }
    val submitProgress by lazy { UnPeekLiveData<Unit>() }
    // Also EventHub.luckyDrawAvailable: whether lucky draws remain.
    val luckyDrawDot by lazy { UnPeekLiveData<Boolean>() }
}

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
    //数据装载
    val loadingState by lazy { UnPeekLiveData<Unit>() }
    //吐司
    val toastMessage by lazy { UnPeekLiveData<Any>() }
    /**
     * Refresh event. Like the other events, it is built by lazy on first access, so nothing is
     * allocated until someone reads it, and Kotlin's default lazy mode ensures concurrent first
     * reads share one instance. Gold changed: the exchange screens post it, EventHub.userInfoChanged
     * and EventHub.assetsChanged are other names of it.
     */
    val refreshEvent by lazy { UnPeekLiveData<Unit>() }
    // 弹框确认
    val dialogEvent by lazy { UnPeekLiveData<Unit>() }
    // 页面跳转
    val navigationEvent by lazy { UnPeekLiveData<Unit>() }
    // 通用错误提示
    val errorMessage by lazy { UnPeekLiveData<Any>() }
    // 用户信息更新
    val profileUpdate by lazy { UnPeekLiveData<Any>() }
    // 购物车更新
    val cartUpdate by lazy { UnPeekLiveData<Any>() }
    // 订单状态
    val orderStatus by lazy { UnPeekLiveData<Any>() }
    // Address change
    val addressChange by lazy { UnPeekLiveData<StoreInfo>() }
    // User login event
    val userLogin by lazy { UnPeekLiveData<Unit>() }
    // Product search result
    val searchResult by lazy { UnPeekLiveData<Unit>() }
    // Product selection event
    val productSelection by lazy { UnPeekLiveData<Any>() }
    // Pizza order event
    val pizzaOrder by lazy { UnPeekLiveData<Unit>() }
    // Menu data loaded
    val menuLoad by lazy { UnPeekLiveData<String>() }
    // Cart checkout
    val cartCheckout by lazy { UnPeekLiveData<Unit>() }
    // Coupon application
    val couponApply by lazy { UnPeekLiveData<Any>() }
    // Payment result
    val paymentResult by lazy { UnPeekLiveData<Any>() }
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
    // Notification read
    val notificationRead by lazy { UnPeekLiveData<String>() }

    // The main screen's events that no field above carries. Where another screen or EventHub
    // names the same event, the field above it is used: storeInfo is addressChange, userBox is
    // paymentResult, upgradePrice is notificationRead, money is menuLoad, userLoaded is
    // loadingState, adRewarded is userLogin, usePropCancel is searchResult, propChanged is
    // cartCheckout.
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

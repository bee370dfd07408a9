package com.lantatec.antsandpizza.base.viewmodel

import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 应用内共享的事件，每个事件懒加载一个 UnPeekLiveData
 */
class ShareViewModel:BaseViewModel() {
    //消息管理
    val messageCount by lazy { UnPeekLiveData<Any>() }
    //数据装载
    val loadingState by lazy { UnPeekLiveData<Any>() }
    //吐司
    val toastMessage by lazy { UnPeekLiveData<Any>() }
    /**
     * Refresh event. Like the other events, it is built by lazy on first access, so nothing is
     * allocated until someone reads it, and Kotlin's default lazy mode ensures concurrent first
     * reads share one instance. The payload type is Any, so any value can be posted, and observers
     * must check or cast it before use.
     */
    val refreshEvent by lazy { UnPeekLiveData<Any>() }
    // 弹框确认
    val dialogEvent by lazy { UnPeekLiveData<Any>() }
    // 页面跳转
    val navigationEvent by lazy { UnPeekLiveData<Any>() }
    // 通用错误提示
    val errorMessage by lazy { UnPeekLiveData<Any>() }
    // 用户信息更新
    val profileUpdate by lazy { UnPeekLiveData<Any>() }
    // 购物车更新
    val cartUpdate by lazy { UnPeekLiveData<Any>() }
    // 订单状态
    val orderStatus by lazy { UnPeekLiveData<Any>() }
    // Address change
    val addressChange by lazy { UnPeekLiveData<Any>() }
    // User login event
    val userLogin by lazy { UnPeekLiveData<Any>() }
    // Product search result
    val searchResult by lazy { UnPeekLiveData<Any>() }
    // Product selection event
    val productSelection by lazy { UnPeekLiveData<Any>() }
    // Pizza order event
    val pizzaOrder by lazy { UnPeekLiveData<Any>() }
    // Menu data loaded
    val menuLoad by lazy { UnPeekLiveData<Any>() }
    // Cart checkout
    val cartCheckout by lazy { UnPeekLiveData<Any>() }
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
    val shopSwitch by lazy { UnPeekLiveData<Any>() }
    // Category filter
    val categoryFilter by lazy { UnPeekLiveData<Any>() }
    // Banner click
    val bannerClick by lazy { UnPeekLiveData<Any>() }
    // Notification read
    val notificationRead by lazy { UnPeekLiveData<Any>() }
}

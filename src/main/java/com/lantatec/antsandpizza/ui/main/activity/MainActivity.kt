/*
 * Runs the game's main screen. It loads the user first. After that, taps on the click counter and
 * ticks of the shared auto-click timer launch ant views that walk to the pizza, add money and
 * progress, then fly off the right edge. LiveData observers on the screen's view model and the
 * app-wide share view model write server results into DataManager, PropManager and the views, and
 * turn events from fragments and dialogs back into requests. When progress fills, the screen
 * acquires a box, which opens through a dialog, and it reloads props and boxes. Music and effect
 * players follow the lifecycle and are released in onDestroy.
 */
package com.lantatec.antsandpizza.ui.main.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.box.OpenBoxReward
import com.lantatec.antsandpizza.base.bean.luckydraw.DrawDotInfo
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawInfo
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.databinding.ActivityMainBinding
import com.lantatec.antsandpizza.ui.dialog.AcquireBoxDialog
import com.lantatec.antsandpizza.ui.dialog.OpenGiftDialog
import com.lantatec.antsandpizza.ui.dialog.SettingDialog
import com.lantatec.antsandpizza.ui.dialog.UMPermissionDialog
import com.lantatec.antsandpizza.ui.dialog.UpdateDialog
import com.lantatec.antsandpizza.ui.dialog.VirtualErrorDialog
import com.lantatec.antsandpizza.ui.exchange.activity.ExchangeActivity
import com.lantatec.antsandpizza.ui.game.fragment.GameGiftFragment
import com.lantatec.antsandpizza.ui.luckydraw.fragment.LuckyDrawFragment
import com.lantatec.antsandpizza.ui.main.adapter.MainViewPagerAdapter
import com.lantatec.antsandpizza.ui.main.viewmodel.MainViewModel
import com.lantatec.antsandpizza.ui.upgradegift.fragment.UpgradeDialogFragment
import com.lantatec.antsandpizza.widget.AntsView
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdHelper
import unnamed.AutoClickController
import unnamed.ActivityStackManager
import unnamed.BannerAdManager
import unnamed.MoneyFormatter
import unnamed.DataManager
import unnamed.VirtualEnvChecker
import unnamed.GuideDialogManager
import unnamed.AppLogUtils
import unnamed.NetworkMonitor
import unnamed.PreferenceHelper
import unnamed.PropManager
import unnamed.RewardDialog
import unnamed.TipDialogHelper
import unnamed.UserManager
import unnamed.UserStatus
import unnamed.ViewBindingDelegate
import unnamed.clickWithTrigger
import unnamed.dp
import unnamed.fixDurationScale
import unnamed.hasValue
import unnamed.loadImage
import unnamed.safeString
import unnamed.toIdList
import unnamed.toMoney
import kotlin.math.abs

/******************************         MainActivity									

*                                                                                                   

*  Summary :          主页面

*                                                                                                   

*****************************************************************************************************/
class MainActivity : BaseActivity() {

    /**
     * Makes the server requests; each answer comes back through one of its LiveData fields handled
     * in observe.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * Goes both ways: the pager fragments and dialogs post events here, and this screen posts
     * results (money, boxes, store info) back for them.
     */
    private lateinit var shareViewModel: ShareViewModel

    /**
     * Looping background music. onPause pauses it, onResume resumes it, and playBgm rebuilds or
     * stops it.
     */
    private var bgmPlayer: MediaPlayer? = null
    /**
     * Plays sound types 6, 7 and 9. Every playSoundEffect call releases it first, so any later
     * sound cuts off the current effect.
     */
    private var effectPlayer: MediaPlayer? = null
    /**
     * Separate player for type 1, the ant launch sound, so rapid launches do not restart a launch
     * sound that is still playing.
     */
    private var clickPlayer: MediaPlayer? = null
    /**
     * Last progress ratio reported by levelProgress. launchAnt uses it to narrow the ants'
     * horizontal range and to raise their stopping point as the pizza fills.
     */
    private var progressRatio = 0f
    /**
     * Auto-click interval in milliseconds. It is read from DataManager in refreshUi and again
     * whenever shareViewModel.antsSpeed fires.
     */
    private var antsSpeed = 0L

    private val binding by ViewBindingDelegate(ActivityMainBinding::class.java, this)
    /**
     * playBgm plays only while this flag and the music setting are both true; nothing in this
     * class sets it to false.
     */
    private var isPlay = true
    /**
     * Walking-phase animators of normal (non-boost) ants. Each entry removes itself when its walk
     * ends or is cancelled, and a size of ten blocks further launches.
     */
    private val animators = ArrayList<ObjectAnimator>()
    /**
     * Views of normal ants that are still walking. animateAntFlight drops each one as its flight
     * starts, and clearAnts removes whatever is left from the layout.
     */
    private val antViews = ArrayList<AntsView>()
    /**
     * Amount passed to launchAnt for timer ants, and so the money and progress each of them adds.
     */
    private var antsLevelEffect = "1"

    override fun init(bundle: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The environment check runs on the IO dispatcher, and only the dialog goes back to the
        // main thread. The rest of setup below runs at once without waiting for the check.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (VirtualEnvChecker.isVirtualEnvironment()) {
                    withContext(Dispatchers.Main) {
                        showVirtualErrorDialog()
                    }
                }
            }
        }
        // First open: the privacy consent; refusing it closes the app.
        if (!PreferenceHelper.INSTANCE.isUmPermission) {
            showPermissionDialog()
        }
        // Listeners are set before loadMainData starts the user request, and music starts last.
        initNetwork()
        initViewPager()
        initListeners()
        initBanner()
        loadMainData()
        playBgm()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(false)
            .statusBarColor(R.color.transparent)
            .init()
    }

    /**
     * The main view model is scoped to this activity, while the share view model comes from the
     * application-level getter so other screens can reach the same instance.
     */
    override fun initViewModel() {
        mainViewModel = getActivityViewModel(MainViewModel::class.java)
        shareViewModel = getApplicationViewModel(ShareViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears this activity's view model store once super.onDestroy has run.
        viewModelStore.clear()
        // The players and the shared timer's listeners would otherwise keep this screen alive.
        bgmPlayer?.release()
        bgmPlayer = null
        effectPlayer?.release()
        effectPlayer = null
        clickPlayer?.release()
        clickPlayer = null
        AutoClickController.getInstance().run {
            autoClickAction = null
            timeoutListener = null
        }
    }

    /**
     * Music and the auto-click timer stop while the screen is not in front; onResume starts both
     * again.
     */
    override fun onPause() {
        super.onPause()
        bgmPlayer?.pause()
        AutoClickController.getInstance().pause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            super.onRestoreInstanceState(savedInstanceState)
        } catch (e: Exception) {
            // A failed state restore is ignored
        }

    }

    override fun onResume() {
        super.onResume()
        // On the very first run the timer waits here; refreshUi starts it once user info has
        // loaded.
        if (!DataManager.getIsFirstAuth()) {
            AutoClickController.getInstance().startAutoClick()
        }
        bgmPlayer?.start()
    }

    override fun observe() {
        // Using a prop failed. Cancel reports it through usePropCancel; confirm buys a prop
        // instead, and the answer arrives in buyPropResult.
        mainViewModel.usePropError.observe(this) {
            binding.propView.setLoadingVisible(false)
            val tipDialog = TipDialogHelper.getInstance()
            tipDialog.show(this, getString(R.string.game_error))
            tipDialog.setOnCancelListener {
                shareViewModel.usePropCancel.postValue(Unit)
            }
            tipDialog.setOnConfirmListener {
                binding.propView.setLoadingVisible(true)
                mainViewModel.buyProp()
            }
        }

        // Reached from the confirm above or from the reward ad in showAdPrompt. The store state is
        // saved, shared and shown, then the timer is restarted.
        mainViewModel.buyPropResult.observe(this) { info ->
            PropManager.saveStoreInfo(info)
            shareViewModel.storeInfo.postValue(info)
            // The booster tab's dot shows only while the auto-click store is not disabled.
            binding.tabLayout.setSecondIndicatorVisible(!info.disable)
            binding.propView.setLoadingVisible(false)
            binding.propView.bindStoreInfo(info)
            AutoClickController.getInstance().restartAutoClick()
        }

        // Prop 1 launches a boost ant worth the attack value (ant type 1), and prop 2 one worth
        // the treasure value (type 2). Boost ants skip the ten-ant cap and the click counter. Any
        // other id launches nothing but still plays the launch sound.
        mainViewModel.usePropResult.observe(this) {
            binding.propView.handlePropResult(it.propId)
            if (it.propId == 1) {
                launchAnt(DataManager.getAttackValue(), 1, true)
            } else if (it.propId == 2) {
                launchAnt(DataManager.getTreasureValue(), 2, true)
            }
            playSoundEffect(1)
        }

        // Sign-in reward: the stored gold, sign flag and sign time are updated before the reward
        // dialog (type 7) opens. Closing that dialog shows an interstitial ad.
        mainViewModel.signReward.observe(this) {
            binding.upgradeGiftView.setRootEnabled(true)
            DataManager.setGold(it.gold)
            DataManager.setSignAvailable(false)
            DataManager.setSignTime(it.time)
            UserStatus.refreshGold()
            binding.upgradeGiftView.setCountDownTimeStatus(this)
            RewardDialog(
                this,
                LuckyDrawInfo(
                    numData = it.rewardNum.toString(),
                    type = 7
                ),
                getString(R.string.label_gift)
            ) {
                AdHelper.showInterstitialAd(this@MainActivity) {}
            }
                .show()
        }

        // Acquire failed, so the counter and progress bar accept input again. Confirm blocks
        // progress, shows the loading view again and repeats the request.
        mainViewModel.acquireError.observe(this) {
            binding.mPizzaViewLoading.visibility = View.GONE
            binding.clickCounter.enable()
            binding.levelProgress.addProgressStatus = true
            val tipDialog = TipDialogHelper.getInstance()
            tipDialog.show(this, getString(R.string.game_error))
            tipDialog.setOnConfirmListener {
                binding.mPizzaViewLoading.visibility = View.VISIBLE
                binding.levelProgress.addProgressStatus = false
                mainViewModel.acquire()
            }
        }

        // A box was acquired. The stored progress is reset in all three forms, the box flags are
        // saved and a new pizza level is picked. The progress bar and counter are then redrawn
        // from those values before the open dialog appears.
        mainViewModel.acquireBox.observe(this) {
            mainViewModel.getUserBox()
            DataManager.setProgress("0")
            DataManager.setCurrentProgress("0")
            DataManager.setProgressRatio(0f)
            DataManager.setContinue(it.isContinue)
            DataManager.setTotalCount(it.totalCount)
            DataManager.setBoxFirst(it.isFirst)
            DataManager.setTreasureType(it.treasureType)
            pickAntType()
            binding.levelProgress.refreshProgress()
            binding.clickCounter.reset()
            showAcquireBoxDialog()
        }

        // Answer to a progress submission. acquire is called only when the server marks the box as
        // acquirable, and that request ends in acquireBox or acquireError.
        mainViewModel.submitResult.observe(this) {
            if (it.isAcquire) {
                mainViewModel.acquire()
            }
        }

        // The badge shows how many ids treasureIds parses into: three ids show "3". It is hidden
        // when the string has no value or parses to an empty list.
        mainViewModel.userBox.observe(this) {
            DataManager.setBoxFirst(it.isFirst)
            DataManager.setTreasureIds(it.treasureIds)
            val treasureIds = it.treasureIds.safeString()
            val boxIds: List<String> = treasureIds.toIdList()
            val hasIds = treasureIds.hasValue()
            if (hasIds) {
                binding.mGameGiftNum.visibility =
                    if (boxIds.size > 0) View.VISIBLE else View.GONE
                binding.mGameGiftNum.text = boxIds.size.toString()
            } else {
                binding.mGameGiftNum.visibility = View.GONE
            }
            shareViewModel.userBox.postValue(it)
        }

        // launchWhenResumed holds the loading and dismiss calls until the activity is resumed, so
        // they never run while it is stopped. Gold and diamonds are increased by the reward, boxes
        // and props reloaded, and task 6 counted.
        mainViewModel.openBoxReward.observe(this) {
            lifecycleScope.launchWhenResumed {
                acquireBoxDialogOf()?.showLoading(false)
                acquireBoxDialogOf()?.dismiss()
            }
            DataManager.setGold(DataManager.getGold() + it.addGold)
            DataManager.setDiamond(DataManager.getDiamond() + it.addDiamondNum)
            mainViewModel.getUserBox()
            mainViewModel.getPropList()
            UserStatus.refreshGold()
            UserStatus.addTaskCount(6)
            showOpenGiftDialog(it)
        }

        // Opening failed; confirm calls openBox again with whatever box ids are stored at that
        // moment.
        mainViewModel.openBoxError.observe(this) {
            acquireBoxDialogOf()?.showLoading(false)
            val tipDialog = TipDialogHelper.getInstance()
            tipDialog.show(this, getText(R.string.game_error).toString())
            tipDialog.setOnConfirmListener {
                openBox()
            }
        }

        // The dot stays visible while num differs from count: 2 of 5 shows it, 5 of 5 hides it.
        // The draw fragment opens only when isShow is set and no fragment with its tag is already
        // added.
        mainViewModel.luckyDraw.observe(this) {
            val dotInfo = DrawDotInfo().apply {
                num = it.num
                count = it.count
            }
            setLuckyDrawDot(it.num != it.count)

            if (it.isShow) {
                val existing = supportFragmentManager.findFragmentByTag("LuckyDraw")
                if (existing != null && existing.isAdded) {
                    return@observe
                }
                LuckyDrawFragment.newInstance(it)
                    .show(supportFragmentManager, "LuckyDraw")
            }
        }

        // The upgrade view is enabled again even when a dialog with this tag is already added and
        // nothing new is shown.
        mainViewModel.upgradeBox.observe(this) {
            binding.upgradeGiftView.setRootEnabled(true)
            val existing = supportFragmentManager.findFragmentByTag("UpgradeGift")
            if (existing != null && existing.isAdded) {
                return@observe
            }
            UpgradeDialogFragment.newInstance(it)
                .show(supportFragmentManager, "UpgradeGift")
        }

        mainViewModel.propListError.observe(this) {
            binding.propView.setLoadingVisible(false)
            val tipDialog = TipDialogHelper.getInstance()
            tipDialog.show(this, getString(R.string.game_error), getString(R.string.label_collect))
            tipDialog.setOnConfirmListener {
                binding.propView.setLoadingVisible(true)
                mainViewModel.getPropList()
            }
        }

        // A null list only hides the loading view; otherwise the props are saved, and the view is
        // filled when the list carries logs.
        mainViewModel.propList.observe(this) {
            binding.propView.setLoadingVisible(false)
            it?.let {
                PropManager.savePropBean(it)
                it.antsPropLogs?.let {
                    binding.propView.setPropData(it)
                }
            }
        }

        mainViewModel.storeInfo.observe(this) {
            PropManager.saveStoreInfo(it)
            binding.propView.bindStoreInfo(it)
            binding.tabLayout.setSecondIndicatorVisible(!it.disable)
        }

        // The loading overlay is hidden even when the user is null, but only a non-null user goes
        // on. On the first run a forced update returns before the first-run flag is cleared, so
        // nothing else loads and the next load shows the update again.
        mainViewModel.userInfo.observe(this) {
            binding.mLoadingFl.visibility = View.GONE
            if (it != null) {
                UserManager.saveUser(it)
                if (DataManager.getIsFirstAuth()) {
                    if (it.hasUpdate && it.updateUrl != null) {
                        UpdateDialog.newInstance(it.force, it.updateUrl)
                            .show(
                                supportFragmentManager,
                                "UpdateAppDialog"
                            )
                        if (it.force) return@observe
                    }
                    DataManager.setIsFirstAuth(false)
                    // The token is uploaded only on the first run and only if it was never
                    // submitted.
                    if (!DataManager.isTokenSubmitted()) {
                        checkUserToken()
                    }
                }

                // Every successful load, first or not, announces the user and reloads draw, props,
                // store and boxes. refreshUi then restarts the timer.
                shareViewModel.userLoaded.postValue(Unit)
                mainViewModel.checkLuckyDraw()
                binding.propView.setLoadingVisible(true)
                mainViewModel.getPropList()
                mainViewModel.getStoreInfo()
                mainViewModel.getUserBox()
                refreshUi()
            }
        }

        // For codes 502 and 11 the dialog gets only a cancel action, which calls finishAll. For
        // code 0 and any other code, confirm also retries getUserInfo.
        mainViewModel.userInfoError.observe(this) {
            val tipDialog = TipDialogHelper.getInstance()
            when (it.code) {
                502 -> {
                    tipDialog.show(
                        this, getString(R.string.unknown_issue),
                        getString(R.string.loading_account_error), true
                    )
                    tipDialog.setOnCancelListener {
                        ActivityStackManager.getInstance().finishAll()
                    }
                }

                11 -> {
                    tipDialog.show(this, getString(R.string.unknown_issue), it.message, true)
                    tipDialog.setOnCancelListener {
                        ActivityStackManager.getInstance().finishAll()
                    }
                }

                0 -> {
                    tipDialog.show(this, getString(R.string.unknown_issue), it.message)
                    tipDialog.setOnCancelListener {
                        ActivityStackManager.getInstance().finishAll()
                    }
                    tipDialog.setOnConfirmListener {
                        mainViewModel.getUserInfo()
                    }
                }

                else -> {
                    tipDialog.show(this, getString(R.string.unknown_issue))
                    tipDialog.setOnCancelListener {
                        ActivityStackManager.getInstance().finishAll()
                    }
                    tipDialog.setOnConfirmListener {
                        mainViewModel.getUserInfo()
                    }
                }
            }

        }

        // A failed sign-in re-enables the upgrade view just as a successful one does.
        mainViewModel.signError.observe(this) {
            binding.upgradeGiftView.setRootEnabled(true)
        }

        shareViewModel.showLuckyDraw.observe(this) {
            mainViewModel.requestLuckyDraw(true)
        }

        shareViewModel.showGameGift.observe(this) {
            showGameGift()
        }

        shareViewModel.headAnimRestart.observe(this) {
            binding.profileHead.updateTexts()
        }

        shareViewModel.refreshData.observe(this) {
            mainViewModel.refreshData()
        }

        shareViewModel.watchAd.observe(this) {
            showAdPrompt()
        }

        shareViewModel.propChanged.observe(this) {
            binding.propView.setLoadingVisible(true)
            mainViewModel.getPropList()
        }

        shareViewModel.propNum.observe(this) {
            binding.propView.updatePropView(it)
            // A lucky-draw prop prize (rewardItemEvent posts -1): the prop counts are loaded again.
            binding.propView.setLoadingVisible(true)
            mainViewModel.getPropList()
        }

        // The posted value is ignored; the speed is re-read from DataManager and passed to the
        // timer as milliseconds.
        shareViewModel.antsSpeed.observe(this) {
            antsSpeed = DataManager.getAntsSpeed()
            AutoClickController.getInstance().setIntervalMillis(antsSpeed.toInt())
        }

        // Updates both the value timer ants carry and the click counter's level effect.
        shareViewModel.antsLevel.observe(this) {
            antsLevelEffect = DataManager.getAntsLevel()
            binding.clickCounter.setAntsLevelEffect(antsLevelEffect)
        }

        shareViewModel.showAcquireBox.observe(this) {
            showAcquireBoxDialog()
        }

        shareViewModel.userIcon.observe(this) {
            binding.mUserIcon.loadImage(DataManager.getUserIcon().safeString(), R.drawable.user_icon)
        }

        shareViewModel.refreshUser.observe(this) {
            mainViewModel.getUserInfo()
        }

        shareViewModel.playSound.observe(this) {
            playSoundEffect(it)
        }

        shareViewModel.headAnimStop.observe(this) {
            binding.profileHead.clearAnimation()
        }

        shareViewModel.rewardAd.observe(this) {
            showAdPrompt()
        }

        // "UpgradeMax" hides the first tab's dot. Any other price shows the dot only when the
        // stored money is enough for it.
        shareViewModel.upgradePrice.observe(this) {
            if (it == "UpgradeMax") {
                binding.tabLayout.setFirstIndicatorVisible(false)
            } else {
                val money = DataManager.getMoney().safeString()
                binding.tabLayout.setFirstIndicatorVisible(MoneyFormatter.isEnough(money, it))
            }
        }

        // Submits the stored progress and money with the gift flag off; the answer goes to
        // submitResult.
        shareViewModel.submitProgress.observe(this) {
            mainViewModel.submitProgress(
                DataManager.getProgress(),
                DataManager.getMoney().safeString(),
                false
            )
        }

        shareViewModel.money.observe(this) {
            binding.moneyText.text = MoneyFormatter.formatMoney(it)
        }

        shareViewModel.luckyDrawDot.observe(this) {
            setLuckyDrawDot(it)
        }
    }

    /**
     * The full-screen overlay appears only on the first run; the userInfo observer hides it.
     */
    private fun loadMainData() {
        if (DataManager.getIsFirstAuth()) {
            binding.mLoadingFl.visibility = View.VISIBLE
        }
        mainViewModel.getUserInfo()
    }

    /**
     * Confirm stores the consent, passes the grant to UMConfigure and closes the dialog; no other
     * listener is set here.
     */
    private fun showPermissionDialog() {
        val companion = UMPermissionDialog.Companion()
        val dialog = companion.newInstance()
        dialog.setConfirmListener {
            PreferenceHelper.INSTANCE.setUmPermission(true)
            UMConfigure.submitPolicyGrantResult(this, true)
            dialog.dismiss()
        }
        companion.showSafely(dialog, supportFragmentManager)
    }

    private fun initNetwork() {
        NetworkMonitor.register(this)
    }

    /**
     * Swiping is disabled, so pages change only through the tabs or the zero-prop shortcut. A new
     * layout pass is requested after each page change.
     */
    private fun initViewPager() {
        val pager = binding.mainPager
        pager.adapter = MainViewPagerAdapter(this)
        pager.isUserInputEnabled = false
        pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pager.requestLayout()
            }
        })
    }

    /**
     * Redraws everything from stored data after a user load. Review mode hides the exchange group
     * and swaps the shop icon. It ends by unpausing the game and restarting the timer at the
     * stored interval.
     */
    private fun refreshUi() {
        binding.moneyText.text =
            MoneyFormatter.formatMoney(DataManager.getMoney().safeString())
        antsLevelEffect = DataManager.getAntsLevel()
        antsSpeed = DataManager.getAntsSpeed()
        AppLogUtils.logPackageName("MainActivity  mAntsSpeed ------> $antsSpeed")
        val isReviewMode = UserStatus.isReviewMode()
        binding.mExchangeGroup.visibility = if (!isReviewMode) View.VISIBLE else View.GONE
        if (isReviewMode) {
            binding.shopIcon.setImageResource(R.drawable.shop_update_icon)
        } else {
            binding.shopIcon.setImageResource(R.drawable.gift_box_new)
        }

        val isShowUserIcon = UserStatus.isShowUserIcon()
        if (isShowUserIcon) {
            val url = DataManager.getUserIcon().safeString()
            binding.mUserIcon.loadImage(url, R.drawable.user_icon)
        }

        binding.profileHead.refreshTexts()
        binding.levelProgress.refreshProgress()
        binding.levelProgress.updateIcon()
        // setUpgradeVisible: in review mode the daily gift (it ends with an ad) gives way to the level-up box.
        binding.upgradeGiftView.setUpgradeVisible(isReviewMode)
        binding.upgradeGiftView.setCountDownTimeStatus(this)
        binding.clickCounter.setAntsLevelEffect(antsLevelEffect)
        binding.clickCounter.reset()
        binding.propView.updatePropLevel(0)

        DataManager.setGamePaused(false)
        AutoClickController.getInstance().setIntervalMillis(antsSpeed.toInt())
        AutoClickController.getInstance().startAutoClick()
    }

    /**
     * An empty token is never uploaded.
     */
    private fun checkUserToken() {
        if (DataManager.getToken()
                .isNotEmpty()
        ) {
            mainViewModel.uploadToken(DataManager.getToken())
        }
    }

    private fun initListeners() {
        with(binding) {

            // The ad button leads through showAdPrompt to a rewarded prop purchase.
            propView.setAutoAdListener {
                showAdPrompt()
            }

            // When props may not be used, guide 1231 is shown instead and no request is made.
            propView.setUsePropListener {
                if (!DataManager.getCanUseProp()) {
                    GuideDialogManager.getInstance()
                        .show(supportFragmentManager, 1231)
                    return@setUsePropListener
                }
                propView.setLoadingVisible(true)
                mainViewModel.useProp(it)
            }

            // Running out of a prop switches to page 1, the second page.
            propView.setZeroPropListener {
                mainPager.setCurrentItem(1, false)
            }

            tabLayout.setClickListener {
                // Tabs are numbered 1..3, pages 0..2.
                mainPager.setCurrentItem(it - 1, false)
            }

            val timer = AutoClickController.getInstance()
            // Each timer tick launches a normal ant carrying antsLevelEffect, unless ten are
            // already walking.
            timer.setAutoClickListener {
                if (animators.size > 9) return@setAutoClickListener
                launchAnt(antsLevelEffect)
            }
            // When the timer reports a timeout it is simply started again.
            timer.setTimeoutListener {
                timer.startAutoClick()
            }

            // Confirming this dialog clears all walking ants.
            levelProgress.setCompleteListener {
                val tipDialog = TipDialogHelper.getInstance()
                tipDialog.show(
                    this@MainActivity,
                    getString(R.string.game_error)
                )
                tipDialog.setOnConfirmListener {
                    clearAnts()
                }
            }

            // A progress report hides the pizza loading view, enables props and reloads the pizza
            // animation for the stored level.
            levelProgress.setProgressListener {
                progressRatio = it
                mPizzaViewLoading.visibility = View.GONE
                propView.isEnabled = true
                updatePizza(it)
            }

            // Only moves the pizza animation's frame; the animation asset is not reloaded, unlike
            // in updatePizza.
            levelProgress.setUpdateLottie {
                progressRatio = it
                pizzaAnimation.progress = it
            }

            levelProgress.setRequestAcquire {
                mainViewModel.acquire()
            }

            // The finished progress is sent with the current money and the gift flag; submitResult
            // decides whether a box follows.
            levelProgress.setDoneListener { progress, isGift ->
                AppLogUtils.logPackageName(
                    "MainActivity  " +
                            "submitProgressCallback" +
                            "    ----- >" + DataManager.getMoney().safeString()
                )
                mainViewModel.submitProgress(
                    progress,
                    DataManager.getMoney().safeString(), isGift
                )
            }

            clickCounter.setClickCallback {
                // Same ten-ant cap as the timer; a tap past it launches nothing.
                if (animators.size > 9) {
                    return@setClickCallback
                }
                launchAnt(it)
            }

            // Skipped near the end of a level: 0.96 skips, 0.95 still shows the guide. Otherwise
            // the timer is paused, the game flagged paused and the ants cleared, and closing guide
            // 1230 undoes all three.
            clickCounter.setStopCallback {
                if (DataManager.getProgressRatio() > 0.95) return@setStopCallback
                val guideDialogManager = GuideDialogManager.getInstance()
                guideDialogManager.setOnDismissListener {
                    clickCounter.enable()
                    DataManager.setGamePaused(false)
                    AutoClickController.getInstance().startAutoClick()
                }
                guideDialogManager.show(supportFragmentManager, 1230)
                AutoClickController.getInstance().pause()
                DataManager.setGamePaused(true)
                clearAnts()
            }

            // Pauses the timer, shows guide 1231 and re-enables the counter at once.
            clickCounter.setTapCallback {
                AutoClickController.getInstance().pause()
                GuideDialogManager.getInstance()
                    .show(supportFragmentManager, 1231)
                clickCounter.enable()
            }

            // Several views open the same box list, each with a 1000 ms trigger interval.
            shopIcon.clickWithTrigger(1000L) {
                showGameGift()
            }

            profileHead.setSettingListener {
                // The settings dialog writes the music / sound switches; music follows when it closes.
                val settingDialog = SettingDialog.Companion().newInstance()
                settingDialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) playBgm()
                })
                SettingDialog.Companion().showSafely(settingDialog, supportFragmentManager)
            }

            badgeIcon.clickWithTrigger(1000L) {
                showGameGift()
            }

            adSmallNative.root.clickWithTrigger(1000L) {
                showGameGift()
            }

            coinIcon.clickWithTrigger(1000L) {
                showGameGift()
            }

            bottomFrame.clickWithTrigger(1000L) {
                showGameGift()
            }

            upgradeGiftView.setClickListener {
                showGameGift()
            }

            progressIcon.clickWithTrigger(1000L) {
                showGameGift()
            }

            // The views of the exchange group (shown outside review mode) open the exchange screen.
            mExchangeGroup.referencedIds.forEach { id ->
                root.findViewById<View>(id).clickWithTrigger(1000L) {
                    startActivity(Intent(this@MainActivity, ExchangeActivity::class.java))
                }
            }
        }
    }

    /**
     * The banner view is made visible only from the load callback.
     */
    private fun initBanner() {
        with(binding) {
            BannerAdManager.getInstance()
                .loadBanner(this@MainActivity, mBannerView, 0) {
                    mBannerView.visibility = View.VISIBLE
                }
        }
    }

    /**
     * Music off stops the player but keeps it; the next call with music on sees it not playing,
     * then releases it and builds a new looping player.
     */
    private fun playBgm() {
        if (!DataManager.isMusicOpen() || !isPlay) {
            bgmPlayer?.stop()
            return
        }
        if (bgmPlayer != null && bgmPlayer?.isPlaying == true) {
            return
        }
        bgmPlayer?.release()
        bgmPlayer = MediaPlayer.create(this, R.raw.bk_music)
        bgmPlayer?.isLooping = true
        bgmPlayer?.start()
    }

    /**
     * Does nothing when sound is off. Types other than 1, 6, 7 and 9 play nothing, but they still
     * release the effect player.
     */
    private fun playSoundEffect(type: Int) {
        if (!DataManager.isSoundOpen()) return
        effectPlayer?.release()
        when (type) {
            1 -> {
                if (clickPlayer?.isPlaying == true) return
                clickPlayer?.release()
                clickPlayer = MediaPlayer.create(this, R.raw.sound_type_1)
                clickPlayer?.start()
            }

            9 -> {
                effectPlayer = MediaPlayer.create(this, R.raw.sound_type_9)
                effectPlayer?.start()
            }

            6 -> {
                effectPlayer = MediaPlayer.create(this, R.raw.sound_type_6)
                effectPlayer?.start()
            }

            7 -> {
                effectPlayer = MediaPlayer.create(this, R.raw.sound_type_7)
                effectPlayer?.start()
            }
        }
    }

    private fun setLuckyDrawDot(isShow: Boolean) {
        binding.mLuckyDrawDot.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * The range is fixed at the starting size. Each cancel fires the listener that removes that
     * animator from the list, so index 0 is always the next live one. The cancelled flag stops
     * those ants from flying.
     */
    private fun clearAnts() {
        for (i in animators.indices) {
            animators[0].cancel()
        }
        antViews.forEach {
            binding.root.removeView(it)
        }
        antViews.clear()
        animators.clear()
    }

    /**
     * Only the first stored box id is opened. With no ids the dialog closes and the box list is
     * reloaded.
     */
    private fun openBox() {
        val boxIds = DataManager.getBoxIds().safeString()
        val hasBox = boxIds.hasValue()
        val boxId = boxIds.toIdList().firstOrNull()
        if (hasBox) {
            acquireBoxDialogOf()?.showLoading(true)
            mainViewModel.openBox(boxId)
        } else {
            acquireBoxDialogOf()?.dismiss()
            mainViewModel.getUserBox()
        }
    }

    /**
     * The "AcquireBox" tag lets acquireBoxDialogOf find this dialog later for loading and
     * dismissal.
     */
    fun showAcquireBoxDialog() {
        val dialog = AcquireBoxDialog.create()
        // The first box opens free; any later one opens after a reward ad.
        dialog.setConfirmListener {
            if (DataManager.isBoxFirst()) {
                openBox()
            } else {
                AdHelper.showRewardAd(this) {
                    openBox()
                }
            }
        }
        dialog.setDismissCallback {}
        dialog.show(supportFragmentManager, "AcquireBox")
    }

    /**
     * Returns null when no dialog with that tag is present, so callers use safe calls.
     */
    private fun acquireBoxDialogOf(): AcquireBoxDialog? {
        return supportFragmentManager
            .findFragmentByTag("AcquireBox") as? AcquireBoxDialog
    }

    /**
     * Picks a random pizza level from 1 to 9 other than the current one: current 4 gives one of
     * 1–3 or 5–9. updatePizza then loads the assets of the new level.
     */
    private fun pickAntType() {
        val levels = arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9)
        levels.remove(DataManager.getPizzaLevel())
        DataManager.setPizzaLevel(levels.random())
    }

    fun showOpenGiftDialog(reward: OpenBoxReward) {
        val dialog = OpenGiftDialog.newInstance(reward)
        AppLogUtils.logPackageName("mAcquireBoxDialog Show $dialog")
        dialog.setDismissListener {}
        dialog.show(supportFragmentManager, "OpenBoxDialog")
    }

    /**
     * 蚂蚁移动动画
     */
    private fun launchAnt(type: String, antType: Int = 123, boost: Boolean = false) {
        // Set by the cancel callback and checked at the end, so cleared ants never start their
        // flight.
        var isCancelled = false
        val antsView = AntsView(this)
        antsView.setAntsType(antType)
        binding.root.addView(antsView)
        // The horizontal range is the pizza's width, inset 80 dp on the left and 100 dp on the
        // right.
        val leftMax = binding.pizzaAnimation.left + 80.dp
        val rightMax = binding.pizzaAnimation.right - 100.dp
        // The range narrows toward the middle as progress moves away from 0.5. With insets 100 to
        // 500 px and a ratio of 0.2, distance is 400 × 0.3 = 120, so x falls between 220 and 380.
        // At a ratio of 0.5 it spans 100 to 500; at 0 or 1 it is 300.
        val distance = ((rightMax - leftMax) * abs(progressRatio - 0.5)).toInt()
        val xStart = leftMax + distance
        val xEnd = rightMax - distance
        // The bounds are swapped when xStart passes xEnd, which happens only for ratios outside 0
        // to 1.
        antsView.translationX = if (xStart > xEnd) {
            (xEnd..xStart).random().toFloat()
        } else {
            (xStart..xEnd).random().toFloat()
        }
        // The ant walks from 70 dp above the tab bar's bottom to a point that rises with progress.
        // At a ratio of 0 it stops 100 dp above the pizza's bottom; at 1 it stops 50 dp below the
        // pizza's top.
        val walkingAnimator =
            ObjectAnimator.ofFloat(
                antsView, "translationY",
                binding.tabLayout.bottom.toFloat() - 70.dp,
                binding.pizzaAnimation.bottom.toFloat() - 100.dp - (binding.pizzaAnimation.height - 150.dp) * progressRatio
            )
        // Boost ants are kept out of both lists, so they neither count toward the cap nor get
        // removed by clearAnts.
        if (!boost) {
            animators.add(walkingAnimator)
            antViews.add(antsView)
        }
        playSoundEffect(1)
        walkingAnimator.apply {
            duration = 5000L
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }

                // Removing the animator here runs on both a normal end and a cancel, which is what
                // clearAnts relies on.
                override fun onAnimationEnd(animation: Animator) {
                    animators.remove(walkingAnimator)
                    if (!isCancelled) {
                        animateAntFlight(type, antsView, antType, boost)
                    }
                }
            })
            fixDurationScale(contentResolver)
            start()
        }
    }

    private fun animateAntFlight(
        type: String,
        ants: AntsView,
        antType: Int,
        boost: Boolean
    ) {
        // Money, progress and the number view are credited when the walk ends. Only normal ants
        // re-enable the counter and add to its count.
        addMoney(type)
        binding.levelProgress.addProgress(type)
        binding.numberView.setUsePropValue(type)
        if (!boost) {
            antViews.remove(ants)
            binding.clickCounter.enable()
            binding.clickCounter.accumulateCount(type)
        }
        val screenWidth = binding.root.width.toFloat()
        // The flight heads for the right edge at a height within 50 dp of the pizza's bottom, and
        // the ant is turned toward that point first.
        val midYEnd = binding.pizzaAnimation.bottom.toFloat() + (-50..50).random().dp
        val rotation = MoneyFormatter.getAngle(
            ants.x,
            ants.y,
            screenWidth,
            midYEnd
        )
        ants.rotation = rotation
        ants.showAntsProp(antType)
        val animatorX =
            ObjectAnimator.ofFloat(ants, "translationX", screenWidth)
        val animatorY =
            ObjectAnimator.ofFloat(ants, "translationY", midYEnd)
        val set = AnimatorSet().apply {
            playTogether(animatorX, animatorY)
            duration = 3000L
        }
        set.start()
        // The view is removed from the layout when the flight ends.
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.root.removeView(ants)
            }
        })
    }

    /**
     * A negative stored money counts as zero: stored "-3" plus "5" gives "5". The sum is stored
     * and posted to money, whose observer redraws the money text.
     */
    private fun addMoney(value: String) {
        val money = DataManager.getMoney().safeString()
        AppLogUtils.logPackageName("Money  ----> $money ")
        val currentMoney = if (MoneyFormatter.isLess(money, "0")) {
            MoneyFormatter.add("0", value)
        } else {
            MoneyFormatter.add(money, value)
        }
        AppLogUtils.logPackageName("Money currentMoney ----> $currentMoney ")
        DataManager.setMoney(currentMoney.toMoney())
        shareViewModel.money.postValue(currentMoney)
    }

    /**
     * The animation file and image folder come from the stored level: level 3 reads
     * pizza3/data.json and pizza3/images.
     */
    private fun updatePizza(progress: Float) {
        binding.pizzaAnimation.progress = progress
        val level = DataManager.getPizzaLevel()
        binding.pizzaAnimation.setAnimation("pizza$level/data.json")
        binding.pizzaAnimation.imageAssetsFolder = "pizza$level/images"
    }

    /**
     * Once the reward ad completes, the reward is announced on adRewarded and a prop is bought;
     * the result arrives in buyPropResult.
     */
    private fun showAdPrompt() {
        AdHelper.showRewardAd(this) {
            binding.propView.setLoadingVisible(true)
            shareViewModel.adRewarded.postValue(Unit)
            mainViewModel.buyProp()
        }
    }

    /**
     * The dialog closes by itself after five one-second waits. It is dismissed with state loss
     * allowed, so this also works after the state has been saved. The wait runs in lifecycleScope
     * and ends with the activity.
     */
    private fun showVirtualErrorDialog() {
        val dialog = VirtualErrorDialog()
        dialog.setDismissListener {}
        dialog.show(supportFragmentManager, "virtual")
        var countDown = 5
        lifecycleScope.launch {
            while (countDown > 0) {
                delay(1000L)
                countDown--
            }
            withContext(Dispatchers.Main) {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun showGameGift() {
        GameGiftFragment
            .newInstance()
            .let {
                // Shown only when no box list is already added, so repeated taps do not add it twice.
                if (supportFragmentManager.findFragmentByTag("GameGift") == null) {
                    it.show(supportFragmentManager, "GameGift")
                }
            }
    }
}

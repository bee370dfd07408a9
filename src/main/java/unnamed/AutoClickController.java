package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.lantatec.antsandpizza.widget.countdowntime.LifeCountdownTimer;

/**
 * 点击效果
 */
public final class AutoClickController {

    /**
     * 自动点击动作
     */
    public ValueSupplier autoClickAction;
    /**
     * 取消动作
     */
    public ValueSupplier cancelListener;

    /**
     * 停止动作
     */
    public ValueSupplier stopListener;
    /**
     * 超时
     */
    public ValueSupplier timeoutListener;
    /**
     * Milliseconds left in the current auto-click period. remainingTick lowers it by 200 per tick
     * and saves it through DataManager.
     */
    public int remainingMillis;
    /**
     * Base delay for the main timer. While remainingMillis > 0 only a third of it is used, so 5000
     * gives 1666 ms.
     */
    public int intervalMillis = 5000;
    /**
     * Starts true so no tick acts before startAutoClick runs.
     */
    public boolean isPaused = true;
    public LifeCountdownTimer mainTimer;
    public LifeCountdownTimer secondaryTimer;

    public u00 tickListener;
    public u00 secondTickListener;
    public i10 progressListener;
    public u00 countdownDoneListener;
    public u00 luckyTickListener;
    public u00 luckyEndListener;


    public static final SharedHolder companion = new SharedHolder(null);
    /**
     * Lazily created single instance; SYNCHRONIZED mode lets only one thread build it.
     */
    public static final xi0 instance$delegate = ej0.b(gj0.SYNCHRONIZED, ControllerInitializer.INSTANCE);

    public AutoClickController() {
    }

    public AutoClickController(qn defaultConstructorMarker) {
        this();
    }

    /**
     * Each tick subtracts 200 ms from totalMS, so the timer passed in should tick every 200 ms for
     * the reported seconds to be real.
     */
    public final void startCountdown(LifeCountdownTimer lifeCountdownTimer, int progress, int totalMS) {
        vc0.e(lifeCountdownTimer, "countdownTimer");
        ErrorCounter counttime = new ErrorCounter();
        counttime.count = totalMS;
        lifeCountdownTimer.addTimeListener(new CountdownTickListener(counttime, this, progress, lifeCountdownTimer));
    }

    /**
     * Bit 4 of mask means totalMS was not given; it then defaults to 30100.
     */
    public static void startCountdownWithDefault(AutoClickController autoClickController, LifeCountdownTimer lifeCountdownTimer, int progress, int totalMS, int mask, Object unused) {
        if ((mask & 4) != 0) {
            totalMS = 30100;
        }
        autoClickController.startCountdown(lifeCountdownTimer, progress, totalMS);
    }

    public static final void countdownTick(ErrorCounter counttime, AutoClickController this$0, int progress, LifeCountdownTimer lifeCountdownTimer) {
        u00 doneListener;
        i10 listener;
        vc0.e(counttime, "$counttime");
        vc0.e(this$0, "this$0");
        vc0.e(lifeCountdownTimer, "$countdownTimer");
        // The zero check comes before the decrement, so the done listener fires on the tick after
        // the count reaches 0.
        if (counttime.count <= 0) {
            if ((doneListener = this$0.countdownDoneListener) != null) {
                doneListener.invoke(Integer.valueOf(progress));
            }
            lifeCountdownTimer.stop();
        }
        counttime.count -= 200;
        if ((listener = this$0.progressListener) != null) {
            // Integer division truncates toward zero: 29900 reports 29, and -200 still reports 0.
            listener.invoke(Integer.valueOf((int) (counttime.count / 1000)), Integer.valueOf(progress));
        }
    }

    public static final xi0 getInstance() {
        return instance$delegate;
    }

    public final void setStopListener(ValueSupplier listener) {
        vc0.e(listener, "listener");
        this.stopListener = listener;
    }

    public final void setAutoClickListener(ValueSupplier listener) {
        vc0.e(listener, "listener");
        this.autoClickAction = listener;
    }

    public final void setTimeoutListener(ValueSupplier listener) {
        vc0.e(listener, "listener");
        this.timeoutListener = listener;
    }

    public final void setLuckyEndListener(u00 listener) {
        vc0.e(listener, "listener");
        this.luckyEndListener = listener;
    }

    public final void setLuckyTickListener(u00 listener) {
        vc0.e(listener, "listener");
        this.luckyTickListener = listener;
    }

    public final void setCountdownDoneListener(u00 listener) {
        vc0.e(listener, "listener");
        this.countdownDoneListener = listener;
    }

    public final void setProgressListener(i10 listener) {
        vc0.e(listener, "listener");
        this.progressListener = listener;
    }

    /**
     * The old timer is stopped first so two main timers never fire together. isUserContinue is
     * read once here, and later changes apply only after a restart.
     */
    public final void startMainTimer(int nextTickMS) {
        LifeCountdownTimer lifeCountdownTimer = this.mainTimer;
        if (lifeCountdownTimer != null && lifeCountdownTimer != null) {
            lifeCountdownTimer.stop();
        }
        boolean isUserContinue = DataManager.INSTANCE.isUserContinue();
        this.mainTimer = new LifeCountdownTimer(ProcessLifecycleOwner.get(), nextTickMS);
        LifeCountdownTimer lifeCountdownTimer2 = this.mainTimer;
        if (lifeCountdownTimer2 != null) {
            lifeCountdownTimer2.addTimeListener(new AutoClickTickListener(this, isUserContinue));
        }
    }

    /**
     * Reloads the saved progress and restarts the timers. Without user-continue, or while the hint
     * dialog setting is on, it only cancels, which also fires the cancel and stop listeners.
     */
    public final void startAutoClick() {
        DataManager dataManager = DataManager.INSTANCE;
        boolean isUserContinue = dataManager.isUserContinue();
        this.remainingMillis = dataManager.getAutoClickProgress();
        if (!isUserContinue || dataManager.isSettingShowHintDialog()) {
            cancelTimers();
            return;
        }
        this.isPaused = false;
        if (this.remainingMillis > 0) {
            startMainTimer(this.intervalMillis / 3);
            LifeCountdownTimer lifeCountdownTimer = this.secondaryTimer;
            if (lifeCountdownTimer != null && lifeCountdownTimer != null) {
                lifeCountdownTimer.stop();
            }
            // Ticks every 200 ms, matching the 200 subtracted in remainingTick.
            LifeCountdownTimer lifeCountdownTimer2 = new LifeCountdownTimer(ProcessLifecycleOwner.get(), 200);
            this.secondaryTimer = lifeCountdownTimer2;
            lifeCountdownTimer2.addTimeListener(new RemainingTickListener(this, isUserContinue));
        } else {
            startMainTimer(this.intervalMillis);
        }
    }

    public final void startLuckyCountdown(LifeCountdownTimer lifeCountdownTimer, int totalMS) {
        vc0.e(lifeCountdownTimer, "countdownTimer");
        ErrorCounter luckyTime = new ErrorCounter();
        luckyTime.count = totalMS;
        lifeCountdownTimer.addTimeListener(new LuckyTickListener(luckyTime, this, lifeCountdownTimer));
    }

    public static void startLuckyCountdownWithDefault(AutoClickController autoClickController, LifeCountdownTimer lifeCountdownTimer, int totalMS, int mask, Object unused) {
        if ((mask & 2) != 0) {
            // Bit 2 of mask means totalMS was not given. 10100 gives 101 ticks of 100 ms, the
            // first showing 10 seconds.
            totalMS = 10100;
        }
        autoClickController.startLuckyCountdown(lifeCountdownTimer, totalMS);
    }

    public static final void luckyTick(ErrorCounter luckyTime, AutoClickController this$0, LifeCountdownTimer lifeCountdownTimer) {
        u00 tickListener;
        u00 endListener;
        vc0.e(luckyTime, "$luckyTime");
        vc0.e(this$0, "this$0");
        vc0.e(lifeCountdownTimer, "$countdownTimer");
        // Here the decrement comes before the zero check, unlike countdownTick.
        luckyTime.count -= 100;
        if ((tickListener = this$0.luckyTickListener) != null) {
            tickListener.invoke(Integer.valueOf((int) (luckyTime.count / 1000)));
        }
        if (luckyTime.count <= 0) {
            if ((endListener = this$0.luckyEndListener) != null) {
                endListener.invoke(jq1.a);
            }
            lifeCountdownTimer.stop();
        }
    }

    /**
     * Progress is saved before cancelling so onResume continues from the same point.
     */
    public final void pause() {
        DataManager.INSTANCE.setAutoClickProgress(this.remainingMillis);
        this.isPaused = true;
        cancelTimers();
    }

    public final void onResume() {
        DataManager dataManager = DataManager.INSTANCE;
        AppLogUtils.logPackageName(vc0.l("AutoClick  onResume  getAutoClickTime   -->  ", dataManager.getAutoClickProgress()));
        startAutoClick();
    }

    public final void restartAutoClick() {
        // 300100 makes the first reported value 299 seconds once remainingTick subtracts 200.
        DataManager.INSTANCE.setAutoClickProgress(300100);
        startAutoClick();
    }

    public final void cancelTimers() {
        LifeCountdownTimer lifeCountdownTimer = this.mainTimer;
        if (lifeCountdownTimer != null) {
            lifeCountdownTimer.stop();
        }
        LifeCountdownTimer lifeCountdownTimer2 = this.secondaryTimer;
        if (lifeCountdownTimer2 != null) {
            lifeCountdownTimer2.stop();
        }
        ValueSupplier valueSupplier = this.cancelListener;
        if (valueSupplier != null) {
            valueSupplier.invoke();
        }
        ValueSupplier valueSupplier2 = this.stopListener;
        if (valueSupplier2 != null) {
            valueSupplier2.invoke();
        }
    }

    public final void setCancelListener(ValueSupplier listener) {
        vc0.e(listener, "listener");
        this.cancelListener = listener;
    }

    public final void setSecondTickListener(u00 listener) {
        vc0.e(listener, "listener");
        this.secondTickListener = listener;
    }

    public final void setTickListener(u00 listener) {
        vc0.e(listener, "listener");
        this.tickListener = listener;
    }

    /**
     * Takes effect at once by restarting the auto-click cycle.
     */
    public final void setIntervalMillis(int nextTickMS) {
        this.intervalMillis = nextTickMS;
        startAutoClick();
    }

    public static final void autoClickTick(AutoClickController this$0, boolean continued) {
        vc0.e(this$0, "this$0");
        // A timer created without user-continue never clicks, even after the setting changes.
        if (this$0.isPaused || !continued) {
            return;
        }
        AppLogUtils.logPackageName("AutoClick   CountDown ----->  autoClick");
        ValueSupplier valueSupplier = this$0.autoClickAction;
        if (valueSupplier != null) {
            valueSupplier.invoke();
        }
    }

    public static final void remainingTick(AutoClickController this$0, boolean continued) {
        vc0.e(this$0, "this$0");
        // A tick while paused, after the count went negative, or without user-continue stops both
        // timers instead.
        if (!this$0.isPaused && this$0.remainingMillis >= 0 && continued) {
            this$0.remainingMillis -= 200;
            AppLogUtils.logPackageName(vc0.l("AutoClick   CountDown ------>  ", Integer.valueOf(this$0.remainingMillis)));
            u00 firstListener = this$0.tickListener;
            if (firstListener != null) {
                firstListener.invoke(Integer.valueOf(this$0.remainingMillis / 1000));
            }
            u00 secondListener = this$0.secondTickListener;
            if (secondListener != null) {
                secondListener.invoke(Integer.valueOf(this$0.remainingMillis / 1000));
            }
            DataManager dataManager = DataManager.INSTANCE;
            dataManager.setAutoClickProgress(this$0.remainingMillis);
            if (this$0.remainingMillis <= 0) {
                AppLogUtils.logPackageName("AutoClick   CountDown ----->  stop");
                // Stored as 0 rather than a negative remainder. The timeout listener runs after
                // cancelTimers has already fired the cancel and stop listeners.
                dataManager.setAutoClickProgress(0);
                this$0.cancelTimers();
                ValueSupplier valueSupplier = this$0.timeoutListener;
                if (valueSupplier == null) {
                    return;
                }
                valueSupplier.invoke();
                return;
            }
            return;
        }
        this$0.cancelTimers();
    }

    public static void dispatchAutoClickTick(AutoClickController controller, boolean continued) {
        autoClickTick(controller, continued);
    }

    public static void dispatchCountdownTick(ErrorCounter counttime, AutoClickController controller, int progress, LifeCountdownTimer lifeCountdownTimer) {
        countdownTick(counttime, controller, progress, lifeCountdownTimer);
    }

    public static void dispatchLuckyTick(ErrorCounter luckyTime, AutoClickController controller, LifeCountdownTimer lifeCountdownTimer) {
        luckyTick(luckyTime, controller, lifeCountdownTimer);
    }

    public static void dispatchRemainingTick(AutoClickController controller, boolean continued) {
        remainingTick(controller, continued);
    }
}

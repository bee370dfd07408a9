package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.lantatec.antsandpizza.widget.countdowntime.LifeCountdownTimer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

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

    public Function1<? super Integer, Unit> tickListener;
    public Function1<? super Integer, Unit> secondTickListener;
    public Function2<? super Integer, ? super Integer, Unit> progressListener;
    public Function1<? super Integer, Unit> countdownDoneListener;
    public Function1<? super Integer, Unit> luckyTickListener;
    public Function1<? super Unit, Unit> luckyEndListener;


    /**
     * Lazily created single instance; SYNCHRONIZED mode lets only one thread build it.
     */
    public static final Lazy<AutoClickController> instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AutoClickController::new);

    public AutoClickController() {
    }

    public AutoClickController(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Each tick subtracts 200 ms from totalMS, so the timer passed in should tick every 200 ms for
     * the reported seconds to be real.
     */
    public final void startCountdown(LifeCountdownTimer lifeCountdownTimer, int progress, int totalMS) {
        Intrinsics.checkNotNullParameter(lifeCountdownTimer, "countdownTimer");
        Ref.IntRef counttime = new Ref.IntRef();
        counttime.element = totalMS;
        lifeCountdownTimer.addTimeListener(() -> dispatchCountdownTick(counttime, this, progress, lifeCountdownTimer));
    }

    /**
     * Without totalMS the countdown lasts 30100 ms.
     */
    public final void startCountdown(LifeCountdownTimer lifeCountdownTimer, int progress) {
        startCountdown(lifeCountdownTimer, progress, 30100);
    }

    public static final void countdownTick(Ref.IntRef counttime, AutoClickController this$0, int progress, LifeCountdownTimer lifeCountdownTimer) {
        Function1<? super Integer, Unit> doneListener;
        Function2<? super Integer, ? super Integer, Unit> listener;
        Intrinsics.checkNotNullParameter(counttime, "$counttime");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(lifeCountdownTimer, "$countdownTimer");
        // The zero check comes before the decrement, so the done listener fires on the tick after
        // the count reaches 0.
        if (counttime.element <= 0) {
            if ((doneListener = this$0.countdownDoneListener) != null) {
                doneListener.invoke(Integer.valueOf(progress));
            }
            lifeCountdownTimer.stop();
        }
        counttime.element -= 200;
        if ((listener = this$0.progressListener) != null) {
            // Integer division truncates toward zero: 29900 reports 29, and -200 still reports 0.
            listener.invoke(Integer.valueOf((int) (counttime.element / 1000)), Integer.valueOf(progress));
        }
    }

    public static final AutoClickController getInstance() {
        return instance$delegate.getValue();
    }

    public final void setStopListener(ValueSupplier listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.stopListener = listener;
    }

    public final void setAutoClickListener(ValueSupplier listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.autoClickAction = listener;
    }

    public final void setTimeoutListener(ValueSupplier listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.timeoutListener = listener;
    }

    public final void setLuckyEndListener(Function1<? super Unit, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.luckyEndListener = listener;
    }

    public final void setLuckyTickListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.luckyTickListener = listener;
    }

    public final void setCountdownDoneListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.countdownDoneListener = listener;
    }

    public final void setProgressListener(Function2<? super Integer, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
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
            lifeCountdownTimer2.addTimeListener(() -> dispatchAutoClickTick(this, isUserContinue));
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
            lifeCountdownTimer2.addTimeListener(() -> dispatchRemainingTick(this, isUserContinue));
        } else {
            startMainTimer(this.intervalMillis);
        }
    }

    public final void startLuckyCountdown(LifeCountdownTimer lifeCountdownTimer, int totalMS) {
        Intrinsics.checkNotNullParameter(lifeCountdownTimer, "countdownTimer");
        Ref.IntRef luckyTime = new Ref.IntRef();
        luckyTime.element = totalMS;
        lifeCountdownTimer.addTimeListener(() -> dispatchLuckyTick(luckyTime, this, lifeCountdownTimer));
    }

    public final void startLuckyCountdown(LifeCountdownTimer lifeCountdownTimer) {
        // Without totalMS: 10100 gives 101 ticks of 100 ms, the first showing 10 seconds.
        startLuckyCountdown(lifeCountdownTimer, 10100);
    }

    public static final void luckyTick(Ref.IntRef luckyTime, AutoClickController this$0, LifeCountdownTimer lifeCountdownTimer) {
        Function1<? super Integer, Unit> tickListener;
        Function1<? super Unit, Unit> endListener;
        Intrinsics.checkNotNullParameter(luckyTime, "$luckyTime");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(lifeCountdownTimer, "$countdownTimer");
        // Here the decrement comes before the zero check, unlike countdownTick.
        luckyTime.element -= 100;
        if ((tickListener = this$0.luckyTickListener) != null) {
            tickListener.invoke(Integer.valueOf((int) (luckyTime.element / 1000)));
        }
        if (luckyTime.element <= 0) {
            if ((endListener = this$0.luckyEndListener) != null) {
                endListener.invoke(Unit.INSTANCE);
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
        AppLogUtils.logPackageName(Intrinsics.stringPlus("AutoClick  onResume  getAutoClickTime   -->  ", dataManager.getAutoClickProgress()));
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
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.cancelListener = listener;
    }

    public final void setSecondTickListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.secondTickListener = listener;
    }

    public final void setTickListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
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
        Intrinsics.checkNotNullParameter(this$0, "this$0");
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
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A tick while paused, after the count went negative, or without user-continue stops both
        // timers instead.
        if (!this$0.isPaused && this$0.remainingMillis >= 0 && continued) {
            this$0.remainingMillis -= 200;
            AppLogUtils.logPackageName(Intrinsics.stringPlus("AutoClick   CountDown ------>  ", Integer.valueOf(this$0.remainingMillis)));
            Function1<? super Integer, Unit> firstListener = this$0.tickListener;
            if (firstListener != null) {
                firstListener.invoke(Integer.valueOf(this$0.remainingMillis / 1000));
            }
            Function1<? super Integer, Unit> secondListener = this$0.secondTickListener;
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

    public static void dispatchCountdownTick(Ref.IntRef counttime, AutoClickController controller, int progress, LifeCountdownTimer lifeCountdownTimer) {
        countdownTick(counttime, controller, progress, lifeCountdownTimer);
    }

    public static void dispatchLuckyTick(Ref.IntRef luckyTime, AutoClickController controller, LifeCountdownTimer lifeCountdownTimer) {
        luckyTick(luckyTime, controller, lifeCountdownTimer);
    }

    public static void dispatchRemainingTick(AutoClickController controller, boolean continued) {
        remainingTick(controller, continued);
    }
}

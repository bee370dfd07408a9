/*
 * Drives a repeating auto-click and a saved countdown of the remaining auto-click time, plus two
 * separate countdowns for timers that callers supply. startAutoClick reads the saved progress from
 * DataManager. It then starts a main timer that fires autoClickAction and, while time remains, a
 * secondary timer that counts remainingMillis down, reports whole seconds and saves the value
 * back. pause saves progress and stops both timers, and onResume and setIntervalMillis rebuild
 * them through startAutoClick. Timer lambdas call the static dispatch methods, which read the
 * listener fields on every tick. getInstance returns one shared instance.
 */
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
     * Milliseconds of auto-click time left. startAutoClick loads it from DataManager, and each
     * secondary tick and each pause write it back.
     */
    public int remainingMillis;
    /**
     * Period of the main timer when no time remains. While time remains the main timer runs at a
     * third of this, so the default 5000 gives 1666 ms.
     */
    public int intervalMillis = 5000;
    /**
     * Starts true so that ticks are ignored until startAutoClick passes its checks. Only pause
     * sets it back to true; cancelTimers leaves it unchanged.
     */
    public boolean isPaused = true;
    public LifeCountdownTimer mainTimer;
    public LifeCountdownTimer secondaryTimer;

    /**
     * tickListener and secondTickListener both receive the same whole-second value on each
     * secondary tick.
     */
    public Function1<? super Integer, Unit> tickListener;
    public Function1<? super Integer, Unit> secondTickListener;
    /**
     * Receives the seconds left and the progress value that was given to startCountdown.
     */
    public Function2<? super Integer, ? super Integer, Unit> progressListener;
    public Function1<? super Integer, Unit> countdownDoneListener;
    public Function1<? super Integer, Unit> luckyTickListener;
    public Function1<? super Unit, Unit> luckyEndListener;


    /**
     * Created on first use. SYNCHRONIZED mode makes concurrent first calls share one instance.
     */
    public static final Lazy<AutoClickController> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AutoClickController::new);

    public AutoClickController() {
    }

    public AutoClickController(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * totalMS is copied into an IntRef so the timer lambda can count it down between ticks. Each
     * call registers its own counter through addTimeListener.
     */
    public final void startCountdown(LifeCountdownTimer countdownTimer, int progress, int totalMS) {
        Intrinsics.checkNotNullParameter(countdownTimer, "countdownTimer");
        Ref.IntRef countTime = new Ref.IntRef();
        countTime.element = totalMS;
        countdownTimer.addTimeListener(() -> dispatchCountdownTick(countTime, this, progress, countdownTimer));
    }

    /**
     * Without totalMS the countdown lasts 30100 ms.
     */
    public final void startCountdown(LifeCountdownTimer countdownTimer, int progress) {
        startCountdown(countdownTimer, progress, 30100);
    }

    /**
     * Checks for zero before subtracting. With 30100 the value reaches -100 after 151 ticks, so
     * the done listener and stop run on tick 152. That tick still subtracts 200 and reports -300 /
     * 1000 = 0 seconds.
     */
    public static final void countdownTick(Ref.IntRef countTime, AutoClickController controller, int progress, LifeCountdownTimer countdownTimer) {
        Function1<? super Integer, Unit> doneListener;
        Function2<? super Integer, ? super Integer, Unit> listener;
        if (countTime.element <= 0) {
            if ((doneListener = controller.countdownDoneListener) != null) {
                doneListener.invoke(progress);
            }
            countdownTimer.stop();
        }
        countTime.element -= 200;
        if ((listener = controller.progressListener) != null) {
            listener.invoke(countTime.element / 1000, progress);
        }
    }

    public static final AutoClickController getInstance() {
        return instance.getValue();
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

    public final void startMainTimer(int nextTickMS) {
        // Stops the previous main timer before replacing it, so a restart does not leave the old
        // one firing.
        LifeCountdownTimer oldTimer = this.mainTimer;
        if (oldTimer != null) {
            oldTimer.stop();
        }
        // The continue flag is read once here and captured by the tick. A later change in
        // DataManager only takes effect on the next startMainTimer.
        boolean isUserContinue = DataManager.INSTANCE.isUserContinue();
        this.mainTimer = new LifeCountdownTimer(ProcessLifecycleOwner.get(), nextTickMS);
        this.mainTimer.addTimeListener(() -> dispatchAutoClickTick(this, isUserContinue));
    }

    public final void startAutoClick() {
        DataManager dataManager = DataManager.INSTANCE;
        boolean isUserContinue = dataManager.isUserContinue();
        this.remainingMillis = dataManager.getAutoClickProgress();
        // Nothing runs unless the user chose to continue and the hint-dialog setting is off.
        // Otherwise cancelTimers also fires the cancel and stop listeners.
        if (!isUserContinue || dataManager.isSettingShowHintDialog()) {
            cancelTimers();
            return;
        }
        this.isPaused = false;
        // With time left, clicks come three times as often and the secondary timer counts
        // remainingMillis down. With no time left, clicks run at the plain interval and no
        // countdown starts.
        if (this.remainingMillis > 0) {
            startMainTimer(this.intervalMillis / 3);
            LifeCountdownTimer oldTimer = this.secondaryTimer;
            if (oldTimer != null) {
                oldTimer.stop();
            }
            // The 200 here matches the 200 ms that remainingTick subtracts on each call.
            LifeCountdownTimer newTimer = new LifeCountdownTimer(ProcessLifecycleOwner.get(), 200);
            this.secondaryTimer = newTimer;
            newTimer.addTimeListener(() -> dispatchRemainingTick(this, isUserContinue));
        } else {
            startMainTimer(this.intervalMillis);
        }
    }

    public final void startLuckyCountdown(LifeCountdownTimer countdownTimer, int totalMS) {
        Intrinsics.checkNotNullParameter(countdownTimer, "countdownTimer");
        Ref.IntRef luckyTime = new Ref.IntRef();
        luckyTime.element = totalMS;
        countdownTimer.addTimeListener(() -> dispatchLuckyTick(luckyTime, this, countdownTimer));
    }

    public final void startLuckyCountdown(LifeCountdownTimer countdownTimer) {
        // Without totalMS: 10100 gives 101 ticks of 100 ms, the first showing 10 seconds.
        startLuckyCountdown(countdownTimer, 10100);
    }

    /**
     * Subtracts before checking, unlike countdownTick, so the last tick reports 0 seconds and ends
     * in the same call.
     */
    public static final void luckyTick(Ref.IntRef luckyTime, AutoClickController controller, LifeCountdownTimer countdownTimer) {
        Function1<? super Integer, Unit> tickListener;
        Function1<? super Unit, Unit> endListener;
        luckyTime.element -= 100;
        if ((tickListener = controller.luckyTickListener) != null) {
            tickListener.invoke(luckyTime.element / 1000);
        }
        if (luckyTime.element <= 0) {
            if ((endListener = controller.luckyEndListener) != null) {
                endListener.invoke(Unit.INSTANCE);
            }
            countdownTimer.stop();
        }
    }

    public final void pause() {
        // Progress is saved before the timers stop, so onResume continues from the same value.
        DataManager.INSTANCE.setAutoClickProgress(this.remainingMillis);
        this.isPaused = true;
        cancelTimers();
    }

    public final void onResume() {
        DataManager dataManager = DataManager.INSTANCE;
        AppLogUtils.logPackageName("AutoClick  onResume  getAutoClickTime   -->  " + dataManager.getAutoClickProgress());
        startAutoClick();
    }

    /**
     * 300100 ms lasts 1501 secondary ticks. After 1500 ticks 100 ms remain, shown as 0 seconds,
     * and the next tick reaches -100 and times out.
     */
    public final void restartAutoClick() {
        DataManager.INSTANCE.setAutoClickProgress(300100);
        startAutoClick();
    }

    /**
     * Stops both timers, then fires cancelListener before stopListener. It also runs whenever a
     * secondary tick finds the controller paused, out of time or not continued.
     */
    public final void cancelTimers() {
        LifeCountdownTimer mainTimer = this.mainTimer;
        if (mainTimer != null) {
            mainTimer.stop();
        }
        LifeCountdownTimer secondaryTimer = this.secondaryTimer;
        if (secondaryTimer != null) {
            secondaryTimer.stop();
        }
        ValueSupplier cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.invoke();
        }
        ValueSupplier stopListener = this.stopListener;
        if (stopListener != null) {
            stopListener.invoke();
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
     * Takes effect at once, because startAutoClick rebuilds the timers with the new period.
     */
    public final void setIntervalMillis(int intervalMillis) {
        this.intervalMillis = intervalMillis;
        startAutoClick();
    }

    public static final void autoClickTick(AutoClickController controller, boolean continued) {
        // continued is the value captured when the main timer was built, not a fresh read from
        // DataManager.
        if (controller.isPaused || !continued) {
            return;
        }
        AppLogUtils.logPackageName("AutoClick   CountDown ----->  autoClick");
        ValueSupplier autoClickAction = controller.autoClickAction;
        if (autoClickAction != null) {
            autoClickAction.invoke();
        }
    }

    public static final void remainingTick(AutoClickController controller, boolean continued) {
        // Each tick subtracts 200 and passes remainingMillis / 1000 to both tick listeners, so
        // 1999 shows as 1. The new value is saved on every tick.
        if (!controller.isPaused && controller.remainingMillis >= 0 && continued) {
            controller.remainingMillis -= 200;
            AppLogUtils.logPackageName("AutoClick   CountDown ------>  " + controller.remainingMillis);
            Function1<? super Integer, Unit> firstListener = controller.tickListener;
            if (firstListener != null) {
                firstListener.invoke(controller.remainingMillis / 1000);
            }
            Function1<? super Integer, Unit> secondListener = controller.secondTickListener;
            if (secondListener != null) {
                secondListener.invoke(controller.remainingMillis / 1000);
            }
            DataManager dataManager = DataManager.INSTANCE;
            dataManager.setAutoClickProgress(controller.remainingMillis);
            // At zero or below, progress is stored as 0 and the timers are cancelled, which fires
            // the cancel and stop listeners. The timeout listener runs only after that.
            if (controller.remainingMillis <= 0) {
                AppLogUtils.logPackageName("AutoClick   CountDown ----->  stop");
                dataManager.setAutoClickProgress(0);
                controller.cancelTimers();
                ValueSupplier timeoutListener = controller.timeoutListener;
                if (timeoutListener == null) {
                    return;
                }
                timeoutListener.invoke();
                return;
            }
            return;
        }
        // Reached when paused, when remainingMillis is already negative, or when the captured
        // continue flag is false.
        controller.cancelTimers();
    }

    /**
     * The dispatch methods forward timer callbacks to the static tick methods and pass the
     * controller in explicitly.
     */
    public static void dispatchAutoClickTick(AutoClickController controller, boolean continued) {
        autoClickTick(controller, continued);
    }

    public static void dispatchCountdownTick(Ref.IntRef countTime, AutoClickController controller, int progress, LifeCountdownTimer countdownTimer) {
        countdownTick(countTime, controller, progress, countdownTimer);
    }

    public static void dispatchLuckyTick(Ref.IntRef luckyTime, AutoClickController controller, LifeCountdownTimer countdownTimer) {
        luckyTick(luckyTime, controller, countdownTimer);
    }

    public static void dispatchRemainingTick(AutoClickController controller, boolean continued) {
        remainingTick(controller, continued);
    }
}

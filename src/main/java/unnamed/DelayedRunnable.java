/*
 * Runs the wrapped task once clock.a in milliseconds reaches delayMillis, sleeping for the
 * difference first. The task is skipped if clock.d is set before or after the wait.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {
    public final Runnable runnable;
    public final bn1 clock;
    public final long delayMillis;

    public DelayedRunnable(Runnable task, bn1 clock, long delayMillis) {
        this.runnable = task;
        this.clock = clock;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        if (clock.d) {
            return;
        }

        long now = clock.a(TimeUnit.MILLISECONDS);
        // For example, delayMillis 500 with the clock at 200 sleeps 300 ms; at 500 or later it
        // runs at once.
        if (delayMillis > now) {
            try {
                Thread.sleep(delayMillis - now);
            } catch (InterruptedException e) {
                // Restore the interrupted status.
                Thread.currentThread().interrupt();
                ub1.m(e);
                return;
            }
        }

        // Checked again because clock.d may change during the sleep.
        if (!clock.d) {
            runnable.run();
        }
    }
}

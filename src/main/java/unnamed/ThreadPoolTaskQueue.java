/*
 * Work queue whose offer refuses a task while it already holds at least queueThreshold tasks and
 * the executor set by attachExecutor has fewer threads than its maximum. ThreadPoolExecutor then
 * starts a new thread instead. Without an attached executor, or at the default threshold, it
 * queues like a plain LinkedBlockingQueue.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 扩展使线程池在LinkedBlockingQueue满时优先增加线程数,直到等于最大线程数为止
 */
public final class ThreadPoolTaskQueue extends LinkedBlockingQueue<Runnable> {
    public int queueThreshold = Integer.MAX_VALUE;

    public volatile ThreadPoolExecutor executor;

    public boolean tryEnqueue(@NonNull Runnable runnable) {
        if (queueThreshold <= size() && executor != null && executor.getPoolSize() < executor.getMaximumPoolSize()) {
            return false;
        }
        return super.offer(runnable);
    }

    @Override
    public boolean offer(@NonNull Runnable runnable) {
        return tryEnqueue(runnable);
    }

    public ThreadPoolTaskQueue(boolean withExec) {
        // true sets the threshold to 0, so tasks start new threads until the pool reaches its
        // maximum size.
        queueThreshold = withExec ? 0 : queueThreshold;
    }

    public ThreadPoolTaskQueue() {
    }

    public ThreadPoolTaskQueue(int queueThreshold) {
        this.queueThreshold = queueThreshold;
    }

    public static ThreadPoolExecutor attachExecutor(ThreadPoolTaskQueue queue, ThreadPoolExecutor executor) {
        queue.executor = executor;
        return executor;
    }
}

/*
 * Coroutine dispatcher that sends work to a TaskScheduler built from its pool sizes, idle time and
 * name. Any task the scheduler rejects is moved to FallbackExecutor.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public abstract class SchedulerDispatcher extends BaseDispatcher {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleTimeNanos;
    public final String schedulerName;
    public TaskScheduler scheduler;

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleTimeNanos, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleTimeNanos = idleTimeNanos;
        this.schedulerName = schedulerName;
        // The fields are assigned first because createScheduler reads them.
        this.scheduler = createScheduler();
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default: 1 for the core size, 2 for the max
        // size and 4 for the name. Mask 5, for example, keeps only the given max size.
        this((mask & 1) != 0 ? SchedulerDefaults.CORE_POOL_SIZE : corePoolSize, (mask & 2) != 0 ? SchedulerDefaults.MAX_POOL_SIZE : maxPoolSize, (mask & 4) != 0 ? "DefaultDispatcher" : schedulerName);
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, String schedulerName) {
        // Here the idle time always comes from SchedulerDefaults.
        this(corePoolSize, maxPoolSize, SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS, schedulerName);
    }

    public final TaskScheduler createScheduler() {
        return new TaskScheduler(this.corePoolSize, this.maxPoolSize, this.idleTimeNanos, this.schedulerName);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        try {
            // dispatchYield passes true where dispatch passes false. On rejection, each one hands
            // the block and context to the fallback's matching method.
            TaskScheduler.dispatchDefault(this.scheduler, block, null, true, 2, null);
        } catch (RejectedExecutionException unused) {
            FallbackExecutor.INSTANCE.dispatchYield(context, block);
        }
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        try {
            TaskScheduler.dispatchDefault(this.scheduler, block, null, false, 6, null);
        } catch (RejectedExecutionException unused) {
            FallbackExecutor.INSTANCE.dispatch(context, block);
        }
    }

    public final void dispatchTask(Runnable block, TaskContext context, boolean intercept) {
        try {
            this.scheduler.dispatch(block, context, intercept);
        } catch (RejectedExecutionException unused) {
            // On rejection, the scheduler wraps the block and its context into a task, and that
            // task is queued on the fallback.
            FallbackExecutor.INSTANCE.enqueue(this.scheduler.createTask(block, context));
        }
    }
}

/*
 * Adapts a Task to Runnable so it can be given to executors, calling execute on every run.
 */
package unnamed;

public class RunnableWrapper implements Runnable {
    public final Task task;

    public RunnableWrapper(Task task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.execute();
    }
}

/*
 * Contract for a task that can be cancelled and asked whether it has finished.
 */
package unnamed;

public interface Cancellable {
    void cancel();

    boolean isDone();
}

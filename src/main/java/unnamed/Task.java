/*
 * Implementers put their work in execute(), which takes no arguments and returns nothing.
 */
package unnamed;

/**
 * A unit of work run by RunnableWrapper.
 */
public interface Task {
    void execute();
}

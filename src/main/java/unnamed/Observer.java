/*
 * A single-method listener that receives an event as an untyped Object.
 */
package unnamed;

/**
 * Receives an event.
 */
public interface Observer {
    void onEvent(Object event);
}

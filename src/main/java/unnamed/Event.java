package unnamed;

/**
 * Event passed to a Listener.
 */
public class Event {
}

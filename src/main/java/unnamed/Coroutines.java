/*
 * Holds one EmptyMarker instance, created at class load and shared by all users.
 */
package unnamed;

public abstract class Coroutines {
   public static final EmptyMarker EMPTY = new EmptyMarkerImpl();
}

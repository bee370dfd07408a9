/*
 * Sleeps for the given milliseconds and swallows anything thrown, such as an interruption or the
 * IllegalArgumentException from a negative value.
 */
package unnamed;

public abstract class ThreadUtils {

    public static void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Throwable ignored) {
        }

    }

}

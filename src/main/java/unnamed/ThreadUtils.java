package unnamed;

public abstract class ThreadUtils {

    public static void sleepQuietly(long millis) {
        try {
            Thread.currentThread();
            Thread.sleep(millis);
        } catch (Throwable ignored) {
        }

    }

}

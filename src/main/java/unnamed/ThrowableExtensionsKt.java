/*
 * Adds exception as suppressed to throwable, but skips it when both are the same object, which
 * addSuppressed rejects.
 */
package unnamed;

public abstract class ThrowableExtensionsKt {
    public static final void addSuppressedException(Throwable throwable, Throwable exception) {
        if (throwable != exception) {
            throwable.addSuppressed(exception);
        }
    }
}

/*
 * A single-method Java callback, so Kotlin callers can pass a lambda.
 */
package unnamed;

/**
 * Receives an error.
 */
public interface ErrorHandler {
    void onError(Throwable throwable);
}

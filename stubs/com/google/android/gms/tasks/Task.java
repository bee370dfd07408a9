// Stand-in for Google Play services tasks (com.google.android.gms.tasks.Task): a finished task holding a result
// or the exception its getResult throws.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exception != null) {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            // Where this stub throws a plain RuntimeException, the library throws
            // RuntimeExecutionException, a subclass of RuntimeException.
            throw new RuntimeException(exception);
        }
        return result;
    }
}

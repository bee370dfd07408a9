/*
 * Holds a non-null resource in an AtomicReference and treats null as disposed, so releaseResource
 * runs at most once.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableReference extends AtomicReference<Object> {

    private static final long serialVersionUID = 6537757548749041217L;

    public DisposableReference(Object value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    public final void dispose() {
        if (get() != null) {
            // The earlier get check skips the atomic write once disposed. getAndSet lets only one
            // of several racing callers receive the value.
            Object value = getAndSet(null);
            if (value != null) {
                releaseResource(value);
            }
        }
    }

    public abstract void releaseResource(Object value);
}

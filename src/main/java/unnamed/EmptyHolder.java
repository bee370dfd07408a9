/*
 * Stateless holder whose marker constructor just calls the plain no-op one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyHolder {
    public EmptyHolder() {
    }

    public EmptyHolder(DefaultConstructorMarker marker) {
        this();
    }
}

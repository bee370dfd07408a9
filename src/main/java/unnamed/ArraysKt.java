package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArraysKt {
    public static final <T> T[] copyToObjectArray(T[] array, boolean isVarargs) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Returns the input itself only when isVarargs is true and its runtime type is exactly Object[].
        // Example: a String[] with isVarargs true is still copied.
        if (!isVarargs || !Intrinsics.areEqual(array.getClass(), Object[].class)) {
            return (T[]) Arrays.copyOf(array, array.length, Object[].class);
        }
        return array;
    }

    /**
     * Immutable list of size one; a null element is accepted.
     */
    public static final <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }
}

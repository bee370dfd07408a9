package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArraysKt {
    public static final <T> T[] copyToObjectArray(T[] tArr, boolean z) {
        Intrinsics.checkNotNullParameter(tArr, "<this>");
        // Returns the input itself only when z is true and its runtime type is exactly Object[].
        // Example: a String[] with z true is still copied.
        if (!z || !Intrinsics.areEqual(tArr.getClass(), Object[].class)) {
            T[] tArr2 = (T[]) Arrays.copyOf(tArr, tArr.length, Object[].class);
            Intrinsics.checkNotNullExpressionValue(tArr2, "copyOf(this, this.size, Array<Any?>::class.java)");
            return tArr2;
        }
        return tArr;
    }

    /**
     * Immutable list of size one; a null element is accepted.
     */
    public static final <T> List<T> singletonListOf(T element) {
        List<T> singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }
}

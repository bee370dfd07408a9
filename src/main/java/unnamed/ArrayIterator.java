/*
 * Read-only iterator over an Object array that walks index from 0 to length - 1 through a public
 * cursor field.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A type of [Iterator] which is backed by an [Array].
 */
public final class ArrayIterator implements Iterator, KMappedMarker {
    public int index;
    public final Object[] array;

    public ArrayIterator(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public Object next() {
        try {
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the post-increment so that index stays at array.length after a failed call.
            // This keeps hasNext false and turns the array error into NoSuchElementException.
            --this.index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}

/*
 * Kotlin-style helpers that turn a Sequence into an Iterable or drain it into a collection. toList
 * fills a new ArrayList through toMutableList and toCollection, then hands it to
 * CollectionUtils.optimizeReadOnlyList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class SequencesKt extends SequencesJvm {
    public static final Iterable asIterable(Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        return new SequenceIterable(sequence);
    }

    public static final Collection toCollection(Sequence sequence, Collection destination) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Consumes the sequence once and passes each element to add in order, so the destination
        // type decides whether duplicates survive; an endless sequence never returns.
        for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            destination.add(element);
        }
        // Returns the same destination that was passed in, now filled.
        return destination;
    }

    public static final List toList(Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        return CollectionUtils.optimizeReadOnlyList(toMutableList(sequence));
    }

    public static final List toMutableList(Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        return (List) toCollection(sequence, new ArrayList());
    }
}

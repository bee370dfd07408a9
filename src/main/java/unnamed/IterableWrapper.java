/*
 * Adapts a single iterator to Iterable; iterator() returns that same object each time, so it can
 * be walked only once.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements Iterable {
   public final Iterator iterator;

   public IterableWrapper(Iterator iterator) {
      super();
      this.iterator = iterator;
   }

   @Override
   public Iterator iterator() {
      return this.iterator;
   }
}

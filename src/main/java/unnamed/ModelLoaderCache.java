/*
 * Caches loader lists per model class in a HashMap. A class with no entry gives null, and caching
 * the same class twice throws.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderCache {
  public final Map cache = new HashMap();

  @Nullable
  public List getLoaders(Class modelClass) {
    LoaderCacheEntry classCache = (LoaderCacheEntry) cache.get(modelClass);
    return classCache == null ? null : classCache.loaders;
  }

  public void putLoaders(Class modelClass, List modelLoaders) {
    // put replaces the entry before the check, so when the exception is thrown the new list is
    // already stored.
    LoaderCacheEntry previous = (LoaderCacheEntry) cache.put(modelClass, new LoaderCacheEntry(modelLoaders));
    if (previous != null) {
      throw new IllegalStateException("Already cached loaders for model: " + modelClass);
    }
  }

  public void clear() {
    cache.clear();
  }
}

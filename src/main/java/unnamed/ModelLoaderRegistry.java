/*
 * Registry of model class, data class and factory entries that builds ModelLoaders on demand.
 * build collects one loader from each entry that handles a model and data pair, and combines
 * several of them through factoryMapper. getLoadersFor does the same for every data class of a
 * model, and getDataClasses lists the distinct data classes. Factories receive the registry
 * itself, so building a loader can call back into it under the reentrant lock.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
  public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();
  public static final ModelLoader EMPTY_LOADER = new EmptyModelLoader();

  public final List<Entry<?, ?>> entries = new ArrayList<>();
  public final MultiModelLoaderFactory factoryMapper;
  public final Pools.Pool<List<Throwable>> listPool;
  /**
   * Entries whose factory build is in progress. A nested call skips them, which stops a factory
   * from recursing into itself.
   */
  public final Set<Entry<?, ?>> loadingEntries = new HashSet<>();

  public synchronized <Model, Data> void append(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory
  ) {
    addEntry(
        modelClass,
        dataClass,
        factory,
        true
    );
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @NonNull
  public final <Model, Data> ModelLoader<Model, Data> buildLoader(@NonNull Entry<?, ?> entry) {
    return (ModelLoader<Model, Data>) Preconditions.checkNotNull(entry.factory.build(this));
  }

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> listPool) {
    // Uses the shared DEFAULT_FACTORY to combine several loaders.
    this(listPool, DEFAULT_FACTORY);
  }

  @NonNull
  public synchronized <Model, Data> ModelLoader<Model, Data> build(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass
  ) {
    try {
      List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
      boolean ignoredAnyLoader = false;

      for (Entry<?, ?> entry : entries) {
        // Skipping an entry that is under construction breaks cycles in which a factory asks for a
        // loader of the same pair. The skip is recorded so the result can be the empty loader
        // instead of an exception.
        if (loadingEntries.contains(entry)) {
          ignoredAnyLoader = true;
          continue;
        }
        if (entry.handles(modelClass, dataClass)) {
          loadingEntries.add(entry);
          loaders.add(this.<Model, Data>buildLoader(entry));
          loadingEntries.remove(entry);
        }
      }

      // Example: two matching entries give a combined loader from factoryMapper that uses
      // listPool, and one matching entry gives its loader directly. No match with some entries
      // skipped gives EMPTY_LOADER, and no match at all throws.
      if (loaders.size() > 1) {
        return factoryMapper.build(
            loaders,
            listPool
        );
      }

      if (loaders.size() == 1) {
        return loaders.get(0);
      }

      if (ignoredAnyLoader) {
        return getEmptyLoader();
      }

      throw new NoModelLoaderAvailableException(modelClass, dataClass);
    } catch (Throwable t) {
      // Clearing on any failure keeps a failed build from leaving entries marked as loading, which
      // would make later calls skip them for good.
      loadingEntries.clear();
      throw t;
    }
  }

  public final void addEntry(
      @NonNull Class<?> modelClass,
      @NonNull Class<?> dataClass,
      @NonNull ModelLoaderFactory<?, ?> factory,
      boolean append
  ) {
    Entry<?, ?> entry = new Entry<>(modelClass, dataClass, factory);
    // append true adds the entry at the end and false adds it at index 0. Entries are scanned in
    // list order, so this sets which loader comes first.
    entries.add(append ? entries.size() : 0, entry);
  }

  @NonNull
  public synchronized <A> List<ModelLoader<A, ?>> getLoadersFor(@NonNull Class<A> modelClass) {
    try {
      List<ModelLoader<A, ?>> loaders = new ArrayList<>();
      for (Entry<?, ?> entry : entries) {
        // Unlike build, skipped entries are simply left out, and an empty list is returned instead
        // of an exception.
        if (loadingEntries.contains(entry)) {
          continue;
        }
        if (entry.handles(modelClass)) {
          loadingEntries.add(entry);
          @SuppressWarnings("unchecked")
          ModelLoader<A, ?> loader = (ModelLoader<A, ?>) buildLoader(entry);
          loaders.add(loader);
          loadingEntries.remove(entry);
        }
      }
      return loaders;
    } catch (Throwable t) {
      loadingEntries.clear();
      throw t;
    }
  }

  @NonNull
  public synchronized <A> List<Class<?>> getDataClasses(@NonNull Class<A> modelClass) {
    List<Class<?>> classes = new ArrayList<>();
    for (Entry<?, ?> entry : entries) {
      // Checks the list before adding, so each data class appears once, in the order of its first
      // matching entry.
      if (!classes.contains(entry.dataClass) && entry.handles(modelClass)) {
        classes.add(entry.dataClass);
      }
    }
    return classes;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static <Model, Data> ModelLoader<Model, Data> getEmptyLoader() {
    return (ModelLoader<Model, Data>) EMPTY_LOADER;
  }

  @VisibleForTesting
  public ModelLoaderRegistry(
      @NonNull Pools.Pool<List<Throwable>> listPool,
      @NonNull MultiModelLoaderFactory factoryMapper
  ) {
    this.listPool = listPool;
    this.factoryMapper = factoryMapper;
  }

}

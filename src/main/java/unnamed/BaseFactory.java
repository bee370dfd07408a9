/*
 * Model loader factory whose build ignores the registry and, on every call, wraps the lookup given
 * at construction in a new LookupModelLoader.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class BaseFactory<Model, Data> implements ModelLoaderFactory<Model, Data> {
  public final Lookup<Data> lookup;

  public BaseFactory(Lookup<Data> lookup) {
    this.lookup = lookup;
  }

  @NonNull
  @Override
  public final ModelLoader<Model, Data> build(@NonNull ModelLoaderRegistry multiFactory) {
    return new LookupModelLoader<>(lookup);
  }
}

/*
 * Factory that ignores the registry it is given and returns a new ContextLoader holding the stored
 * Context on each build call.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class ContextFetcherFactory implements LoaderFactory {

  public final Context context;

  public ContextFetcherFactory(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public Loader build(ModelLoaderRegistry multiFactory) {
    return new ContextLoader(context);
  }
}

/*
 * Hands out decode jobs from a shared pool. obtainJob acquires a pooled zm and passes it to d51.d.
 * It then configures the job through p with the request parameters, the callback and a fresh
 * sequence number, and returns what p returns.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import java.util.Map;

@VisibleForTesting
public class DecodeJobFactory {

  public final bn diskCacheProvider;

  /**
   * Built once per factory by ox.d from the value 150 and an xs that holds this factory.
   */
  public final Pools.Pool<zm<?>> pool =
      ox.d(
          150, new xs(this));

  /**
   * Per-factory counter that starts at 0 and goes up once for each obtainJob call.
   */
  public int nextId;

  public DecodeJobFactory(bn diskCacheProvider) {
    this.diskCacheProvider = diskCacheProvider;
  }

  @SuppressWarnings("unchecked")
  public <R> zm<R> obtainJob(
          b40 glideContext,
          Object model,
          kt loadKey,
          qh0 signature,
          int width,
          int height,
          Class<?> resourceClass,
          Class<R> transcodeClass,
          com.bumptech.glide.c priority,
          kp diskCacheStrategy,
          Map transformations,
          boolean isTransformationRequired,
          boolean isScaleOnlyOrNoTransform,
          boolean onlyRetrieveFromCache,
          tz0 options,
          ResourceReadyCallback callback) {
    zm<R> result = (zm<R>) pool.acquire();
    d51.d(result);
    // Post-increment: the first job gets id 0 and the counter then reads 1.
    int id = nextId++;
    return result.p(
            glideContext,
            model,
            loadKey,
            signature,
            width,
            height,
            resourceClass,
            transcodeClass,
            priority,
            diskCacheStrategy,
            transformations,
            isTransformationRequired,
            isScaleOnlyOrNoTransform,
            onlyRetrieveFromCache,
            options,
            callback,
            id);
  }
}

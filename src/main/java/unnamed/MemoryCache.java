/*
 * Cache of resources by key, with clearing, level-based trimming and a listener for removed
 * entries.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MemoryCache {

  void clearMemory();

  void trimMemory(int level);

  void setResourceRemovedListener(@NonNull xs0 listener);

  @Nullable
  y91<?> remove(@NonNull qh0 key);

  @Nullable
  y91<?> put(@NonNull qh0 key, @Nullable y91<?> resource);


}

/*
 * Holds one raw, untyped list of loaders, fixed when the entry is built.
 */
package unnamed;

import java.util.List;

/**
 * The loaders cached by ModelLoaderCache for one model class.
 */
public class LoaderCacheEntry {
    public final List loaders;

    public LoaderCacheEntry(List loaders) {
        this.loaders = loaders;
    }
}

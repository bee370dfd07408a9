/*
 * Tries a fixed list of decode paths in order until one yields a resource. load borrows a list
 * from the pool to collect failures, passes it to loadWithExceptions and hands the list back to
 * the pool afterwards. loadWithExceptions stops at the first non-null result. If no path succeeds,
 * it throws a GlideException that carries a message naming the three classes and a copy of the
 * collected errors.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.data.DataRewinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath {
    public final List decodePaths;
    public final Pools.Pool listPool;
    public final String failureMessage;

    public LoadPath(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Pools.Pool listPool) {
        this.listPool = listPool;
        this.decodePaths = (List) Preconditions.checkNotEmpty(decodePaths);
        // For example, InputStream, Bitmap and Drawable give "Failed
        // LoadPath{InputStream->Bitmap->Drawable}".
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public Resource load(DataRewinder dataRewinder, @NonNull Options options, int width, int height, DecodeCallback decodeCallback) throws GlideException {
        List throwables = (List) Preconditions.checkNotNull(this.listPool.acquire());

        try {
            return loadWithExceptions(dataRewinder, options, width, height, decodeCallback, throwables);
        } finally {
            // Released in finally, so the list goes back to the pool even when decoding throws.
            this.listPool.release(throwables);
        }
    }

    public final Resource loadWithExceptions(DataRewinder dataRewinder, @NonNull Options options, int width, int height, DecodeCallback decodeCallback, List throwables) throws GlideException {
        int size = this.decodePaths.size();
        Resource result = null;

        for (int i = 0; i < size; ++i) {
            DecodePath path = (DecodePath) this.decodePaths.get(i);

            try {
                result = path.decode(dataRewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                throwables.add(e);
            }

            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // Copied because the original list goes back to the pool and may be reused by another
            // load.
            throw new GlideException(this.failureMessage, new ArrayList(throwables));
        } else {
            return result;
        }
    }

    @Override
    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }
}

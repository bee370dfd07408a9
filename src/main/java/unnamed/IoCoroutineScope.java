/*
 * Shared scope whose whole context is Dispatchers.IO, with no Job, so coroutines launched in it
 * run on the IO pool without a common parent.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class IoCoroutineScope implements CoroutineScope {
    public static final IoCoroutineScope instance = new IoCoroutineScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getIO();
    }
}

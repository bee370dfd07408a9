/*
 * Adds operations to a coroutine Continuation for cancelling, dispatching a result on a context,
 * completing, closing with a cause and resuming by token.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface ChannelOperations extends Continuation {
    void cancel(Function1 onCancelling);

    void dispatch(CoroutineContext coroutineContext, Object result);

    void onComplete(Object value, Function1 onCancelling);

    void onClosed(Object cause);

    Object resume(Object token, Object value);

    Object tryResume(Object token, Object value, Function1 onCancelling);
}

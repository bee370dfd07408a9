/*
 * Coroutine context element that wraps continuations and later releases them; Key exposes the
 * standard library's interceptor key.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    kotlin.coroutines.ContinuationInterceptor.Key Key = kotlin.coroutines.ContinuationInterceptor.Key;

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}

package unnamed;

public interface ContinuationInterceptor extends CoroutineContextElement {
    /**
     * Shared singleton key used to look this element up in a context.
     */
    ContinuationInterceptorKey Key = ContinuationInterceptorKey.INSTANCE;

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}

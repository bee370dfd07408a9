package unnamed;

/**
 * Single shared scope; every coroutine launched through it gets the same context.
 */
public final class IoCoroutineScope implements hl {
    public static final IoCoroutineScope instance = new IoCoroutineScope();

    @Override
    public qk getCoroutineContext() {
        return es.a;
    }
}

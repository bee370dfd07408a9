/*
 * Builds the shared dispatchers once, during class initialisation, through DispatcherHooks, and
 * keeps the default and IO ones in static fields. On every call, each getter passes its stored
 * dispatcher through the matching hook, so callers get whatever the hook returns.
 */
package unnamed;

public abstract class Dispatchers {
    public static final Dispatcher defaultDispatcher;
    public static final Dispatcher ioDispatcher;

    static {
        // The single, trampoline and new-thread dispatchers are set up here but not kept, so only
        // default and IO have fields.
        DispatcherHooks.initSingleDispatcher(new SingleDispatcherTask());
        defaultDispatcher = DispatcherHooks.initDefaultDispatcher(new DefaultDispatcherTask());
        ioDispatcher = DispatcherHooks.initIoDispatcher(new IoDispatcherTask());
        TrampolineDispatcher.instance();
        DispatcherHooks.initNewThreadDispatcher(new NewThreadDispatcherTask());
    }

    public static final Dispatcher getDefaultDispatcher() {
        Dispatcher dispatcher = DispatcherHooks.onDefaultDispatcher(defaultDispatcher);
        return dispatcher;
    }

    public static final Dispatcher getIoDispatcher() {
        Dispatcher dispatcher = DispatcherHooks.onIoDispatcher(ioDispatcher);
        return dispatcher;
    }
}

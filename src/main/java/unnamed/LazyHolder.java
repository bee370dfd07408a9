package unnamed;

/**
 * Thin accessor whose get reads AppSingleton's lazy holder and casts its value; the marker
 * constructor just calls the plain one.
 */
public final class LazyHolder {

    public LazyHolder() {
    }

    /**
     * Returns the shared, lazily created instance.
     */
    public final AppSingleton get() {
        return (AppSingleton) AppSingleton.getLazyInstance().getValue();
    }

    public LazyHolder(DefaultConstructorMarker marker) {
        this();
    }
}

/*
 * Unchecked exception that carries a message, a wrapped cause or both, passing each one unchanged
 * to RuntimeException.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {

    /**
     * Fixed serialization version, so an instance stored under a different value fails to
     * deserialize.
     */
    public static final long serialVersionUID = -4086729973971783390L;

    public AppRuntimeException(String msg) {
        super(msg);
    }

    public AppRuntimeException(Throwable exception) {
        super(exception);
    }

    public AppRuntimeException(String msg, Throwable exception) {
        super(msg, exception);
    }
}

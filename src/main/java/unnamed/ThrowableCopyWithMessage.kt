/*
 * Creates an exception via a constructor taking the cause's message, attaches the cause, and
 * returns null on any failure.
 */
package unnamed

import java.lang.reflect.Constructor

class ThrowableCopyWithMessage(
    private val exceptionConstructor: Constructor<*>
) : (Throwable) -> Throwable? {
    override fun invoke(cause: Throwable): Throwable? = try {
        (exceptionConstructor.newInstance(cause.message) as Throwable).also { it.initCause(cause) }
    } catch (e: Throwable) {
        null
    }
}

/*
 * Creates an exception via a no-arg constructor with the cause attached; any failure yields null.
 */
package unnamed

import java.lang.reflect.Constructor

class ThrowableCopyNoArg(
    private val exceptionConstructor: Constructor<*>
) : (Throwable) -> Throwable? {
    override fun invoke(cause: Throwable): Throwable? = try {
        (exceptionConstructor.newInstance() as Throwable).also { it.initCause(cause) }
    } catch (e: Throwable) {
        null
    }
}

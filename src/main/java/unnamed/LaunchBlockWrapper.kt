/*
 * Holds a suspend block and runs it again on each invokeSuspend call, returning its result.
 */
package unnamed

class LaunchBlockWrapper(private val block: suspend () -> Any?) {
    suspend fun invokeSuspend(): Any? = block()
}

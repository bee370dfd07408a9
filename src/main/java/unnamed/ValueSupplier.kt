/*
 * Kotlin lambdas convert to it, and because invoke is an operator, callers can write supplier().
 */
package unnamed

/** A callback without arguments or result (a `() -> Unit` that Java code can call too). */
fun interface ValueSupplier {
    operator fun invoke()
}

/*
 * Returns a uniform Int from 0 up to, but not including, bound, using Kotlin's default Random; a
 * bound of zero or less throws.
 */
package unnamed

import kotlin.random.Random

object RandomUtil {
    fun nextInt(bound: Int): Int = Random.nextInt(bound)
}

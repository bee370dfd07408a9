/*
 * Lazy iterator over a generator: the first element comes from initialValue, each later one from
 * nextFunction applied to the previous one, and a null result ends the iteration.
 */
package unnamed

import java.util.NoSuchElementException

class SequenceIterator<T : Any>(
    private val sequence: GeneratorSequence<T>
) : Iterator<T> {
    private var nextValue: T? = null

    private var state = -2 // -2: initial value not computed yet, -1: next value not computed yet, 0: done, 1: value ready

    private fun calcNext() {
        // The non-null assertion holds because state -1 is only set in next after a non-null value
        // was handed out.
        val next = if (state == -2) sequence.initialValue() else sequence.nextFunction(nextValue!!)
        nextValue = next
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (state < 0)
            calcNext()

        if (state == 0)
            throw NoSuchElementException()
        val result = nextValue
        state = -1
        return result as T
    }

    override fun hasNext(): Boolean {
        if (state < 0)
            calcNext()
        return state == 1
    }
}

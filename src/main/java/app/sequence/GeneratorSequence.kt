package app.sequence

import seed.SeedSupplier

/**
 * Yields source() and then step() of each element, stopping at the first null from either, so null
 * never appears as an element.
 */
class GeneratorSequence<T : Any>(val step: (T) -> T?) : Sequence<T> {

    val source: () -> T? = SeedSupplier.INSTANCE as () -> T?

    override fun iterator(): Iterator<T> {
        return GeneratorIterator()
    }

    private inner class GeneratorIterator : Iterator<T> {
        // After advance() has been called, state contains 0 if there is no more element to iterate over, 1 if there is one
        // -1 means that advance still has to be called
        // -2 means that the first element has not been taken from source yet
        var state: Int = -2
        var value: T? = null

        fun advance() {
            value = if (state == -2) {
                source()
            } else {
                // value is non-null here because state only drops to -1 after next() returned a
                // non-null value.
                step(value!!)
            }

            state = if (value == null) {
                0
            } else {
                1
            }
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                advance()
            }

            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                advance()
            }

            if (state == 0) {
                throw NoSuchElementException()
            }

            val result = value as T
            // With -1, the next hasNext() or next() computes the following element from this one.
            state = -1
            return result
        }
    }
}

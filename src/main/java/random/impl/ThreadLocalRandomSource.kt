package random.impl

import java.util.Random

import random.BasePlatformRandom

/**
 * Every call fetches ThreadLocalRandom.current() again, so each thread uses its own generator.
 * Bounds throw IllegalArgumentException when until is not above the lower bound, for example
 * nextInt(5, 5).
 */
class ThreadLocalRandomSource: BasePlatformRandom() {

    /**
     * Gets the [Random] instance.
     */
    override fun getRandom(): Random = java.util.concurrent.ThreadLocalRandom.current()

    /**
     * Returns a random **Double** number greater than or equal to zero,
     * and less than the given [until] value.
     */
    override fun nextDouble(until: Double): Double = java.util.concurrent.ThreadLocalRandom.current().nextDouble(until)

    /**
     * Returns a random **Int** number greater than or equal to [from]
     * and less than [until].
     */
    override fun nextInt(from: Int, until: Int): Int = java.util.concurrent.ThreadLocalRandom.current().nextInt(from, until)

    /**
     * Returns a random **Long** number that is greater than or equal to zero,
     * and less than the given [until] value.
     */
    override fun nextLong(until: Long): Long = java.util.concurrent.ThreadLocalRandom.current().nextLong(until)

    /**
     * Returns a random **Long** number greater than or equal to [from]
     * and less than [until].
     */
    override fun nextLong(from: Long, until: Long): Long = java.util.concurrent.ThreadLocalRandom.current().nextLong(from, until)
}

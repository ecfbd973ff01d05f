package random

import kotlin.random.Random

/**
 * A [Random] that draws its bits from a platform [java.util.Random].
 */
abstract class BasePlatformRandom : Random() {

    abstract fun getRandom(): java.util.Random

    // The upper bitCount bits of a platform int; 0 when bitCount is 0.
    override fun nextBits(bitCount: Int): Int =
        getRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}

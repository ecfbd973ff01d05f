package kotlinx.coroutines

import java.util.concurrent.CancellationException

/**
 * A subclass of [CancellationException] that carries the coroutine it was raised for.
 *
 * @param coroutine the coroutine, or null if none was given.
 */
class z1 @JvmOverloads constructor(
    message: String,
    @JvmField public val coroutine: d1_2? = null
) : CancellationException(message), CopyableThrowable<z1> {

    override fun createCopy(): z1? {
        // The copy keeps the coroutine, turns a missing message into an empty string, and records
        // this exception as its cause.
        val exception = z1(message ?: "", coroutine)
        exception.initCause(this)
        return exception
    }
}

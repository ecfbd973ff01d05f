@file:JvmName("z_2")

package kotlinx.coroutines

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext

/**
 * Handlers are loaded once, when this file's class initializes, using the handler interface's own
 * class loader.
 */
private val a: List<CoroutineExceptionHandler> =
    ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).iterator().asSequence().toList()

/**
 * Passes [exception] to every handler found through [ServiceLoader], then to the
 * uncaught exception handler of the current thread.
 */
fun a(context: CoroutineContext, exception: Throwable) {
    a.forEach { handler ->
        try {
            handler.handleException(context, exception)
        } catch (t: Throwable) {
            // A throwing handler doesn't stop the others; its failure goes to a0_2.b together with
            // the original.
            Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, a0_2.b(exception, t)) }
        }
    }
    // Runs even when every handler succeeds.
    Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, exception) }
}

package reflect.api

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.KVisibility

/**
 * Client's view of callable.
 * This is a subtype of [KAnnotatedElement] which can be called through [call] or [callBy]. It provides
 * the callable's parameters, return type, type parameters and visibility.
 */
interface Callable<out R>: KAnnotatedElement {
    /**
     * Calls this callable with the specified arguments and returns the result.
     */
    public fun call(vararg args: Any?): R

    /**
     * Calls this callable with the arguments given per parameter in [args] and returns the result.
     */
    public fun callBy(args: Map<KParameter, Any?>): R

    /**
     * Parameters which must be specified to call this callable.
     */
    public val parameters: List<KParameter>

    /**
     * Return type of this callable.
     */
    public val returnType: KType

    /**
     * Formal type parameters of this callable.
     */
    public val typeParameters: List<Any>

    /**
     * Visibility of this callable.
     */
    public val visibility: KVisibility?

    /**
     * Returns `true` if this callable is `final`.
     */
    public val isFinal: Boolean

    /**
     * Returns `true` if this callable is `open`.
     */
    public val isOpen: Boolean

    /**
     * Returns `true` if this callable is `abstract`.
     */
    public val isAbstract: Boolean

    /**
     * Returns `true` if this callable is suspend function.
     */
    public val isSuspend: Boolean
}

package reflect.api

/**
 * Adds modifiers that only functions have, and is also a kotlin.Function of the same result type.
 */
interface Function<out R> : Callable<R>, kotlin.Function<R> {
    /**
     * Returns `true` if this callable is `inline`.
     */
    public val isInline: Boolean

    /**
     * Returns `true` if this callable is `external`.
     */
    public val isExternal: Boolean

    /**
     * Returns `true` if this callable is `operator`.
     */
    public val isOperator: Boolean

    /**
     * Returns `true` if this callable is `infix`.
     */
    public val isInfix: Boolean

    /**
     * Returns `true` if this callable is `suspend`.
     */
    public override val isSuspend: Boolean
}

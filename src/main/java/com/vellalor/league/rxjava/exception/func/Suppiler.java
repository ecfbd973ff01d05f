package com.vellalor.league.rxjava.exception.func;

/**
 * Single-method interface, so callers can pass a lambda wherever a value must be produced on
 * demand.
 */
public interface Suppiler<T> {

    /**
     * 创建一个实例
     *
     * @return T
     */
    T call();
}

/*
 * Generic callback that is handed a single typed value through onValue.
 */
package com.velratix.oubin.web.core;

/**
 *
 * @param <T> The type of the return value for js interaction method
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}

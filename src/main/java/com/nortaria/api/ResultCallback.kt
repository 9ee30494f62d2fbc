package com.nortaria.api

/**
 * Hands an asynchronous result back to its caller (Java callers pass a lambda).
 */
fun interface ResultCallback<T> {
    fun onComplete(result: T)
}

package com.nortaria.api

/**
 * The outcome of a repository call: [Success] with its data, or [Error] with the exception that
 * ended it. [Error] is the one kind of [Failure], so a `when` over Success/Failure and one over
 * Success/Error are both exhaustive.
 */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()

    sealed class Failure : DataResult<Nothing>()

    data class Error(val exception: Exception) : Failure()

    val isSuccess: Boolean
        get() = this is Success

    val dataOrNull: T?
        get() = (this as? Success<T>)?.data
}

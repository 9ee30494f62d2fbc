@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nortaria.android.navigation.two

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.suspendWithStateAtLeastUnchecked
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.coroutineContext

/**
 * Auto-injecting extension function for Lifecycle. Gives you access to the activity as a receiver to your block without having to do it yourself.
 * Runs the block once the lifecycle is at least Lifecycle.State.CREATED.
 */
@Suppress("BlockingMethodInNonBlockingContext")
suspend inline fun <R> Lifecycle.withCreated(
    activityTracker: ForegroundActivityTracker,
    noinline block: Activity.() -> R
): R {
    val state = Lifecycle.State.CREATED
    val lifecycleDispatcher = Dispatchers.Main.immediate
    // This reads the caller's context because the function is inline. With Main.immediate, no
    // dispatch is needed when the caller is already on the main thread.
    val dispatchNeeded = lifecycleDispatcher.isDispatchNeeded(coroutineContext)
    if (!dispatchNeeded) {
        // If we are in the right state we don't need to dispatch, invoke the block inline!
        if (this.currentState == Lifecycle.State.DESTROYED) {
            // A destroyed lifecycle never reaches the target state, so waiting would never finish.
            throw LifecycleDestroyedException()
        } else if (this.currentState >= state) {
            // Throws IllegalStateException when the tracker holds no foreground activity.
            return checkNotNull(activityTracker.foregroundActivity).block()
        }
    }
    // If we must dispatch or the state isn't right yet, use `suspendWithStateAtLeastUnchecked`
    return suspendWithStateAtLeastUnchecked(state, dispatchNeeded, lifecycleDispatcher, WithCreatedBlock(block, activityTracker))
}

/**
 * Auto-injecting extension function for Lifecycle. Gives you access to the activity as a receiver to your block without having to do it yourself.
 * Runs the block once the lifecycle is at least Lifecycle.State.STARTED.
 */
@Suppress("BlockingMethodInNonBlockingContext")
suspend inline fun <R> Lifecycle.withStarted(
    activityTracker: ForegroundActivityTracker,
    noinline block: Activity.() -> R
): R {
    val state = Lifecycle.State.STARTED
    val lifecycleDispatcher = Dispatchers.Main.immediate
    // As in withCreated, this fast path runs only on the main thread.
    val dispatchNeeded = lifecycleDispatcher.isDispatchNeeded(coroutineContext)
    if (!dispatchNeeded) {
        // If we are in the right state we don't need to dispatch, invoke the block inline!
        if (this.currentState == Lifecycle.State.DESTROYED) {
            // A destroyed lifecycle never reaches STARTED, so fail now instead of suspending.
            throw LifecycleDestroyedException()
        } else if (this.currentState >= state) {
            return checkNotNull(activityTracker.foregroundActivity).block()
        }
    }
    // If we must dispatch or the state isn't right yet, use `suspendWithStateAtLeastUnchecked`
    return suspendWithStateAtLeastUnchecked(state, dispatchNeeded, lifecycleDispatcher, WithStartedBlock(block, activityTracker))
}

/**
 * Auto-injecting extension function for Lifecycle. Gives you access to the activity as a receiver to your block without having to do it yourself.
 * Runs the block once the lifecycle is at least Lifecycle.State.RESUMED.
 */
@Suppress("BlockingMethodInNonBlockingContext")
suspend inline fun <R> Lifecycle.withResumed(
    activityTracker: ForegroundActivityTracker,
    noinline block: Activity.() -> R
): R {
    val state = Lifecycle.State.RESUMED
    val lifecycleDispatcher = Dispatchers.Main.immediate
    // As in withCreated, this fast path runs only on the main thread.
    val dispatchNeeded = lifecycleDispatcher.isDispatchNeeded(coroutineContext)
    if (!dispatchNeeded) {
        // If we are in the right state we don't need to dispatch, invoke the block inline!
        if (this.currentState == Lifecycle.State.DESTROYED) {
            // A destroyed lifecycle never reaches RESUMED, so fail now instead of suspending.
            throw LifecycleDestroyedException()
        } else if (this.currentState >= state) {
            return checkNotNull(activityTracker.foregroundActivity).block()
        }
    }
    // If we must dispatch or the state isn't right yet, use `suspendWithStateAtLeastUnchecked`
    return suspendWithStateAtLeastUnchecked(state, dispatchNeeded, lifecycleDispatcher, WithResumedBlock(block, activityTracker))
}

/**
 * Runs given [block] when the lifecycle is created.
 *
 *
 * It will [suspend][CancellableContinuation.suspendCancellableCoroutine]
 * the caller coroutine when the [Lifecycle] is not yet created
 * and will resume execution as soon as the [Lifecycle] is created.
 *
 *
 * If the [Lifecycle] is [destroyed][Lifecycle.State.DESTROYED] before the block call, it will throw a
 * [LifecycleDestroyedException] and the original continuation will treat it as a cancellation
 * cause.
 */
suspend fun <T> Lifecycle.whenCreated(activityTracker: ForegroundActivityTracker, block: suspend CoroutineScope.(Activity) -> T): T = whenCreated { block(checkNotNull(activityTracker.foregroundActivity)) }

/**
 * Runs given [block] when the lifecycle is started.
 *
 *
 * It will [suspend][CancellableContinuation.suspendCancellableCoroutine]
 * the caller coroutine when the [Lifecycle] is not yet started
 * and will resume execution as soon as the [Lifecycle] is started.
 *
 *
 * If the [Lifecycle] is [destroyed][Lifecycle.State.DESTROYED] before the block call, it will throw a
 * [LifecycleDestroyedException] and the original continuation will treat it as a cancellation
 * cause.
 */
suspend fun <T> Lifecycle.whenStarted(activityTracker: ForegroundActivityTracker, block: suspend CoroutineScope.(Activity) -> T): T = whenStarted { block(checkNotNull(activityTracker.foregroundActivity)) }

/**
 * Runs given [block] when the lifecycle is resumed.
 *
 *
 * It will [suspend][CancellableContinuation.suspendCancellableCoroutine]
 * the caller coroutine when the [Lifecycle] is not yet resumed
 * and will resume execution as soon as the [Lifecycle] is resumed.
 *
 *
 * If the [Lifecycle] is [destroyed][Lifecycle.State.DESTROYED] before the block call, it will throw a
 * [LifecycleDestroyedException] and the original continuation will treat it as a cancellation
 * cause.
 */
suspend fun <T> Lifecycle.whenResumed(activityTracker: ForegroundActivityTracker, block: suspend CoroutineScope.(Activity) -> T): T = whenResumed { block(checkNotNull(activityTracker.foregroundActivity)) }

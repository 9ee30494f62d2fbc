/*
 * Wraps an Activity-receiver block as a no-argument function that withCreated passes to
 * suspendWithStateAtLeastUnchecked.
 */
package com.nortaria.android.navigation.two

import android.app.Activity

@Suppress("BlockingMethodInNonBlockingContext")
@PublishedApi
internal class WithCreatedBlock<R>(private val block: Activity.() -> R, private val activityTracker: ForegroundActivityTracker) : Function0<R> {
    override operator fun invoke(): R {
        // Activity is read on invocation, not construction; null throws IllegalStateException.
        return checkNotNull(activityTracker.foregroundActivity).block()
    }
}

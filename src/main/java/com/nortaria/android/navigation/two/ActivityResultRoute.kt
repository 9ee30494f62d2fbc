package com.nortaria.android.navigation.two

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A [Route] whose screen answers with a result: launched through an [ActivityResultRegistry], it
 * hands the screen's result back to the caller of [resultBlock].
 */
abstract class ActivityResultRoute<T>(private val actionClass: Class<T>) : Route<T>(actionClass) {

    /** How the action becomes an intent, and the screen's answer a result. */
    protected abstract val contract: ActivityResultContract<T, *>

    private var launcher: ActivityResultLauncher<T>? = null
    private var pendingResult: CancellableContinuation<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    fun register(registry: ActivityResultRegistry, lifecycleOwner: LifecycleOwner) {
        launcher = registry.register(javaClass.name, lifecycleOwner, contract as ActivityResultContract<T, Any?>) { result ->
            pendingResult?.resume(result)
            pendingResult = null
        }
    }

    /** Launches the screen for [action] and suspends until it answers. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> resultBlock(action: Any?): R = suspendCancellableCoroutine<Any?> { continuation ->
        pendingResult = continuation
        checkNotNull(launcher) { "ActivityResultRoute used before register()" }.launch(actionClass.cast(action))
    } as R

    override fun launchAction(activity: Activity, action: T) {
        checkNotNull(launcher) { "ActivityResultRoute used before register()" }.launch(action)
    }
}

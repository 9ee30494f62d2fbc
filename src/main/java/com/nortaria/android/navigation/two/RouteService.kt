package com.nortaria.android.navigation.two

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The main router for navigating the app.
 *
 * @property activityTracker - An instance of the [ForegroundActivityTracker] to track activity lifecycle
 * @property routes - Set of routes it can handle.
 * @property lifecycleOwner - The [LifecycleOwner] for the [RouteService].
 * @property activityResultRegistry - The [ActivityResultRegistry] for the [RouteService].  Only needs to be non-null if you wish to use [ActivityResultRoute]'s
 */
class RouteService @JvmOverloads constructor(
    private val activityTracker: ForegroundActivityTracker,
    private val routes: Set<Route<*>>,
    lifecycleOwner: LifecycleOwner,
    activityResultRegistry: ActivityResultRegistry? = null,
) {

    /**
     * The lifecycle is read once here; every later launch waits on this same owner's lifecycle.
     */
    private val lifecycle: Lifecycle = lifecycleOwner.lifecycle

    /**
     * ActivityResultRoute instances are registered only when a registry is given. Without one,
     * they are never registered.
     */
    init {
        activityResultRegistry?.let {
            routes.forEach {
                if (it is ActivityResultRoute<*>)
                    it.register(activityResultRegistry, lifecycleOwner)
            }
        }
    }

    /**
     * Launches an [Action] via the appropriate handling [Route].
     *
     * @param action - Action to launch
     */
    @Throws(IllegalArgumentException::class)
    suspend fun <T> launch(action: T) {
        // Routes are searched in the set's iteration order, and the first route whose
        // handlesAction matches wins. Throws IllegalArgumentException when no route matches.
        val route = routes.firstOrNull { it.handlesAction(action) }
            ?: throw IllegalArgumentException("Must include route that handles action $action")

        // Suspends until the lifecycle is at least RESUMED, then runs the block while it is
        // resumed.
        lifecycle.withResumed {
            // Throws NullPointerException if the tracker has no foreground activity when the block
            // runs.
            route.launch(
                activity = activityTracker.getForegroundActivity()!!,
                action = action
            )
        }
    }

    /**
     * Launches an [Action] via the appropriate handling [Route] in a new coroutine.
     *
     * @param action - Action to launch
     */
    @Throws(IllegalArgumentException::class)
    fun <T> launchAsync(action: T): Job = GlobalScope.launch { launch(action) }

    suspend fun setStartAction(action: Any) = launch(action)

    /**
     *  Launches an [Action] via the appropriate handling [ActivityResultRoute].
     *  Returns result of type [R].
     *
     *  @param action - Action to launch for result.
     */
    @Throws(IllegalArgumentException::class)
    suspend fun <T, R> launchForResult(action: T): R {
        // Only result-capable routes are searched here. A plain Route that handles the action is
        // ignored.
        val routes = routes.filterIsInstance<ActivityResultRoute<*>>()
        return routes.firstOrNull { it.handlesAction(action) }.let { route ->
            route ?: throw IllegalArgumentException(
                "Must include activity result route that handles action $action"
            )
            lifecycle.whenResumed(activityTracker) {
                route.resultBlock(action)
            }
        }
    }
}

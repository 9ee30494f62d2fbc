package com.nortaria.android.navigation.two

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable

/**
 * Opens the screen for one kind of action (a [T]), for the [RouteService] that picks the route
 * whose [handlesAction] accepts the action.
 */
abstract class Route<T>(private val actionClass: Class<T>) {

    fun handlesAction(action: Any?): Boolean = actionClass.isInstance(action)

    fun launch(activity: Activity, action: Any?) {
        launchAction(activity, actionClass.cast(action)!!)
    }

    protected abstract fun launchAction(activity: Activity, action: T)

    companion object {
        /** The extra under which a route screen's arguments travel. */
        const val ARGS = "com.nortaria.android.navigation.two.ARGS"

        inline fun <reified T : Parcelable> toArgs(bundle: Bundle): T =
            checkNotNull(bundle.getParcelable<T>(ARGS)) { "No route arguments in $bundle" }
    }
}

/*
 * Hosts a widget screen launched with a parcelled Args bundle. onCreate sets the layout, injects
 * the tracker and route set from the registered AppComponent, puts the title in the toolbar and
 * hands the widget action to a RouteService. Injection has to come before the RouteService is
 * built, because its constructor reads both lateinit fields.
 */
package com.nortaria.android.app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.nortaria.android.app.scopes.ComponentHolder
import com.nortaria.android.navigation.two.ForegroundActivityTracker
import com.nortaria.android.navigation.two.Route
import com.nortaria.android.navigation.two.RouteService
import com.nortaria.mobile.common.activity.BaseWidgetActivity
import com.nortaria.mobile.common.model.ToolbarButtonInfo
import com.nortaria.mobile.common.model.ToolbarInfo
import com.nortaria.mobile.orb.di.component.AppComponent
import com.nymeocu.nymeocu.R
import kotlinx.android.parcel.Parcelize
import javax.inject.Inject

class WidgetRouteActivity : BaseWidgetActivity() {

    @Inject
    lateinit var foregroundActivityTracker: ForegroundActivityTracker

    @Inject
    lateinit var routes: @JvmSuppressWildcards Set<Route<*>>

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.widget_route_activity_main)

        // single() throws unless exactly one AppComponent is registered, so an injection failure
        // stops onCreate before any field is read.
        ComponentHolder.components
            .filterIsInstance<AppComponent>()
            .single()
            .inject(this)

        // If the intent has no extras, the !! throws, so this activity cannot start without Args.
        val routeArgs = intent.extras?.let {
            Route.toArgs<Args>(it)
        }!!

        setupToolbarAndDrawer(
            ToolbarInfo(routeArgs.title, ToolbarButtonInfo.LeftButton.DRAWER)
        )

        RouteService(foregroundActivityTracker, routes, this).apply {
            // The start action waits until the activity is at least started, and the lifecycle
            // scope cancels it on destroy.
            lifecycleScope.launchWhenStarted {
                setStartAction(routeArgs.widgetAction)
            }
        }
    }

    /**
     * Returns null, so the base activity gets no fragment from here.
     */
    override fun provideFragment(): Fragment? = null

    @Parcelize
    data class Args(val title: String, val widgetAction: Parcelable) : Parcelable
}

/*
 * Launches a StartVertifiAction by loading the widget whose route matches the action's keyword.
 */
package com.nortaria.android.app.navigation.route

import android.app.Activity
import com.nortaria.android.app.navigation.action.StartVertifiAction
import com.nortaria.android.navigation.two.Route
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.common.util.NavigationUtils

/**
 * Opens the bank's remote deposit widget named by the action.
 */
class VertifiRoute : Route<StartVertifiAction>(StartVertifiAction::class.java) {

    override fun launchAction(activity: Activity, action: StartVertifiAction) {
        // The route comes from DrawerUtils.getRouteByKeyword(action.rdcName) and is passed
        // straight to loadWidget on the NavigationUtils instance.
        NavigationUtils.getInstance().loadWidget(activity, DrawerUtils.getRouteByKeyword(action.rdcName), null, true)
    }
}

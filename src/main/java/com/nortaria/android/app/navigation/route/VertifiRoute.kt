package com.nortaria.android.app.navigation.route

import android.app.Activity
import com.nortaria.android.app.navigation.action.StartVertifiAction
import com.nortaria.android.navigation.two.Route
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.common.util.NavigationUtils

/**
 * Opens the bank's remote deposit widget named by the action.
 */
class VertifiRoute : Route<StartVertifiAction> {

    override fun handlesAction(action: Any?): Boolean = action is StartVertifiAction

    override fun launch(activity: Activity, action: Any?) {
        val start = action as StartVertifiAction
        NavigationUtils.getInstance().loadWidget(activity, DrawerUtils.getRouteByKeyword(start.rdcName), null, true)
    }
}

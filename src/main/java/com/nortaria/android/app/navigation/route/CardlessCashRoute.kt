package com.nortaria.android.app.navigation.route

import android.app.Activity
import android.net.Uri
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.android.app.navigation.action.StartVMCMCardlessCashWidgetAction
import com.nortaria.android.navigation.two.Route

/**
 * Opens the cardless cash page, posting the bank code and the chosen account to it.
 */
class CardlessCashRoute : Route<StartVMCMCardlessCashWidgetAction> {

    override fun handlesAction(action: Any?): Boolean = action is StartVMCMCardlessCashWidgetAction

    override fun launch(activity: Activity, action: Any?) {
        val start = action as StartVMCMCardlessCashWidgetAction
        val postData = listOf(
            "bankCode" to start.bankCode,
            "accountNumber" to start.accountNumber,
            "accountType" to start.accountType,
            "accountBalance" to start.accountBalance,
        ).filter { it.second != null }
            .joinToString("&") { "${it.first}=${Uri.encode(it.second)}" }
        Navigator.showExternalWebUrl(activity, start.teUrl, postData)
    }
}

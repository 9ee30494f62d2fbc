/*
 * Builds a form-encoded body from the action and opens action.teUrl with that body as external web
 * content.
 */
package com.nortaria.android.app.navigation.route

import android.app.Activity
import android.net.Uri
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.android.app.navigation.action.StartVMCMCardlessCashWidgetAction
import com.nortaria.android.navigation.two.Route

/**
 * Opens the cardless cash page, posting the bank code and the chosen account to it.
 */
class CardlessCashRoute : Route<StartVMCMCardlessCashWidgetAction>(StartVMCMCardlessCashWidgetAction::class.java) {

    override fun launchAction(activity: Activity, action: StartVMCMCardlessCashWidgetAction) {
        // Null fields are dropped and each value is URL-encoded, while keys are left as they are.
        // For example, bankCode 12, accountNumber null, accountType "S V" and accountBalance 9
        // give bankCode=12&accountType=S%20V&accountBalance=9.
        val postData = listOf(
            "bankCode" to action.bankCode,
            "accountNumber" to action.accountNumber,
            "accountType" to action.accountType,
            "accountBalance" to action.accountBalance,
        ).filter { it.second != null }
            .joinToString("&") { "${it.first}=${Uri.encode(it.second)}" }
        Navigator.showExternalWebUrl(activity, action.teUrl, postData)
    }
}

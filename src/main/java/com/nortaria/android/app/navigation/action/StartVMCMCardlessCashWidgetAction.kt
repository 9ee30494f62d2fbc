/*
 * Parcelable action for the cardless cash widget, with optional account fields and a required URL
 * and bank code.
 */
package com.nortaria.android.app.navigation.action

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StartVMCMCardlessCashWidgetAction(
    val accountNumber: String?,
    val accountType: String?,
    val accountBalance: String?,
    val teUrl: String,
    val bankCode: String,
) : Parcelable

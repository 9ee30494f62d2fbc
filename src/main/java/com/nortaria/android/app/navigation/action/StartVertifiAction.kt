/*
 * Parcelable action holding rdcName and an optional selectedAccountId that defaults to null.
 */
package com.nortaria.android.app.navigation.action

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class StartVertifiAction(
    val rdcName: String,
    val selectedAccountId: String? = null,
) : Parcelable

package com.nortaria.mobile.common.message

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * What a push message asks the app to show after sign-in: today a Digital ID verification
 * request, named by its id.
 */
@Parcelize
data class PayloadModel(val requestId: String) : Parcelable

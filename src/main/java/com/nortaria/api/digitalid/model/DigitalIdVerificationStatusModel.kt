/*
 * The four states of a verification request, spelled exactly as the server writes
 * verificationStatus.
 */
package com.nortaria.api.digitalid.model

import com.google.gson.annotations.SerializedName

enum class DigitalIdVerificationStatusModel {
    @SerializedName("Sent") Sent,
    @SerializedName("Approved") Approved,
    @SerializedName("Expired") Expired,
    @SerializedName("Denied") Denied
}

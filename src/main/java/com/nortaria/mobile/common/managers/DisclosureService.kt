package com.nortaria.mobile.common.managers

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The bank's disclosures (terms the member must accept before some services):
 * - GET afx/v1/disclosures: [{name, accepted}]
 * - GET afx/v1/disclosures/{name}: {name, text} (HTML)
 * - POST afx/v1/disclosures/{name}/acceptance {accepted}: {name, accepted}
 */
interface DisclosureService {
    @GET("afx/v1/disclosures")
    fun disclosures(): Call<List<DisclosureModel>>

    @GET("afx/v1/disclosures/{name}")
    fun disclosure(@Path("name") name: String): Call<DisclosureModel>

    @POST("afx/v1/disclosures/{name}/acceptance")
    fun accept(@Path("name") name: String, @Body acceptance: DisclosureAcceptance): Call<DisclosureModel>
}

data class DisclosureModel(val name: String?, val accepted: Boolean = false, val text: String? = null)

data class DisclosureAcceptance(val accepted: Boolean)

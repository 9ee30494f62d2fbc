package com.nortaria.api.services

import com.nortaria.api.data.OrbTransactionResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The ORBFX services in Call and Rx form (needs the RxJava2 call adapter):
 * - GET orbfx/v1/accounts/{accountId}/transactions?max=N answers OrbTransactionResponse
 *   {pendingTransactions, postedTransactions: [OrbTransaction {id, amount, balance, description,
 *   displayDate, isDebit, isRemoteDeposit, hasCheckImage, checkNumber, categories}]}, newest first
 * - GET orbfx/v1/sso/{instanceId}?name=N answers the third-party single sign-on text (a URL with
 *   its parameters) as a plain body
 */
interface OrbfxService {
    @GET("orbfx/v1/accounts/{accountId}/transactions")
    fun getTransactions(@Path("accountId") accountId: String, @Query("max") max: Int): Observable<OrbTransactionResponse>

    @GET("orbfx/v1/sso/{instanceId}")
    fun getGenericSso(@Path("instanceId") instanceId: String, @Query("name") name: String): Call<ResponseBody>
}

package com.nortaria.api.services

import com.nortaria.api.data.OrbTransactionResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The ORBFX services in Call and Rx form (needs the RxJava2 call adapter):
 * - GET orbfx/v1/accounts/{accountId}/transactions?max=N answers OrbTransactionResponse
 *   {pendingTransactions, postedTransactions: [OrbTransaction {id, amount, balance, description,
 *   displayDate, isDebit, isRemoteDeposit, hasCheckImage, checkNumber, categories}]}, newest first
 * - GET orbfx/v1/sso/{instanceId}?name=N answers the third-party single sign-on text (a URL with
 *   its parameters) as a plain body
 * - POST orbfx/v1/remotedeposits with {accountId, amount, frontImage, backImage (Base64 JPEG text),
 *   memo} answers a RemoteDeposit {remoteDepositId, accountId, maskedAccountNumber, amount,
 *   dollarAmount, confirmationNumber, depositStatus:"Accepted"|"Fixable"|"Confirmable"|"Rejected",
 *   statusAfx, frontIssues, backIssues, depositLevelIssues}; a refusal answers 4xx with
 *   {errorTitle, errorMessage}
 * - POST orbfx/v1/remotedeposits/{remoteDepositId}/resubmit with {accountId} answers as above
 * - GET orbfx/v1/remotedeposits?accountId=A (all accounts without it) answers [RemoteDeposit
 *   {..., date:"yyyy-MM-dd", statusDescription, frontImage, backImage}]
 */
interface OrbfxService {
    @GET("orbfx/v1/accounts/{accountId}/transactions")
    fun getTransactions(@Path("accountId") accountId: String, @Query("max") max: Int): Observable<OrbTransactionResponse>

    @GET("orbfx/v1/sso/{instanceId}")
    fun getGenericSso(@Path("instanceId") instanceId: String, @Query("name") name: String): Call<ResponseBody>

    @POST("orbfx/v1/remotedeposits")
    fun makeRemoteDeposit(@Body deposit: RequestBody): Call<ResponseBody>

    @POST("orbfx/v1/remotedeposits/{remoteDepositId}/resubmit")
    fun resubmitRemoteDeposit(@Path("remoteDepositId") remoteDepositId: String, @Body deposit: RequestBody): Call<ResponseBody>

    @GET("orbfx/v1/remotedeposits")
    fun getRemoteDepositHistory(@Query("accountId") accountId: String?): Call<ResponseBody>
}

package com.nortaria.api.services

import com.nortaria.api.data.AccountDetailsResponse
import com.nortaria.api.data.Navigation
import com.nortaria.api.data.TransactionDetailsResponse
import com.nortaria.api.data.TransactionMemoRequest
import com.nortaria.api.orbfx.AccountSettings
import com.nortaria.api.orbfx.RemoteDepositSettings
import com.nortaria.api.orbfx.WidgetSettings
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The ORBFX JSON services, suspend style (a non-2xx answer throws retrofit2.HttpException):
 * - GET orbfx/v1/accountsettings answers AccountSettings {transactionMemosEnabled,
 *   message_account_types:"<JSON text [{CoreName, Message}]>", account_list_payment_info_account_types:
 *   "Loan,CreditCard", additional_account_detail_fields:"<JSON text {AdditionalColumns:[{Pattern,
 *   DisplayName, Field, Value}]}>"}
 * - GET orbfx/v1/widgetsettings answers WidgetSettings {display_notifications_tab, disable_mobile_contacts,
 *   override_contacts_route_area, override_contacts_route_controller, override_contacts_route_action,
 *   use_contact_v2}
 * - GET orbfx/v1/remotedepositsettings answers RemoteDepositSettings {rdc_memo_enabled}
 * - GET orbfx/v1/navigation?platform=Mobile|Tablet answers Navigation {bankName, user:{userName,
 *   defaultWidget, membershipLevelColor}, favoriteWidgets, otherWidgets, links: [{name, displayName,
 *   url, useNative}], selectedPosition, startPageName, routeName}
 * - GET orbfx/v1/accounts/{accountId}/details answers AccountDetailsResponse {useSectionHeaders,
 *   detailSections:[{name, fieldList}], detailFields:[{field, displayName, value}], fullAccountNumber,
 *   maskedAccountNumber, hideAccountNumber}
 * - GET orbfx/v1/accounts/{accountId}/transactions/{transactionId} answers TransactionDetailsResponse
 *   {detailFields:[{field, displayName, value}], memo, checkImageUrl, ssoCheckImageLabel,
 *   ssoCheckImageUrl, mobileDisputeUrl}
 * - PUT orbfx/v1/accounts/{accountId}/transactions/{transactionId}/memo with {memo} saves the memo
 *   (answers 204 or the saved {memo})
 */
interface OrbfxApiService {
    @GET("orbfx/v1/accountsettings")
    suspend fun getAccountSettingsAsync(): AccountSettings

    @GET("orbfx/v1/widgetsettings")
    suspend fun getWidgetSettingsAsync(): WidgetSettings

    @GET("orbfx/v1/remotedepositsettings")
    suspend fun getRemoteDepositSettingsAsync(): RemoteDepositSettings

    @GET("orbfx/v1/navigation")
    suspend fun getNavigationAsync(@Query("platform") platform: String): Navigation

    @GET("orbfx/v1/accounts/{accountId}/details")
    suspend fun getAccountDetailsAsync(@Path("accountId") accountId: String): AccountDetailsResponse

    @GET("orbfx/v1/accounts/{accountId}/transactions/{transactionId}")
    suspend fun getTransactionDetailsAsync(
        @Path("accountId") accountId: String,
        @Path("transactionId") transactionId: String
    ): TransactionDetailsResponse

    @PUT("orbfx/v1/accounts/{accountId}/transactions/{transactionId}/memo")
    suspend fun updateTransactionMemoAsync(
        @Path("accountId") accountId: String,
        @Path("transactionId") transactionId: String,
        @Body request: TransactionMemoRequest
    ): ResponseBody
}

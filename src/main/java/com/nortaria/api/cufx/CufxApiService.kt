package com.nortaria.api.cufx

import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.cufx.data.v3.Accounts.AccountMessage
import com.nortaria.api.cufx.data.v3.Activity.ActivityCufx
import com.nortaria.api.cufx.data.v3.Activity.ActivityMessage
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactItem
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactMessage
import com.nortaria.api.cufx.data.v3.Messaging.SecureMessage
import com.nortaria.api.cufx.data.v3.Messaging.SecureMessageMessage
import com.nortaria.mobile.common.quickbillpay.model.BillPayRequest
import com.nortaria.mobile.common.quickbillpay.model.BillPayeesModel
import com.nortaria.mobile.common.quickbillpay.model.PartyModel
import com.nortaria.mobile.common.quickbillpay.model.PaymentCalendarModel
import com.nortaria.mobile.common.quickbillpay.model.PaymentRequest
import com.nortaria.mobile.common.quickbillpay.model.PaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The CUFX v3 JSON services, suspend style (a non-2xx answer throws retrofit2.HttpException):
 * - POST cufx/v3/account: AccountMessage {messageContext, accountFilter:{accountIdList?}} answers
 *   [Account {accountId, accountNickName, description, type:"Checking"|..., actualBalance:{value},
 *   availableBalance:{value}, customData:{valuePair:[{name, value}]}}]
 * - POST cufx/v3/activity: ActivityMessage {messageContext} answers [ActivityCufx {activityId,
 *   activityType, activityStatus, activityAmount:{value}, activityRelatedTo:{accountIdList},
 *   activityCustomData:[{name, value:int}]}]
 * - POST cufx/v3/securemessage: SecureMessageMessage {messageContext, secureMessageFilter:
 *   {secureMessageTypeList, subjectLineContainsList}} answers [SecureMessage {alertType, subjectLine,
 *   body, doNotDeliverBeforeDateTime?, expirationDateTime?}] (dates as ApiGson.DATE_FORMAT)
 * - POST cufx/v3/artifact: ArtifactMessage {messageContext, artifactFilter:{artifactIdList:
 *   {artifactId:[{artifactIdKeyValueList:{valuePair:[{name, value}]}}]}}} answers [ArtifactItem
 *   {artifactName, artifact:"<Base64 image>"}]; keys: checkImage = "transactionId=T&accountIdentifier=A",
 *   image = "<image id>", profileImage = "" (the member's)
 * - POST cufx/v3/billPayee, paymentCalendar, payment, party: the bill pay calls (BillPayRequest /
 *   PaymentRequest in, the quickbillpay models out; payees answer 436 until the disclosure is accepted)
 */
interface CufxApiService {
    @POST("cufx/v3/account")
    suspend fun accounts(@Body message: AccountMessage): List<Account>

    @POST("cufx/v3/activity")
    suspend fun activities(@Body message: ActivityMessage): List<ActivityCufx>

    @POST("cufx/v3/securemessage")
    suspend fun secureMessage(@Body message: SecureMessageMessage): List<SecureMessage>

    @POST("cufx/v3/artifact")
    suspend fun artifacts(@Body message: ArtifactMessage): List<ArtifactItem>

    @POST("cufx/v3/billPayee")
    suspend fun getBillPayees(@Body request: BillPayRequest): BillPayeesModel

    @POST("cufx/v3/paymentCalendar")
    suspend fun getPaymentCalendar(@Body request: BillPayRequest): PaymentCalendarModel

    @POST("cufx/v3/payment")
    suspend fun submitPayment(@Body request: PaymentRequest): Response<PaymentResponse>

    @POST("cufx/v3/party")
    suspend fun getBillPayParties(@Body request: BillPayRequest): List<PartyModel>
}

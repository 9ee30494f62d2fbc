package com.nortaria.api.cufx

import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.cufx.data.v3.Accounts.AccountMessage
import com.nortaria.api.cufx.data.v3.Activity.ActivityCufx
import com.nortaria.api.cufx.data.v3.Activity.ActivityMessage
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactItem
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactMessage
import com.nortaria.api.cufx.data.v3.Messaging.SecureMessage
import com.nortaria.api.cufx.data.v3.Messaging.SecureMessageMessage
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
}

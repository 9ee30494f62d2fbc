package com.nortaria.api.cufx

import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.cufx.data.v3.Accounts.AccountMessage
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactItem
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactMessage
import com.nortaria.api.cufx.data.v3.Permissions.Permission
import com.nortaria.api.cufx.data.v3.Permissions.PermissionMessage
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The same CUFX v3 paths as CufxApiService, in Call and Rx form (needs the RxJava2 call adapter):
 * - POST cufx/v3/account: as in CufxApiService
 * - POST cufx/v3/artifact: as in CufxApiService
 * - POST cufx/v3/permission: PermissionMessage {messageContext, permissionFilter:{accountIdList?}}
 *   answers [Permission {action:"RemoteDeposit"|..., resource:{fiUserId, accountId},
 *   maxLimits:{dailyMax:{maxAmount:{value}}}}]; a refusal answers an Errors.Error body
 *   {code:499} or {code, subCode:"CORE_UNAVAILABLE"}
 */
interface CufxService {
    @POST("cufx/v3/account")
    fun accounts(@Body message: AccountMessage): Observable<List<Account>>

    @POST("cufx/v3/artifact")
    fun artifacts(@Body message: ArtifactMessage): Call<List<ArtifactItem>>

    @POST("cufx/v3/permission")
    fun permissions(@Body message: PermissionMessage): Call<List<Permission>>
}

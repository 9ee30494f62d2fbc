package com.nortaria.api.digitalid

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Digital ID JSON services (a non-2xx answer throws retrofit2.HttpException; a refused accept
 * or deny answers 409 with {error:"prior_accept"|"prior_decline"|"expired"|"wrong_user"}):
 * - GET digitalid/v1/enrollment answers {enrolled}; POST enrolls, DELETE unenrolls (both answer it)
 * - GET digitalid/v1/requests?page=N (from 0) answers {requests:[Request], areMoreAvailable}
 * - GET digitalid/v1/requests/{id} answers Request {id, verificationStatus:"Sent"|"Approved"|
 *   "Expired"|"Denied", dateCreated:"2024-05-01T09:30:00" (local date-time), requesterFirstName}
 * - POST digitalid/v1/requests/{id}/accept and .../deny answer the updated Request
 */
interface DigitalIdService {
    @GET("digitalid/v1/enrollment")
    suspend fun getEnrollment(): Enrollment

    @POST("digitalid/v1/enrollment")
    suspend fun enroll(): Enrollment

    @DELETE("digitalid/v1/enrollment")
    suspend fun unenroll(): Enrollment

    @GET("digitalid/v1/requests")
    suspend fun getRequests(@Query("page") page: Int): RequestPage

    @GET("digitalid/v1/requests/{id}")
    suspend fun getRequest(@Path("id") id: String): Request

    @POST("digitalid/v1/requests/{id}/accept")
    suspend fun accept(@Path("id") id: String): Request

    @POST("digitalid/v1/requests/{id}/deny")
    suspend fun deny(@Path("id") id: String): Request

    data class Enrollment(val enrolled: Boolean = false)

    data class RequestPage(val requests: List<Request>?, val areMoreAvailable: Boolean = false)

    data class Request(
        val id: String?,
        val verificationStatus: String?,
        val dateCreated: String?,
        val requesterFirstName: String?
    )

    data class ErrorBody(val error: String?)
}

/*
 * Each public method runs one DigitalIdService call through the private call wrapper, which turns
 * the answer or any exception into a DataResult. toModel maps the service's nullable Request
 * records into DigitalIdVerificationRequestModel. A listing quietly drops records it cannot read.
 * A single-request call (get, accept, deny) instead throws IllegalStateException on such a record,
 * which call then returns as an error. No answer is kept between calls.
 */
package com.nortaria.api.digitalid

import android.content.Context
import com.google.gson.Gson
import com.nortaria.api.DataResult
import com.nortaria.api.digitalid.model.DigitalIdVerificationRequestModel
import com.nortaria.api.digitalid.model.DigitalIdVerificationRequestsModel
import com.nortaria.api.digitalid.model.DigitalIdVerificationStatusModel
import org.threeten.bp.LocalDateTime
import retrofit2.HttpException
import timber.log.Timber

/**
 * The member's Digital ID: enrollment and the verification requests to accept or deny. A refused
 * call ends in DataResult.Error whose message is the server's error code (e.g. "prior_accept").
 */
class DigitalIdRepository(
    private val service: DigitalIdService,
    private val context: Context
) {
    suspend fun isEnrolled(): DataResult<Boolean> = call { service.getEnrollment().enrolled }

    suspend fun enroll(): DataResult<Boolean> = call { service.enroll().enrolled }

    suspend fun unenroll(): DataResult<Boolean> = call { service.unenroll().enrolled }

    suspend fun getVerificationRequests(page: Int): DataResult<DigitalIdVerificationRequestsModel> = call {
        val answer = service.getRequests(page)
        // A null requests list counts as empty, and unreadable records are dropped, so a page may
        // hold fewer items than the server sent while areMoreAvailable still comes from the
        // server.
        DigitalIdVerificationRequestsModel(answer.requests.orEmpty().mapNotNull { it.toModel() }, answer.areMoreAvailable)
    }

    suspend fun getVerificationRequest(id: String): DataResult<DigitalIdVerificationRequestModel> =
        call { service.getRequest(id).toModel() ?: throw IllegalStateException("Unreadable request $id") }

    suspend fun acceptVerificationRequest(id: String): DataResult<DigitalIdVerificationRequestModel> =
        call { service.accept(id).toModel() ?: throw IllegalStateException("Unreadable request $id") }

    suspend fun denyVerificationRequest(id: String): DataResult<DigitalIdVerificationRequestModel> =
        call { service.deny(id).toModel() ?: throw IllegalStateException("Unreadable request $id") }

    /**
     * HttpException is caught first so its error body can be read; anything else that block throws
     * becomes DataResult.Error as it is. That includes the IllegalStateException below and a
     * failing LocalDateTime.parse.
     */
    private suspend fun <T> call(block: suspend () -> T): DataResult<T> = try {
        DataResult.Success(block())
    } catch (e: HttpException) {
        // A missing body, non-JSON text or a failed parse all leave code null rather than escaping
        // the catch.
        val code = try {
            Gson().fromJson(e.response()?.errorBody()?.string(), DigitalIdService.ErrorBody::class.java)?.error
        } catch (parse: Exception) {
            null
        }
        Timber.e(e, "Digital ID call failed: %s", code)
        // A 409 with {"error":"expired"} gives the message "expired"; with no readable code, the
        // HTTP status message (e.g. "Conflict") is used instead.
        DataResult.Error(Exception(code ?: e.message(), e))
    } catch (e: Exception) {
        Timber.e(e, "Digital ID call failed")
        DataResult.Error(e)
    }

    private fun DigitalIdService.Request.toModel(): DigitalIdVerificationRequestModel? {
        // Matches the enum constant's exact name, so "Approved" maps but "approved" or an unknown
        // status gives null and the record is unreadable.
        val status = DigitalIdVerificationStatusModel.values().firstOrNull { it.name == verificationStatus }
        if (id == null || status == null || dateCreated == null) return null
        // dateCreated is read as an ISO local date-time such as "2024-05-01T09:30:00"; a missing
        // first name becomes "".
        return DigitalIdVerificationRequestModel(id, status, LocalDateTime.parse(dateCreated), requesterFirstName.orEmpty())
    }
}

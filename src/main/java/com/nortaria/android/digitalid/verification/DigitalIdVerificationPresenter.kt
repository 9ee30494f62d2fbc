/*
 * Drives one verification request through the states in Model.State. load fetches the request by
 * id and picks a pending, previously answered or expired state. handle turns clicks into an accept
 * or decline call, navigation, or the fraud-phone state. answer and showError map the repository's
 * DataResult to an acknowledgement state. Server failures are told apart only by the exception
 * message, matched against the four codes in the companion object. The fraud reporting method is
 * fixed from the configuration in initialModel and carried unchanged by every copy.
 */
package com.nortaria.android.digitalid.verification

import android.app.Activity
import com.nortaria.android.app.configuration.Configuration
import com.nortaria.android.app.configuration.FraudReportingMethod
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.android.presentation.AbstractPresenter
import com.nortaria.api.DataResult
import com.nortaria.api.digitalid.DigitalIdRepository
import com.nortaria.api.digitalid.model.DigitalIdVerificationRequestModel
import com.nortaria.api.digitalid.model.DigitalIdVerificationStatusModel

/**
 * One identity-verification request: shows who asks, lets the member verify or decline it, and
 * tells what became of it (verified, declined, answered before, expired, not this member's, or an
 * error), with the ways to report fraud that the configuration gives.
 */
class DigitalIdVerificationPresenter(
    configuration: Configuration,
    private val digitalIdRepository: DigitalIdRepository,
    private val activity: Activity,
    private val requestId: String?
) : AbstractPresenter<DigitalIdVerificationPresenter.Model, DigitalIdVerificationPresenter.Event>() {

    /**
     * Implemented by DigitalIdVerificationPresenter_AssistedFactory, which supplies the
     * configuration and repository; callers give only the activity and the request id.
     */
    interface Factory {
        fun create(activity: Activity, requestId: String?): DigitalIdVerificationPresenter
    }

    /**
     * Every update is a new model, even with the same values, so asking again for the fraud
     * report sheet shows it again.
     */
    class Model(
        val state: State,
        val name: String,
        val method: VerificationFraudReportingMethod,
        val error: Error
    ) {
        /**
         * Has no parameter for method, so the fraud reporting method chosen in initialModel stays
         * for the presenter's whole life.
         */
        fun copy(state: State = this.state, name: String = this.name, error: Error = this.error) =
            Model(state, name, method, error)

        /**
         * Each state is a singleton object, so checks such as model.state == PendingVerification
         * compare against that one instance.
         */
        abstract class State {
            object LoadingVerification : State()
            object PendingVerification : State()
            object AcceptingVerification : State()
            object DenyingVerification : State()
            object AcknowledgingAcceptedVerification : State()
            object AcknowledgingDeniedVerification : State()
            object AcknowledgingPriorVerification : State()
            object AcknowledgingExpiredAcceptedVerification : State()
            object AcknowledgingExpiredDeniedVerification : State()
            object ReportingFraudPhoneNumber : State()
            object AcknowledgingVerificationError : State()
        }

        sealed class VerificationFraudReportingMethod {
            object None : VerificationFraudReportingMethod()
            object MessageCenter : VerificationFraudReportingMethod()
            class Phone(val phoneNumber: String) : VerificationFraudReportingMethod()
        }

        sealed class Error {
            object None : Error()

            sealed class VerificationError : Error() {
                object PriorAcceptError : VerificationError()
                object PriorDeclineError : VerificationError()
                object WrongUserError : VerificationError()
                object GenericError : VerificationError()
            }
        }
    }

    sealed class Event {
        object VerifyClick : Event()
        object DeclineClick : Event()
        object ViewRecentRequestsClick : Event()
        object ReportFraudMessageCenterClick : Event()
        object ReportFraudPhoneClick : Event()
        object PhoneNumberClick : Event()
    }

    /**
     * The name starts empty until load fills it. A configured phone method keeps its number; any
     * kind other than Phone or MessageCenter becomes None.
     */
    override val initialModel = Model(
        Model.State.LoadingVerification,
        "",
        when (val method = configuration.fraudReportingMethod) {
            is FraudReportingMethod.Phone -> Model.VerificationFraudReportingMethod.Phone(method.phoneNumber)
            is FraudReportingMethod.MessageCenter -> Model.VerificationFraudReportingMethod.MessageCenter
            else -> Model.VerificationFraudReportingMethod.None
        },
        Model.Error.None
    )

    /**
     * Reads the request. One still waiting is offered for an answer; one answered or expired
     * before is told as such.
     */
    suspend fun load() {
        // With no id there is nothing to fetch, so the screen shows the generic error with an
        // empty name.
        if (requestId.isNullOrEmpty()) {
            update(model.copy(state = Model.State.AcknowledgingVerificationError, error = Model.Error.VerificationError.GenericError))
            return
        }
        when (val result = digitalIdRepository.getVerificationRequest(requestId)) {
            is DataResult.Success -> {
                val request = result.data
                // Every success branch sets the name, so the prior-answer and expired screens can
                // also name the requester.
                val name = request.requesterFirstName
                update(
                    when (request.verificationStatus) {
                        DigitalIdVerificationStatusModel.Sent -> model.copy(state = Model.State.PendingVerification, name = name)
                        // Approved and Denied both lead to AcknowledgingPriorVerification; only
                        // the error value tells the binder which answer came first.
                        DigitalIdVerificationStatusModel.Approved -> model.copy(
                            state = Model.State.AcknowledgingPriorVerification, name = name,
                            error = Model.Error.VerificationError.PriorAcceptError
                        )
                        DigitalIdVerificationStatusModel.Denied -> model.copy(
                            state = Model.State.AcknowledgingPriorVerification, name = name,
                            error = Model.Error.VerificationError.PriorDeclineError
                        )
                        // An expired request found at load uses the denied-expired state, the same
                        // one showError picks for the "expired" code.
                        DigitalIdVerificationStatusModel.Expired -> model.copy(
                            state = Model.State.AcknowledgingExpiredDeniedVerification, name = name
                        )
                    }
                )
            }
            is DataResult.Error -> showError(result.exception)
        }
    }

    override suspend fun handle(event: Event) {
        when (event) {
            // Acts only while pending. A second tap after the first has moved the state to
            // AcceptingVerification therefore sends no second call.
            Event.VerifyClick -> if (model.state == Model.State.PendingVerification) answer(accept = true)
            Event.DeclineClick -> if (model.state == Model.State.PendingVerification) answer(accept = false)
            Event.ViewRecentRequestsClick -> {
                Navigator.showDigitalIdSettings(activity)
                activity.finish()
            }
            Event.ReportFraudMessageCenterClick -> {
                Navigator.showMessageCenter(activity)
                activity.finish()
            }
            // Only changes the state; the dialer opens on a later PhoneNumberClick.
            Event.ReportFraudPhoneClick -> update(model.copy(state = Model.State.ReportingFraudPhoneNumber))
            Event.PhoneNumberClick -> {
                val method = model.method
                // With MessageCenter or None there is no number, and the click does nothing.
                if (method is Model.VerificationFraudReportingMethod.Phone) {
                    Navigator.openDialer(activity, method.phoneNumber)
                }
            }
        }
    }

    private suspend fun answer(accept: Boolean) {
        // PendingVerification is set only by load after a fetch with a non-empty id, so answer
        // always has an id here.
        val id = requestId ?: return
        // The in-between state is shown while the call runs, and it also makes handle ignore
        // further answer clicks.
        update(model.copy(state = if (accept) Model.State.AcceptingVerification else Model.State.DenyingVerification))
        val result: DataResult<DigitalIdVerificationRequestModel> =
            if (accept) digitalIdRepository.acceptVerificationRequest(id) else digitalIdRepository.denyVerificationRequest(id)
        when (result) {
            is DataResult.Success -> update(
                model.copy(state = if (accept) Model.State.AcknowledgingAcceptedVerification else Model.State.AcknowledgingDeniedVerification)
            )
            is DataResult.Error -> when (result.exception.message) {
                // Handled here so the tried answer is kept: "expired" after accept gives
                // ExpiredAccepted, after decline ExpiredDenied. Other codes go to showError, where
                // "expired" always gives the denied variant.
                EXPIRED -> update(
                    model.copy(
                        state = if (accept) Model.State.AcknowledgingExpiredAcceptedVerification else Model.State.AcknowledgingExpiredDeniedVerification
                    )
                )
                else -> showError(result.exception)
            }
        }
    }

    /** The server's error code picks the message; anything else is the generic error. */
    private fun showError(exception: Exception) {
        // For example, message "wrong_user" gives AcknowledgingVerificationError with
        // WrongUserError, and a null message or "timeout" gives GenericError. Any name already
        // loaded is kept by copy.
        update(
            when (exception.message) {
                PRIOR_ACCEPT -> model.copy(state = Model.State.AcknowledgingPriorVerification, error = Model.Error.VerificationError.PriorAcceptError)
                PRIOR_DECLINE -> model.copy(state = Model.State.AcknowledgingPriorVerification, error = Model.Error.VerificationError.PriorDeclineError)
                WRONG_USER -> model.copy(state = Model.State.AcknowledgingVerificationError, error = Model.Error.VerificationError.WrongUserError)
                EXPIRED -> model.copy(state = Model.State.AcknowledgingExpiredDeniedVerification)
                else -> model.copy(state = Model.State.AcknowledgingVerificationError, error = Model.Error.VerificationError.GenericError)
            }
        )
    }

    /**
     * Compared with Exception.message exactly, so case and spacing must match the server's codes.
     */
    private companion object {
        const val PRIOR_ACCEPT = "prior_accept"
        const val PRIOR_DECLINE = "prior_decline"
        const val EXPIRED = "expired"
        const val WRONG_USER = "wrong_user"
    }
}

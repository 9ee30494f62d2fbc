/*
 * Each Event reaches handle, and each handler writes the screen's state as a new Model copied from
 * the current one through update, reading model again after every suspension. The screen state is
 * held in model and in nextPage. Foregrounded runs load, which reads the enrollment status and
 * then the first page. The switch runs enroll or unenroll, and the remaining events open other
 * screens or finish the activity.
 */
package com.nortaria.mobile.common.settings.digitalid

import android.app.Activity
import androidx.core.app.NotificationManagerCompat
import com.nortaria.android.app.configuration.Configuration
import com.nortaria.android.app.configuration.FraudReportingMethod
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.android.presentation.AbstractPresenter
import com.nortaria.android.user.data.UserRepository
import com.nortaria.api.DataResult
import com.nortaria.api.digitalid.DigitalIdRepository
import com.nortaria.api.digitalid.model.DigitalIdVerificationRequestModel

/**
 * Digital ID settings: turns Digital ID on and off, lists past verification requests page by page,
 * and leads to a request's review, the fraud report, the dialer and the contact page. Everything
 * is loaded again each time the screen comes to the foreground.
 */
class DigitalIdSettingsPresenter(
    configuration: Configuration,
    private val digitalIdRepository: DigitalIdRepository,
    userRepository: UserRepository,
    private val activity: Activity
) : AbstractPresenter<DigitalIdSettingsPresenter.Model, DigitalIdSettingsPresenter.Event>() {

    /**
     * The activity is supplied when the presenter is created, and the other constructor arguments
     * come from injection.
     */
    interface Factory {
        fun create(activity: Activity): DigitalIdSettingsPresenter
    }

    data class Model(
        val loadingError: LoadingError,
        val enrollmentModel: EnrollmentModel,
        val activityModel: ActivityModel,
        val areNotificationsEnabled: Boolean
    ) {
        sealed class LoadingError {
            object None : LoadingError()
            object Error : LoadingError()
        }

        data class EnrollmentModel(val state: State, val isEnrolling: Boolean, val error: Error) {
            sealed class State {
                object Loading : State()
                object Enrolled : State()
                object NotEnrolled : State()
            }

            sealed class Error {
                object None : Error()
                object EnrollingError : Error()
                object DisablingError : Error()
            }
        }

        data class ActivityModel(
            val state: State,
            val requests: List<DigitalIdVerificationRequestModel>,
            val fraudReportingMethod: FraudReportingMethod,
            val error: Error,
            val areMoreAvailable: Boolean,
            val phoneNumber: String
        ) {
            abstract class State {
                object Loading : State()
                object Idle : State()
                object ReportingFraud : State()
            }

            sealed class Error {
                object None : Error()
                object LoadingError : Error()
            }
        }
    }

    sealed class Event {
        object UpArrowClick : Event()
        object Foregrounded : Event()
        object EnableSwitchOn : Event()
        object EnableSwitchOff : Event()
        object HelpClick : Event()
        object HelpClose : Event()
        object ContactUsClick : Event()
        object ActivityErrorButtonClick : Event()
        class DidIdActivityReviewClick(val id: String) : Event()
        object ReportFraudButtonClick : Event()
        object LoadMoreClick : Event()
        object DismissReportFraud : Event()
        object PhoneNumberClick : Event()
    }

    /**
     * This value is read once, when the presenter is built. The initial model and reportFraud both
     * use it.
     */
    private val fraudReportingMethod = configuration.fraudReportingMethod

    /** The page asked for by the next "load more". */
    private var nextPage = 0

    /**
     * fraudReportingMethod is initialized before this, since property initializers run in
     * declaration order. The phone number is an empty string unless the method is Phone.
     */
    override val initialModel = Model(
        Model.LoadingError.None,
        Model.EnrollmentModel(Model.EnrollmentModel.State.Loading, false, Model.EnrollmentModel.Error.None),
        Model.ActivityModel(
            Model.ActivityModel.State.Loading,
            emptyList(),
            fraudReportingMethod,
            Model.ActivityModel.Error.None,
            false,
            (fraudReportingMethod as? FraudReportingMethod.Phone)?.phoneNumber ?: ""
        ),
        areNotificationsEnabled()
    )

    override suspend fun handle(event: Event) {
        when (event) {
            Event.Foregrounded -> load()
            Event.EnableSwitchOn -> enroll()
            Event.EnableSwitchOff -> unenroll()
            Event.ActivityErrorButtonClick -> loadRequests(firstPage = true)
            Event.LoadMoreClick -> loadRequests(firstPage = false)
            Event.ReportFraudButtonClick -> reportFraud()
            Event.DismissReportFraud -> {
                // Only a visible report sheet is closed. A dismiss that arrives while requests are
                // loading leaves the Loading state alone.
                if (model.activityModel.state == Model.ActivityModel.State.ReportingFraud) {
                    update(model.copy(activityModel = model.activityModel.copy(state = Model.ActivityModel.State.Idle)))
                }
            }
            // The dialer is opened with the number stored in the model, which is empty unless the
            // method is Phone.
            Event.PhoneNumberClick -> Navigator.openDialer(activity, model.activityModel.phoneNumber)
            is Event.DidIdActivityReviewClick -> Navigator.showDigitalIdVerification(activity, event.id)
            Event.ContactUsClick -> Navigator.launchSupportPage(activity)
            Event.UpArrowClick -> activity.finish()
            // The help sheet is the binder's own.
            Event.HelpClick, Event.HelpClose -> {}
        }
    }

    /**
     * Reads whether notifications are allowed, whether the member is enrolled, and the first page
     * of requests. An enrollment status that can't be read is a loading error for the whole screen.
     */
    private suspend fun load() {
        // The notification setting is read again on each foreground, so a change made in the
        // system settings shows when the user returns.
        update(
            model.copy(
                areNotificationsEnabled = areNotificationsEnabled(),
                activityModel = model.activityModel.copy(state = Model.ActivityModel.State.Loading)
            )
        )
        // If the status can't be read, the enrollment state keeps its previous value (Loading on
        // the first visit) and no requests are loaded.
        when (val enrolled = digitalIdRepository.isEnrolled()) {
            is DataResult.Success -> {
                update(
                    model.copy(
                        loadingError = Model.LoadingError.None,
                        enrollmentModel = model.enrollmentModel.copy(state = enrollmentState(enrolled.data))
                    )
                )
                loadRequests(firstPage = true)
            }
            is DataResult.Error -> update(
                model.copy(
                    loadingError = Model.LoadingError.Error,
                    activityModel = model.activityModel.copy(state = Model.ActivityModel.State.Idle)
                )
            )
        }
    }

    private suspend fun loadRequests(firstPage: Boolean) {
        // For example, the first load asks for page 0 and sets nextPage to 1, and "load more" then
        // asks for page 1 and sets it to 2. A failed request leaves nextPage unchanged.
        val page = if (firstPage) 0 else nextPage
        update(model.copy(activityModel = model.activityModel.copy(state = Model.ActivityModel.State.Loading)))
        // A failure empties the list and hides "load more". The error button then starts again
        // from page 0 and doesn't retry the page that failed.
        when (val result = digitalIdRepository.getVerificationRequests(page)) {
            is DataResult.Success -> {
                nextPage = page + 1
                // The first page replaces the list, and each later page is appended to the
                // requests already shown.
                val requests = if (firstPage) result.data.requests else model.activityModel.requests + result.data.requests
                update(
                    model.copy(
                        activityModel = model.activityModel.copy(
                            state = Model.ActivityModel.State.Idle,
                            requests = requests,
                            error = Model.ActivityModel.Error.None,
                            areMoreAvailable = result.data.areMoreAvailable
                        )
                    )
                )
            }
            is DataResult.Error -> update(
                model.copy(
                    activityModel = model.activityModel.copy(
                        state = Model.ActivityModel.State.Idle,
                        requests = emptyList(),
                        error = Model.ActivityModel.Error.LoadingError,
                        areMoreAvailable = false
                    )
                )
            )
        }
    }

    /** Turning the switch on while already enrolled (the off dialog's cancel) changes nothing. */
    private suspend fun enroll() {
        // Requests are accepted only from NotEnrolled with no call in progress. A tap made while
        // the status is loading, or while a call is pending, is ignored.
        if (model.enrollmentModel.state != Model.EnrollmentModel.State.NotEnrolled || model.enrollmentModel.isEnrolling) {
            return
        }
        update(model.copy(enrollmentModel = model.enrollmentModel.copy(isEnrolling = true, error = Model.EnrollmentModel.Error.None)))
        val result = digitalIdRepository.enroll()
        // A failure, or a success that reports false, counts as not enrolled and shows
        // EnrollingError.
        val enrolled = result is DataResult.Success && result.data
        // The whole enrollment section is replaced, which also clears isEnrolling.
        update(
            model.copy(
                enrollmentModel = Model.EnrollmentModel(
                    enrollmentState(enrolled),
                    false,
                    if (enrolled) Model.EnrollmentModel.Error.None else Model.EnrollmentModel.Error.EnrollingError
                )
            )
        )
    }

    private suspend fun unenroll() {
        if (model.enrollmentModel.state != Model.EnrollmentModel.State.Enrolled || model.enrollmentModel.isEnrolling) {
            return
        }
        update(model.copy(enrollmentModel = model.enrollmentModel.copy(isEnrolling = true, error = Model.EnrollmentModel.Error.None)))
        val result = digitalIdRepository.unenroll()
        // Anything other than a success counts as still enrolled. A success reporting true also
        // means still enrolled, and both cases show DisablingError. Only a success reporting false
        // leaves the member not enrolled.
        val enrolled = result !is DataResult.Success || result.data
        update(
            model.copy(
                enrollmentModel = Model.EnrollmentModel(
                    enrollmentState(enrolled),
                    false,
                    if (enrolled) Model.EnrollmentModel.Error.DisablingError else Model.EnrollmentModel.Error.None
                )
            )
        )
    }

    /** A phone number is shown in the report sheet; the message center is opened directly. */
    private fun reportFraud() {
        // Phone opens the report sheet and MessageCenter navigates away. Any other method does
        // nothing.
        when (fraudReportingMethod) {
            is FraudReportingMethod.Phone ->
                update(model.copy(activityModel = model.activityModel.copy(state = Model.ActivityModel.State.ReportingFraud)))
            is FraudReportingMethod.MessageCenter -> Navigator.showMessageCenter(activity)
            else -> {}
        }
    }

    private fun enrollmentState(enrolled: Boolean): Model.EnrollmentModel.State =
        if (enrolled) Model.EnrollmentModel.State.Enrolled else Model.EnrollmentModel.State.NotEnrolled

    /**
     * This reads the app-level notification setting through NotificationManagerCompat.
     */
    private fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(activity).areNotificationsEnabled()
}

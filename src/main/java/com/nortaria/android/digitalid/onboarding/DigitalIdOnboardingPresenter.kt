/*
 * Moves through Model.State. handle matches each event against the current state and ignores
 * events that don't fit. enroll and openNotificationSettings set the states that wait on the
 * repository or on the settings screen, and Foregrounded reads the notification permission again
 * on return. All screen effects (the result, finish and the settings intent) go through the
 * activity passed in.
 */
package com.nortaria.android.digitalid.onboarding

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.nortaria.android.presentation.AbstractPresenter
import com.nortaria.android.user.data.UserRepository
import com.nortaria.api.DataResult
import com.nortaria.api.digitalid.DigitalIdRepository

/**
 * Offers Digital ID: enrolls the member, then, when notifications are off, offers to turn them on
 * in the system settings and checks again when the screen comes back. Dismissing or "remind me"
 * closes the screen; it answers RESULT_OK once the member is enrolled.
 */
class DigitalIdOnboardingPresenter(
    private val digitalIdRepository: DigitalIdRepository,
    userRepository: UserRepository,
    private val activity: Activity
) : AbstractPresenter<DigitalIdOnboardingPresenter.Model, DigitalIdOnboardingPresenter.Event>() {

    /**
     * The activity is given at creation because the presenter finishes it, sets its result and
     * starts the settings screen from it.
     */
    interface Factory {
        fun create(activity: Activity): DigitalIdOnboardingPresenter
    }

    data class Model(val state: State) {
        enum class State {
            OfferingDigitalId,
            EnablingDigitalId,
            OfferingNotifications,
            EnablingNotifications,
            OfferingNotificationsAgain,
            EnablingNotificationsAgain,
            AcknowledgingSuccess,
            AcknowledgingDigitalIdError
        }
    }

    sealed class Event {
        object DismissClick : Event()
        object EnableNotificationsClick : Event()
        object EnrollClick : Event()
        object Foregrounded : Event()
        object RemindMeClick : Event()
    }

    override val initialModel = Model(Model.State.OfferingDigitalId)

    override suspend fun handle(event: Event) {
        when (event) {
            // The click is ignored outside the offer, so taps during EnablingDigitalId cannot
            // start a second enrollment.
            Event.EnrollClick -> if (model.state == Model.State.OfferingDigitalId) enroll()
            Event.EnableNotificationsClick -> when (model.state) {
                Model.State.OfferingNotifications -> openNotificationSettings(Model.State.EnablingNotifications)
                Model.State.OfferingNotificationsAgain -> openNotificationSettings(Model.State.EnablingNotificationsAgain)
                else -> {}
            }
            Event.Foregrounded -> when (model.state) {
                // For example, if notifications are still off after returning from settings,
                // EnablingNotifications becomes OfferingNotificationsAgain; if they are on, it
                // becomes AcknowledgingSuccess.
                Model.State.EnablingNotifications, Model.State.EnablingNotificationsAgain -> update(
                    Model(if (areNotificationsEnabled()) Model.State.AcknowledgingSuccess else Model.State.OfferingNotificationsAgain)
                )
                // This covers notifications turned on elsewhere while the offer is showing; if
                // they are still off, the state stays as it is.
                Model.State.OfferingNotifications, Model.State.OfferingNotificationsAgain -> {
                    if (areNotificationsEnabled()) update(Model(Model.State.AcknowledgingSuccess))
                }
                else -> {}
            }
            // Finishes the screen in any state; a RESULT_OK set by a successful enrollment stays
            // with it.
            Event.DismissClick, Event.RemindMeClick -> activity.finish()
        }
    }

    private suspend fun enroll() {
        update(Model(Model.State.EnablingDigitalId))
        val result = digitalIdRepository.enroll()
        // Only a Success whose data is true counts. A Success with false and any failure both go
        // to the error state.
        if (result is DataResult.Success && result.data) {
            // The result is set at once, so the caller sees RESULT_OK even if the member then
            // dismisses the notification offer.
            activity.setResult(Activity.RESULT_OK)
            update(Model(if (areNotificationsEnabled()) Model.State.AcknowledgingSuccess else Model.State.OfferingNotifications))
        } else {
            update(Model(Model.State.AcknowledgingDigitalIdError))
        }
    }

    /** The answer is read when the screen comes back to the foreground. */
    private fun openNotificationSettings(waitingState: Model.State) {
        // The state is set before leaving for settings, so the Foregrounded event on return knows
        // to read the permission again.
        update(Model(waitingState))
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }

    private fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(activity).areNotificationsEnabled()
}

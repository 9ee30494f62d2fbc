/*
 * Turns each presenter Model into updates on the Digital ID onboarding screen, and turns button
 * clicks, back presses and returns to the foreground into presenter Events through send. render
 * switches on model.state. For states reached by a transition, it compares previousModel's state
 * to choose which hero animation clip to load and play, so one target state can animate
 * differently depending on where it came from. Heading and body changes go through two helpers
 * that hand enter and exit animator resources to the setText extension. Strings are formatted with
 * two names read once from the root view's resources. States that offer choices rebind the button
 * listeners on each render, so a click always maps to the latest such state.
 */
package com.nortaria.android.digitalid.onboarding

import android.view.View
import android.view.ViewTreeObserver
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingPresenter.Event
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingPresenter.Event.DismissClick
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingPresenter.Event.EnableNotificationsClick
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingPresenter.Event.EnrollClick
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingPresenter.Event.Foregrounded
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingPresenter.Event.RemindMeClick
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingPresenter.Model
import com.nortaria.android.presentation.AbstractUiBinder
import com.nortaria.android.util.ViewOwner
import com.nortaria.android.util.setText
import com.nortaria.mobile.orb.databinding.DigitalIdOnboardingActivityBinding

/**
 * Renders and processes events from DigitalIdOnboardingActivity.
 *
 * @see DigitalIdOnboardingActivity
 * @see DigitalIdOnboardingPresenter
 * @see DigitalIdOnboardingPresenter.Model
 */
public class DigitalIdOnboardingUiBinder(
    private val binding: DigitalIdOnboardingActivityBinding,
    private val viewOwner: ViewOwner
) : AbstractUiBinder<Model, Event>() {
    /**
     * Every getString call in render and in the field initialisers below reads from these
     * resources.
     */
    private val resources = binding.root.resources
    /**
     * Resolved once at construction and reused as a format argument by most of the heading and
     * body strings.
     */
    private val digitalIdName = resources.getString(com.nymeocu.nymeocu.R.string.digital_id_name)
    private val fiName = resources.getString(net.easysol.dsb.R.string.app_name)

    /**
     * Registered once for the binder's lifetime, not per render, so a back press always sends
     * DismissClick, just as the dismiss buttons do.
     */
    init {
        viewOwner.setOnForegroundedListener { send(Foregrounded) }
        viewOwner.setOnBackPressedListener { send(DismissClick) }
    }

    /**
     * On the first render previousModel is null, so every previousModel?.state comparison is false
     * and no transition clip plays. For example, a first model in OfferingNotificationsAgain shows
     * only its texts and buttons.
     */
    override fun render(
        model: Model,
        previousModel: Model?
    ) {
        when (model.state) {
            Model.State.OfferingDigitalId -> {
                // The clip and intro texts wait until viewOwner reports that the enter animation
                // has finished, while the buttons below are set at once. The clip is only loaded
                // here, with no playAnimation call.
                viewOwner.setOnEnterAnimationComplete {
                    binding.heroAnimation.setAnimation(com.nymeocu.nymeocu.R.raw.digital_id_onboarding_intro)

                    setHeadingText(
                        resources.getString(
                            com.nymeocu.nymeocu.R.string.digital_id_onboarding_intro_heading,
                            digitalIdName
                        )
                    )
                    setBodyText(
                        resources.getString(
                            com.nymeocu.nymeocu.R.string.digital_id_onboarding_intro_body,
                            digitalIdName,
                            fiName
                        )
                    )
                }

                // The loading text set next is what the button shows while a later
                // EnablingDigitalId render has setLoading(true) active.
                binding.primaryButton.setText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_intro_enable
                    )
                )
                binding.primaryButton.setLoadingText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_intro_enabling
                    )
                )
                binding.primaryButton.setOnClickListener { send(EnrollClick) }

                binding.secondaryButton.setText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_intro_remind_me
                    )
                )
                binding.secondaryButton.setOnClickListener { send(RemindMeClick) }
            }

            // Only switches the primary button into loading. The texts and listeners stay as the
            // previous render left them.
            Model.State.EnablingDigitalId -> {
                binding.primaryButton.setLoading(true)
            }

            Model.State.OfferingNotifications -> {
                // The notifications clip plays only when this state directly follows
                // OfferingDigitalId. Coming from any other state, such as EnablingDigitalId, the
                // current clip stays.
                if (previousModel?.state == Model.State.OfferingDigitalId) {
                    binding.heroAnimation.setAnimation(
                        com.nymeocu.nymeocu.R.raw.digital_id_onboarding_intro_to_notifications
                    )
                    binding.heroAnimation.playAnimation()
                }

                setHeadingText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_notifications_heading
                    )
                )
                setBodyText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_notifications_body,
                        digitalIdName,
                        fiName
                    )
                )

                // Loading and visibility are reset explicitly because AcknowledgingSuccess hides
                // the primary button, and both success and error states may precede this render.
                binding.primaryButton.setLoading(false)
                binding.primaryButton.visibility = View.VISIBLE
                binding.primaryButton.setText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_notifications_enable
                    )
                )
                binding.primaryButton.setLoadingText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_notifications_enabling
                    )
                )
                binding.primaryButton.setOnClickListener { send(EnableNotificationsClick) }

                // AcknowledgingDigitalIdError hides the secondary button, so it is shown again
                // here before being rebound to DismissClick.
                binding.secondaryButton.visibility = View.VISIBLE
                binding.secondaryButton.setText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_notifications_cancel
                    )
                )
                binding.secondaryButton.setOnClickListener { send(DismissClick) }
            }

            // The first and repeated notification attempts share the same loading behaviour. Which
            // one was active decides the success clip chosen later.
            Model.State.EnablingNotifications, Model.State.EnablingNotificationsAgain -> {
                binding.primaryButton.setLoading(true)
            }

            Model.State.AcknowledgingSuccess -> {
                // The clip depends on the previous state. EnablingDigitalId plays
                // intro_to_success, EnablingNotifications plays notifications_to_success, and
                // EnablingNotificationsAgain plays error_to_success. Any other previous state, or
                // null, leaves the hero untouched.
                if (previousModel?.state == Model.State.EnablingDigitalId) {
                    binding.heroAnimation.setAnimation(
                        com.nymeocu.nymeocu.R.raw.digital_id_onboarding_intro_to_success
                    )
                    binding.heroAnimation.playAnimation()
                } else if (previousModel?.state == Model.State.EnablingNotifications) {
                    binding.heroAnimation.setAnimation(
                        com.nymeocu.nymeocu.R.raw.digital_id_onboarding_notifications_to_success
                    )
                    binding.heroAnimation.playAnimation()
                } else if (previousModel?.state == Model.State.EnablingNotificationsAgain) {
                    binding.heroAnimation.setAnimation(
                        com.nymeocu.nymeocu.R.raw.digital_id_onboarding_error_to_success
                    )
                    binding.heroAnimation.playAnimation()
                }

                setHeadingText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_success_heading,
                        digitalIdName
                    )
                )
                setBodyText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_success_body,
                        digitalIdName,
                        fiName
                    )
                )

                binding.primaryButton.setLoading(false)
                // The primary button is hidden, leaving the secondary button as the only action.
                // Its visibility is not set here, so it stays as the prior render left it.
                binding.primaryButton.visibility = View.GONE
                binding.secondaryButton.setText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_success_ack
                    )
                )
                binding.secondaryButton.setOnClickListener { send(DismissClick) }
            }

            Model.State.AcknowledgingDigitalIdError -> {
                // A failed enrollment from either enabling step lands here. The clip is chosen by
                // origin as in the success branch, and other origins play nothing.
                if (previousModel?.state == Model.State.EnablingDigitalId) {
                    binding.heroAnimation.setAnimation(
                        com.nymeocu.nymeocu.R.raw.digital_id_onboarding_intro_to_error
                    )
                    binding.heroAnimation.playAnimation()
                } else if (previousModel?.state == Model.State.EnablingNotifications) {
                    binding.heroAnimation.setAnimation(
                        com.nymeocu.nymeocu.R.raw.digital_id_onboarding_notifications_to_error
                    )
                    binding.heroAnimation.playAnimation()
                }

                setHeadingText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_error_enrollment_heading
                    )
                )
                setBodyText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_error_enrollment_body
                    )
                )

                // The primary button is reused for the remind-me action and stops loading. The
                // secondary button is hidden, so RemindMeClick is the only button action left.
                binding.primaryButton.setLoading(false)
                binding.primaryButton.setText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_error_enrollment_remind_me
                    )
                )
                binding.primaryButton.setOnClickListener { send(RemindMeClick) }
                binding.secondaryButton.visibility = View.GONE
            }

            Model.State.OfferingNotificationsAgain -> {
                // Both direct failure from EnablingNotifications and arrival from
                // OfferingNotifications use the notifications_to_error clip. Unlike the other
                // transitions, playback is deferred to a layout listener.
                if (previousModel?.state == Model.State.EnablingNotifications ||
                    previousModel?.state == Model.State.OfferingNotifications
                ) {
                    binding.heroAnimation.setAnimation(
                        com.nymeocu.nymeocu.R.raw.digital_id_onboarding_notifications_to_error
                    )
                    // play the animation once the next layout pass has completed
                    binding.heroAnimation.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            // The listener removes itself before playing, so it fires once.
                            // Without the removal, every later layout pass of the hero view would
                            // restart the clip.
                            override fun onGlobalLayout() {
                                binding.heroAnimation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                binding.heroAnimation.playAnimation()
                            }
                        }
                    )
                }

                setHeadingText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_notifications_again_heading
                    )
                )
                setBodyText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_notifications_again_body,
                        digitalIdName
                    )
                )
                // This branch sets no button visibility. It relies on an earlier
                // OfferingNotifications render having made both buttons visible.
                binding.primaryButton.setLoading(false)
                binding.primaryButton.setText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_notifications_again_enable
                    )
                )
                binding.primaryButton.setLoadingText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_notifications_again_enabling
                    )
                )
                // The primary button sends the same EnableNotificationsClick as the first offer.
                // The presenter is what moves the state to EnablingNotificationsAgain instead of
                // EnablingNotifications.
                binding.primaryButton.setOnClickListener { send(EnableNotificationsClick) }
                binding.secondaryButton.setText(
                    resources.getString(
                        com.nymeocu.nymeocu.R.string.digital_id_onboarding_notifications_again_cancel,
                        digitalIdName
                    )
                )
                // The secondary button dismisses, matching the back press listener registered in
                // init.
                binding.secondaryButton.setOnClickListener { send(DismissClick) }
            }
        }
    }

    /**
     * Passes enter and exit animator resource ids with the new heading text. The heading uses the
     * tiny fade pair, while the body helper below uses the small pair.
     */
    private fun setHeadingText(text: CharSequence) =
        binding.heading.setText(
            text,
            com.nymeocu.nymeocu.R.animator.fade_in_from_right_tiny,
            com.nymeocu.nymeocu.R.animator.fade_out_to_left_tiny
        )

    /**
     * Same pattern as setHeadingText, applied to the body view with its own animator pair, so both
     * text regions change together on each state render.
     */
    private fun setBodyText(text: CharSequence) =
        binding.body.setText(
            text,
            com.nymeocu.nymeocu.R.animator.fade_in_from_right_small,
            com.nymeocu.nymeocu.R.animator.fade_out_to_left_small
        )
}

/*
 * Turns each presenter Model into the look of a digital ID verification screen and sends presenter
 * Events back from button and link taps. render works in two passes. The first pass switches
 * between the loading view and the title/body message. The second pass picks one show method by
 * state, and that method sets the status animation, the faded title and body text, which buttons
 * show, their labels and their click listeners. Listeners are set again on each render, so the
 * most recent state decides what a button sends. Phone-number messages get a tappable span from
 * generatePhoneNumberSpannable, which is used both inline and in a report-fraud bottom sheet.
 */
package com.nortaria.android.digitalid.verification

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.nortaria.android.digitalid.verification.DigitalIdVerificationPresenter.Event
import com.nortaria.android.digitalid.verification.DigitalIdVerificationPresenter.Model
import com.nortaria.android.presentation.AbstractUiBinder
import com.nortaria.android.util.setText
import com.nortaria.iris.bottomsheet.IrisBottomSheetDialog
import com.nortaria.mobile.orb.databinding.DigitalIdReportFraudFragmentBinding
import com.nortaria.mobile.orb.databinding.DigitalIdVerificationFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nymeocu.nymeocu.R

import java.util.NoSuchElementException

/**
 * Binds to the verification fragment's views and to the frame of the bottom sheet that hosts them;
 * only the init block uses bottomSheetLayout.
 */
class DigitalIdVerificationUiBinder(
    private val binding: DigitalIdVerificationFragmentBinding,
    private val bottomSheetLayout: FrameLayout
) : AbstractUiBinder<Model, Event>() {

    /**
     * Taken from the root view, this serves every string lookup in render and the show methods.
     */
    private val resources: Resources = binding.root.resources

    /**
     * Read once at construction and passed as the second format argument of the pending body,
     * after the user's name.
     */
    private val fiName: String = resources.getString(net.easysol.dsb.R.string.app_name)

    init {
        // Expands the host sheet once when the binder is built; render never changes this sheet's
        // state after that.
        BottomSheetBehavior.from(bottomSheetLayout).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * First pass: LoadingVerification shows the logo and animation and hides the message and
     * buttons. Every other state shows the message, and the second pass decides the buttons.
     * LoadingVerification has no branch below, so only this pass applies to it.
     */
    override fun render(model: Model, previousModel: Model?) {
        when (model.state) {
            is Model.State.LoadingVerification -> {
                showLoading()
                hideMessage()
                hideButtons()
            }
            else -> {
                hideLoading()
                showMessage()
            }
        }

        // The show methods run after the first pass, so showPending, showAccepting and showDenying
        // turn the logo and loading animation back on after it hid them.
        when (model.state) {
            is Model.State.PendingVerification -> showPending(model.name)
            is Model.State.AcceptingVerification -> showAccepting()
            is Model.State.DenyingVerification -> showDenying()
            is Model.State.AcknowledgingAcceptedVerification -> showAccepted()
            is Model.State.AcknowledgingDeniedVerification -> {
                // Message center gets a report button and phone gets a tappable number. Any other
                // method value shows the declined text with no buttons.
                when (val method = model.method) {
                    is Model.VerificationFraudReportingMethod.MessageCenter -> showDeniedWithMessageCenter()
                    is Model.VerificationFraudReportingMethod.Phone -> showDeniedWithPhoneNumber(method.phoneNumber)
                    else -> showDeniedDefault()
                }
            }
            is Model.State.AcknowledgingPriorVerification -> {
                // Only the two prior-response errors draw anything. Any other error leaves the
                // title, body and icon from the earlier render in place.
                when (model.error) {
                    Model.Error.VerificationError.PriorAcceptError -> showPriorAccepted()
                    Model.Error.VerificationError.PriorDeclineError -> showPriorDeclined()
                    else -> {}
                }
            }
            is Model.State.AcknowledgingExpiredAcceptedVerification -> showExpiredAccepted()
            is Model.State.AcknowledgingExpiredDeniedVerification -> {
                // Message center and phone share one layout here; only the Event sent by the
                // secondary button differs.
                when (model.method) {
                    is Model.VerificationFraudReportingMethod.MessageCenter -> {
                        showExpiredDeniedState(Event.ReportFraudMessageCenterClick)
                    }
                    is Model.VerificationFraudReportingMethod.Phone -> {
                        showExpiredDeniedState(Event.ReportFraudPhoneClick)
                    }
                    else -> {
                        showExpiredDeniedDefault()
                    }
                }
            }
            is Model.State.ReportingFraudPhoneNumber -> showReportFraud(model.method)
            is Model.State.AcknowledgingVerificationError -> {
                // As with prior errors, an unmatched error draws nothing in this pass.
                when (model.error) {
                    Model.Error.VerificationError.WrongUserError -> showWrongUserError()
                    Model.Error.VerificationError.GenericError -> showError()
                    else -> {}
                }
            }
        }
    }

    private fun showLoading() {
        binding.logo.visibility = VISIBLE
        binding.loadingAnimation.visibility = VISIBLE
    }

    private fun hideLoading() {
        binding.logo.visibility = INVISIBLE
        binding.loadingAnimation.visibility = INVISIBLE
    }

    private fun showMessage() {
        binding.verificationTitle.visibility = VISIBLE
        binding.verificationBody.visibility = VISIBLE
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the views keep their space and the layout does
     * not shift between states.
     */
    private fun hideMessage() {
        binding.verificationTitle.visibility = INVISIBLE
        binding.verificationBody.visibility = INVISIBLE
    }

    private fun showButtons() {
        binding.primaryButton.visibility = VISIBLE
        binding.secondaryButton.visibility = VISIBLE
    }

    private fun hideButtons() {
        binding.primaryButton.visibility = INVISIBLE
        binding.secondaryButton.visibility = INVISIBLE
    }

    /**
     * Each icon helper swaps the raw animation resource and restarts playback, so rendering the
     * same state again replays the animation.
     */
    private fun showErrorIcon() {
        binding.statusIconAnimation.visibility = VISIBLE
        binding.statusIconAnimation.setAnimation(R.raw.digital_id_verification_confirmation_error)
        binding.statusIconAnimation.playAnimation()
    }

    private fun showTimedOutIcon() {
        binding.statusIconAnimation.visibility = VISIBLE
        binding.statusIconAnimation.setAnimation(R.raw.digital_id_verification_confirmation_expired)
        binding.statusIconAnimation.playAnimation()
    }

    private fun showVerifiedIcon() {
        binding.statusIconAnimation.visibility = VISIBLE
        binding.statusIconAnimation.setAnimation(R.raw.digital_id_verification_confirmation_success)
        binding.statusIconAnimation.playAnimation()
    }

    /**
     * The body is formatted with the user's name first and the app name second. The loading labels
     * set here appear later, when showAccepting or showDenying puts a button into its loading
     * mode.
     */
    private fun showPending(name: String) {
        showLoading()
        showButtons()

        setTitleText(resources.getString(R.string.digital_id_verify_identity))
        setBodyText(
            resources.getString(
                R.string.digital_id_pending_verification_body,
                name,
                fiName
            )
        )

        binding.primaryButton.text = resources.getString(R.string.digital_id_verify)
        binding.primaryButton.setLoadingText(resources.getString(R.string.digital_id_verifying))
        binding.secondaryButton.text = resources.getString(R.string.digital_id_decline)
        binding.secondaryButton.setLoadingText(resources.getString(R.string.digital_id_declining))

        binding.primaryButton.setOnClickListener { send(Event.VerifyClick) }
        binding.secondaryButton.setOnClickListener { send(Event.DeclineClick) }
    }

    /**
     * Labels and listeners stay as showPending left them; only the primary button's loading flag
     * changes.
     */
    private fun showAccepting() {
        showLoading()
        binding.primaryButton.setLoading(true)
    }

    private fun showDenying() {
        showLoading()
        binding.secondaryButton.setLoading(true)
    }

    /**
     * The secondary button becomes the only visible action. Its loading flag is cleared before it
     * gets a new label and a new listener.
     */
    private fun showAccepted() {
        showVerifiedIcon()
        showButtons()
        binding.primaryButton.visibility = INVISIBLE
        binding.secondaryButton.visibility = VISIBLE
        binding.secondaryButton.setLoading(false)

        setTitleText(resources.getString(R.string.digital_id_verification_status_verified))
        setBodyText(resources.getString(R.string.digital_id_verified_body))
        binding.secondaryButton.text =
            resources.getString(R.string.digital_id_view_recent_verification_requests)

        binding.secondaryButton.setOnClickListener { send(Event.ViewRecentRequestsClick) }
    }

    private fun showDeniedDefault() {
        showErrorIcon()
        hideButtons()
        setTitleText(resources.getString(R.string.digital_id_verification_status_declined))
        setBodyText(
            resources.getString(R.string.digital_id_default_report_fraud_body)
        )
    }

    /**
     * The secondary button is GONE here rather than INVISIBLE, so its space is removed and the
     * report button stands alone.
     */
    private fun showDeniedWithMessageCenter() {
        showErrorIcon()
        showButtons()
        binding.primaryButton.visibility = VISIBLE
        binding.primaryButton.setLoading(false)
        binding.secondaryButton.visibility = GONE

        setTitleText(resources.getString(R.string.digital_id_verification_status_declined))
        setBodyText(
            resources.getString(R.string.digital_id_declined_body_message_center)
        )

        binding.primaryButton.text = resources.getString(R.string.digital_id_report_fraud)

        binding.primaryButton.setOnClickListener { send(Event.ReportFraudMessageCenterClick) }
    }

    private fun showDeniedWithPhoneNumber(phoneNumber: String) {
        showErrorIcon()
        // Both buttons are hidden; the tappable number in the body is the only action.
        hideButtons()

        setTitleText(resources.getString(R.string.digital_id_verification_status_declined))

        val message = resources.getString(R.string.digital_id_declined_body_phone_number, phoneNumber)
        val spannableMessage = generatePhoneNumberSpannable(message) { send(Event.PhoneNumberClick) }

        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
        binding.verificationBody.movementMethod = LinkMovementMethod.getInstance()

        setBodyText(spannableMessage)
    }

    /**
     * The span starts at the first character that is a digit or '(' and ends before the final
     * character, which is left out. For "Call 12 34." (lastIndex 10), the span covers indices 5 to
     * 9, "12 34", and leaves the trailing period plain. If the message has no such character,
     * first throws, and the plain text comes back with no span.
     */
    private fun generatePhoneNumberSpannable(message: String, onSpanClick: () -> Unit): Spannable {
        val phoneNumberStart = try {
            val firstNumber = message.first { it.isDigit() || it == '(' }
            // indexOf returns the first occurrence of that character, which is the same position
            // first stopped at.
            message.indexOf(firstNumber)
        } catch (_: NoSuchElementException) {
            return SpannableString(message)
        }

        val phoneNumberEnd = message.lastIndex
        val spannableString = SpannableString(message)

        val clickableSpan = object: ClickableSpan() {
            // Draws the link in the accessible affordance color with no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(binding.root.context, R.color.affordance_accessible)
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                onSpanClick()
            }
        }

        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins it, but text inserted
        // at its end does not.
        spannableString.setSpan(clickableSpan, phoneNumberStart, phoneNumberEnd, SPAN_INCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    private fun showPriorAccepted() {
        showErrorIcon()
        hideButtons()
        setTitleText(resources.getString(R.string.digital_id_error))
        setBodyText(resources.getString(R.string.digital_id_error_prior_accept))
    }

    private fun showPriorDeclined() {
        showErrorIcon()
        hideButtons()
        setTitleText(resources.getString(R.string.digital_id_error))
        setBodyText(resources.getString(R.string.digital_id_error_prior_decline))
    }

    private fun showExpiredAccepted() {
        showTimedOutIcon()
        hideButtons()
        setTitleText(resources.getString(R.string.digital_id_verification_expired))
        setBodyText(resources.getString(R.string.digital_id_time_out_accepted))
    }

    /**
     * The event argument is the only thing that differs between the two callers; it is bound to
     * the secondary button.
     */
    private fun showExpiredDeniedState(event: Event) {
        showTimedOutIcon()
        showButtons()
        binding.secondaryButton.visibility = VISIBLE
        binding.secondaryButton.setLoading(false)
        binding.primaryButton.visibility = INVISIBLE

        setTitleText(resources.getString(R.string.digital_id_verification_expired))
        setBodyText(resources.getString(R.string.digital_id_time_out_declined))
        binding.secondaryButton.text =
            resources.getString(R.string.digital_id_i_didnt_initiate_this_request)

        binding.secondaryButton.setOnClickListener { send(event) }
    }

    private fun showExpiredDeniedDefault() {
        showTimedOutIcon()
        hideButtons()
        setTitleText(resources.getString(R.string.digital_id_verification_expired))
        setBodyText(resources.getString(R.string.digital_id_time_out_declined))
    }

    /**
     * A new sheet is inflated and shown on every render of this state. It is not kept in a field,
     * so this binder dismisses it only when the number is tapped.
     */
    private fun showReportFraud(method: Model.VerificationFraudReportingMethod) {
        // Only the phone reporting method opens the report fraud sheet
        if (method !is Model.VerificationFraudReportingMethod.Phone) return

        // The secondary button is rebound here even though this method does not change its
        // visibility or label.
        binding.secondaryButton.setOnClickListener { send(Event.ReportFraudPhoneClick) }
        val reportFraudBinding = DigitalIdReportFraudFragmentBinding.inflate(
            LayoutInflater.from(binding.root.context)
        )
        val bottomSheet = IrisBottomSheetDialog(reportFraudBinding.root.context)
        bottomSheet.setContentView(reportFraudBinding.root)

        val message = resources.getString(R.string.digital_id_declined_body_phone_number, method.phoneNumber)
        // The sheet is dismissed before the event is sent, so the sheet is closed before the
        // presenter handles the tap.
        val spannableMessage = generatePhoneNumberSpannable(message) {
            bottomSheet.dismiss()
            send(Event.PhoneNumberClick)
        }

        reportFraudBinding.reportFraudBody.movementMethod = LinkMovementMethod.getInstance()
        reportFraudBinding.reportFraudBody.text = spannableMessage

        // The dialog's own sheet frame is looked up by id and forced to expanded before show, so
        // the sheet opens fully rather than at its collapsed height.
        val bottomSheetBehavior = BottomSheetBehavior.from(
            bottomSheet.findViewById<View>(com.nortaria.api.R.id.design_bottom_sheet) as FrameLayout
        )
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheet.show()
    }

    private fun showWrongUserError() {
        showErrorIcon()
        hideButtons()
        setTitleText(resources.getString(R.string.digital_id_error))
        setBodyText(resources.getString(R.string.digital_id_error_wrong_account))
    }

    private fun showError() {
        showErrorIcon()
        hideButtons()
        setTitleText(resources.getString(R.string.digital_id_something_went_wrong))
        setBodyText(resources.getString(R.string.digital_id_error_generic))
    }

    /**
     * Uses the shared setText extension with enter and exit animators; the title uses the tiny
     * variants.
     */
    private fun setTitleText(text: CharSequence) {
        binding.verificationTitle.setText(
            text,
            R.animator.fade_in_from_right_tiny,
            R.animator.fade_out_to_left_tiny
        )
    }

    /**
     * The body uses the small animator variants. Because it takes a CharSequence, the phone-number
     * spans are kept.
     */
    private fun setBodyText(text: CharSequence) {
        binding.verificationBody.setText(
            text,
            R.animator.fade_in_from_right_small,
            R.animator.fade_out_to_left_small
        )
    }
}

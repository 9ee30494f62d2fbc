/*
 * Drives the digital ID settings screen: it turns presenter models into view state and turns user
 * actions into presenter events sent through send. All rows live in one RecyclerView backed by a
 * ConcatAdapter of single-purpose adapters; setupAdapters installs their bind callbacks once, and
 * render later toggles and refreshes them. Those callbacks read the binder's fields and the
 * adapters' current data at bind time, so render must set data before calling
 * notifyDataSetChanged. Full-screen loading and error containers sit outside the list and replace
 * it when shown. Confirmation dialogs and bottom sheets are built on demand by listener classes
 * that hold a reference back to the binder so they can send events.
 */
package com.nortaria.mobile.common.settings.digitalid

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.nortaria.android.presentation.AbstractUiBinder
import com.nortaria.api.digitalid.model.DigitalIdVerificationRequestModel
import com.nortaria.api.digitalid.model.DigitalIdVerificationStatusModel
import com.nortaria.android.app.configuration.FraudReportingMethod
import com.nortaria.iris.bottomsheet.IrisBottomSheetDialog
import com.nortaria.iris.notification.Notification
import com.nortaria.iris.textview.IrisTextView
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.orb.databinding.DigitalIdReportFraudFragmentBinding
import com.nortaria.mobile.orb.databinding.DigitalIdSettingsActivityBinding
import com.nortaria.mobile.orb.databinding.DigitalIdSettingsActivityItemBinding
import com.nortaria.mobile.orb.databinding.DigitalIdSettingsEnableSwitchItemBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nymeocu.nymeocu.R

import java.util.Locale
import java.util.NoSuchElementException

import org.threeten.bp.format.DateTimeFormatter

/**
 * Binds one settings screen; context is used for dialogs, intents and window tinting, and
 * lifecycleOwner is observed for resume events until it is destroyed.
 */
class DigitalIdSettingsUiBinder(
    private val binding: DigitalIdSettingsActivityBinding,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : AbstractUiBinder<DigitalIdSettingsPresenter.Model, DigitalIdSettingsPresenter.Event>() {

    private val resources = binding.root.resources
    /**
     * Resolved once and substituted into nearly every formatted string below, so all labels use
     * the same product name.
     */
    private val digitalIdName = resources.getString(R.string.digital_id_name)
    private val switchAdapter: DigitalIdSettingsEnableSwitchAdapter
    private val enableErrorAdapter: InlineErrorLightNotificationAdapter
    private val disabledDigitalIdCautionAdapter: InlineCautionLightNotificationAdapter
    private val pushNotEnabledErrorAdapter: InlineErrorLightNotificationAdapter
    private val activityAdapter: DigitalIdSettingsPreviousActivityAdapter
    private val activityHeaderAdapter: DigitalIdSettingsActivityHeaderAdapter
    private val activityErrorAdapter: InlineErrorLightNotificationAdapter
    private val activityEmptyViewAdapter: DigitalIdSettingsActivityEmptyViewAdapter
    private val loadMoreAdapter: DigitalIdSettingsActivityLoadMoreAdapter
    private val activityLoadingAdapter: DigitalIdSettingsActivityLoadingAdapter
    /**
     * Mutable because init replaces an empty or null value with a fallback; bind callbacks read it
     * lazily, so they always see the final value.
     */
    private var fiName = DrawerUtils.getBankName()

    init {
        switchAdapter = DigitalIdSettingsEnableSwitchAdapter(binding.root.context)
        enableErrorAdapter = InlineErrorLightNotificationAdapter()
        disabledDigitalIdCautionAdapter = InlineCautionLightNotificationAdapter()
        pushNotEnabledErrorAdapter = InlineErrorLightNotificationAdapter()
        activityAdapter = DigitalIdSettingsPreviousActivityAdapter()
        activityHeaderAdapter = DigitalIdSettingsActivityHeaderAdapter()
        activityErrorAdapter = InlineErrorLightNotificationAdapter()
        activityEmptyViewAdapter = DigitalIdSettingsActivityEmptyViewAdapter()
        loadMoreAdapter = DigitalIdSettingsActivityLoadMoreAdapter()
        activityLoadingAdapter = DigitalIdSettingsActivityLoadingAdapter()

        // The custom toolbar background and status bar color apply only when the resource flag is
        // set and the context is an Activity, because the status bar color is set on the
        // Activity's window.
        if (resources.getBoolean(R.bool.has_toolbar_background_image)) {
            val possibleActivity: Activity? = context as? Activity
            if (possibleActivity != null) {
                val customToolbarBackground = ContextCompat.getDrawable(
                    context,
                    R.drawable.logo_toolbar
                )
                binding.digitalIdSettingsToolbar.background = customToolbarBackground
                val window = possibleActivity.window
                window.statusBarColor = ContextCompat.getColor(context, R.color.customStatusBarBackground)
            }
        }

        // The toolbar's navigation icon only reports the tap; leaving the screen is left to
        // whoever handles UpArrowClick.
        binding.digitalIdSettingsToolbar.setNavigationOnClickListener {
            send(DigitalIdSettingsPresenter.Event.UpArrowClick)
        }

        // Each ON_RESUME sends Foregrounded, so the presenter hears about every return to the
        // foreground, including the first resume.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                send(DigitalIdSettingsPresenter.Event.Foregrounded)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // The observer removes itself on destroy so the lifecycle no longer refers to this
                // binder.
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })

        // Bind callbacks are installed before the ConcatAdapter is attached, so the very first
        // bind of every row already has its listener.
        setupAdapters()

        // The argument order is the on-screen order, top to bottom: switch, enrollment error,
        // caution, push warning, activity header, activity error, empty view, activity rows, load
        // more button, loading row.
        val concatAdapter = ConcatAdapter(
            switchAdapter,
            enableErrorAdapter,
            disabledDigitalIdCautionAdapter,
            pushNotEnabledErrorAdapter,
            activityHeaderAdapter,
            activityErrorAdapter,
            activityEmptyViewAdapter,
            activityAdapter,
            loadMoreAdapter,
            activityLoadingAdapter
        )
        binding.digitalIdSettingsRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.digitalIdSettingsRecyclerView.adapter = concatAdapter

        if (fiName.isNullOrEmpty()) {
            // Fall back to a generic institution name when none is configured
            fiName = resources.getString(R.string.quick_bill_pay_payment_methods_error_missing_fi_name)
        }
        // Built once here, after the fiName fallback, because this text is never rebuilt in
        // render.
        binding.digitalIdSettingsStatusErrorMsg.text = binding.root.resources.getString(
            R.string.digital_id_settings_status_error_msg,
            digitalIdName,
            fiName
        )
        // Gives the full-screen loading animation a spoken description that names the digital ID.
        binding.digitalIdSettingsLoadingImage.contentDescription = binding.root.resources.getString(
            R.string.digital_id_settings_enrollment_status_loading_content_description,
            digitalIdName
        )
    }

    /**
     * Restarts its drawable each time an animation run ends, so the loading image loops until
     * render clears the callbacks and stops it.
     */
    class LoadingAnimationCallback(private val drawable: AnimatedVectorDrawable) : Animatable2.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            this.drawable.start()
        }
    }

    /**
     * Same looping restart for the small spinner beside the enable switch; the switch bind
     * callback clears it when loading ends.
     */
    class SwitchLoadingAnimationCallback(private val drawable: AnimatedVectorDrawable) : Animatable2.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            this.drawable.start()
        }
    }

    /**
     * Handles user toggles of the enable switch; of the constructor values, only uiBinder and
     * binding are read, and the others are passed on unchanged when a new listener is installed.
     */
    internal class SwitchCheckedChangeListener(
        private val uiBinder: DigitalIdSettingsUiBinder,
        private val isSwitchChecked: Boolean,
        private val binding: DigitalIdSettingsEnableSwitchItemBinding,
        private val showEnableLoading: Boolean,
        private val isSwitchEnabled: Boolean
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            // Turning the switch on sends the event right away, without confirmation.
            if (isChecked) {
                uiBinder.send(DigitalIdSettingsPresenter.Event.EnableSwitchOn)
            } else {
                val title = binding.root.resources.getString(
                    R.string.digital_id_settings_switch_dialog_title,
                    uiBinder.digitalIdName
                )
                val message = binding.root.resources.getString(
                    R.string.digital_id_settings_switch_dialog_message,
                    uiBinder.digitalIdName,
                    uiBinder.fiName
                )
                // Turning it off asks for confirmation first. show() must come before getButton,
                // because an AlertDialog's buttons exist only once it is shown; the null listeners
                // are replaced below.
                val alertDialog = androidx.appcompat.app.AlertDialog.Builder(binding.root.context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(
                        R.string.digital_id_settings_switch_dialog_positive_button,
                        null
                    )
                    .setNegativeButton(
                        R.string.digital_id_settings_switch_dialog_negative_button,
                        null
                    )
                    .show()

                // Installs a fresh listener built with the new checked value (false) while the
                // dialog is open.
                binding.digitalIdSettingsEnableSwitch.setOnCheckedChangeListener(
                    SwitchCheckedChangeListener(
                        uiBinder,
                        isChecked,
                        binding,
                        showEnableLoading,
                        isSwitchEnabled
                    )
                )
                // Setting the button's own click listener replaces the dialog's default handler,
                // so the dialog no longer closes by itself and dismiss is called explicitly. On
                // confirm the switch is disabled and its listener detached so nothing fires while
                // the change is pending, and the spinner starts looping.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                    uiBinder.send(DigitalIdSettingsPresenter.Event.EnableSwitchOff)
                    binding.digitalIdSettingsEnableSwitch.isEnabled = false
                    alertDialog.dismiss()
                    binding.digitalIdSettingsEnableSwitch.setOnCheckedChangeListener(null)
                    val drawable = binding.digitalIdSettingsEnableLoadingImg.drawable
                    if (drawable is AnimatedVectorDrawable) {
                        drawable.registerAnimationCallback(
                            SwitchLoadingAnimationCallback(
                                drawable
                            )
                        )
                        drawable.start()
                    }
                    binding.digitalIdSettingsEnableLoadingImg.visibility = View.VISIBLE
                }
                // Cancelling puts the switch back to checked so it again matches the enrolled
                // state, then closes the dialog.
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
                    binding.digitalIdSettingsEnableSwitch.isChecked = true
                    alertDialog.dismiss()
                }
            }
        }
    }

    /**
     * Opens the help bottom sheet for the enable switch; like the switch listener, it reads only
     * uiBinder from its switch-state values.
     */
    internal class HelpButtonClickListener(
        private val uiBinder: DigitalIdSettingsUiBinder,
        private val isSwitchChecked: Boolean,
        private val binding: DigitalIdSettingsEnableSwitchItemBinding,
        private val showEnableLoading: Boolean,
        private val isSwitchEnabled: Boolean
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // HelpClick is sent before the sheet is built, so it is reported even if building the
            // sheet fails.
            uiBinder.send(DigitalIdSettingsPresenter.Event.HelpClick)
            val bottomSheetDialog = IrisBottomSheetDialog(uiBinder.context)
            val sheetBinding = com.nortaria.mobile.orb.databinding.DigitalIdSettingsHelpFragmentBinding.inflate(LayoutInflater.from(uiBinder.context))
            sheetBinding.digitalIdSettingsHelpTitle.text = uiBinder.resources.getString(R.string.digital_id_settings_switch_help_dialog_title)
            sheetBinding.digitalIdSettingsHelpTitle.showLabel()
            sheetBinding.digitalIdSettingsHelpBody.text = uiBinder.resources.getString(R.string.digital_id_settings_switch_help_dialog_message)
            sheetBinding.digitalIdSettingsHelpDismissButton.text = uiBinder.resources.getString(R.string.digital_id_settings_switch_help_dialog_dismiss_button_title)

            bottomSheetDialog.setContentView(sheetBinding.root)
            // The sheet's container view is looked up by the design library's id and forced to the
            // expanded state, so the whole help text shows without dragging; the !! means a
            // missing container throws.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.nortaria.api.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.show()

            // The contact line becomes a link from its first '@' to the end of the text; for
            // "Write to @team" (length 14) the span covers indices 9 to 14.
            val contactUsTitle = sheetBinding.digitalIdSettingsHelpContactUs.text
            val contactText = SpannableString(contactUsTitle)
            val linkStartIndex = contactText.indexOf("@")
            val rootContext = uiBinder.binding.root.context

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Tapping the link closes the sheet before reporting ContactUsClick, so the
                    // sheet is already gone when the presenter reacts.
                    bottomSheetDialog.dismiss()
                    uiBinder.send(DigitalIdSettingsPresenter.Event.ContactUsClick)
                }

                // Draws the link in the accessible accent color without an underline, so it looks
                // like the app's other links.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(
                        rootContext,
                        R.color.affordance_accessible
                    )
                    ds.isUnderlineText = false
                }
            }

            contactText.setSpan(clickableSpan, linkStartIndex, contactUsTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan; without
            // it the link would not respond.
            sheetBinding.digitalIdSettingsHelpContactUs.apply {
                movementMethod = LinkMovementMethod.getInstance()
                text = contactText
            }

            // Only this button sends HelpClose; closing the sheet any other way sends no event.
            sheetBinding.digitalIdSettingsHelpDismissButton.setOnClickListener {
                bottomSheetDialog.dismiss()
                uiBinder.send(DigitalIdSettingsPresenter.Event.HelpClose)
            }
        }
    }

    /**
     * Installs each adapter's bind callback once; the callbacks run on every bind and read adapter
     * data and binder fields at that moment.
     */
    private fun setupAdapters() {
        // Styles one past-activity row by its verification status; each of the four handled
        // statuses sets the icon, tint, status text and chip, while any other status writes only
        // the date and requester lines.
        activityAdapter.setListener { binding, digitalIdActivity ->
            when (digitalIdActivity.verificationStatus) {
                DigitalIdVerificationStatusModel.Sent -> {
                    binding.digitalIdSettingsActivityIcon.setImageResource(R.drawable.ic_info_serif)
                    binding.digitalIdSettingsActivityIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            com.nortaria.iris.R.color.iris_default_info
                        )
                    )
                    binding.digitalIdSettingsActivityStatus.text = resources.getString(
                        R.string.digital_id_verification_status_pending
                    )
                    binding.digitalIdSettingsActivityCtaChip.text = resources.getString(
                        R.string.digital_id_settings_activity_view_request_cta
                    )
                    // A pending request gets a chip that opens that request by its id.
                    binding.digitalIdSettingsActivityCtaChip.setOnClickListener(
                        ViewRequestClickListener(
                            this@DigitalIdSettingsUiBinder,
                            digitalIdActivity,
                            binding
                        )
                    )
                    binding.digitalIdSettingsActivityCtaChip.visibility = View.VISIBLE
                }
                DigitalIdVerificationStatusModel.Approved -> {
                    binding.digitalIdSettingsActivityIcon.setImageResource(R.drawable.ic_checkmark_circle)
                    binding.digitalIdSettingsActivityIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            com.nortaria.iris.R.color.iris_default_success
                        )
                    )
                    binding.digitalIdSettingsActivityStatus.text = resources.getString(
                        R.string.digital_id_verification_status_verified
                    )
                    binding.digitalIdSettingsActivityCtaChip.visibility = View.GONE
                }
                DigitalIdVerificationStatusModel.Expired -> {
                    binding.digitalIdSettingsActivityIcon.setImageResource(R.drawable.ic_pending)
                    binding.digitalIdSettingsActivityIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            com.nortaria.iris.R.color.iris_default_caution
                        )
                    )
                    binding.digitalIdSettingsActivityStatus.text = resources.getString(
                        R.string.digital_id_verification_status_expired
                    )
                    // The "wasn't me" chip appears only when some fraud reporting method is
                    // configured. The value is read from the adapter at bind time, and render sets
                    // it before notifying.
                    if (activityAdapter.fraudReportingMethod !is FraudReportingMethod.None) {
                        binding.digitalIdSettingsActivityCtaChip.text = resources.getString(
                            R.string.digital_id_settings_activity_wasnt_me_cta
                        )
                        binding.digitalIdSettingsActivityCtaChip.setOnClickListener(
                            WasntMeClickListener(
                                this@DigitalIdSettingsUiBinder,
                                digitalIdActivity,
                                binding
                            )
                        )
                        binding.digitalIdSettingsActivityCtaChip.visibility = View.VISIBLE
                    } else {
                        binding.digitalIdSettingsActivityCtaChip.visibility = View.GONE
                    }
                }
                DigitalIdVerificationStatusModel.Denied -> {
                    binding.digitalIdSettingsActivityIcon.setImageResource(R.drawable.ic_info_serif)
                    binding.digitalIdSettingsActivityIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            com.nortaria.iris.R.color.iris_default_error
                        )
                    )
                    binding.digitalIdSettingsActivityStatus.text = resources.getString(
                        R.string.digital_id_verification_status_declined
                    )
                    binding.digitalIdSettingsActivityCtaChip.visibility = View.GONE
                }
                else -> {}
            }

            // Fixed to US English so month names and the AM/PM marker do not follow the device
            // locale: full month name, two-digit day, four-digit year, then a 12-hour time with
            // the marker attached, as in "March 05, …, 3:07PM".
            val dateFormatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy h:mma", Locale.US)
            binding.digitalIdSettingsActivityDate.text = dateFormatter.format(
                digitalIdActivity.dateCreated
            )
            // The requester's first name is formatted into the "request from" label.
            binding.digitalIdSettingsActivityRequestor.text = resources.getString(
                R.string.digital_id_settings_activity_request_from,
                digitalIdActivity.requesterFirstName
            )
        }
        // Rebinds the enable switch row from the flags render stores in switchAdapter.
        switchAdapter.setSwitchListener(object : DigitalIdSettingsEnableSwitchAdapter.EnableSwitchBindListener {
            override fun onBind(
                binding: DigitalIdSettingsEnableSwitchItemBinding,
                isSwitchChecked: Boolean,
                showEnableLoading: Boolean,
                isSwitchEnabled: Boolean
            ) {
                // The listener is detached before isChecked is set, so restoring the checked state
                // from the model does not run SwitchCheckedChangeListener and open the
                // confirmation dialog or send an event.
                binding.digitalIdSettingsEnableSwitch.setOnCheckedChangeListener(null)
                binding.digitalIdSettingsEnableSwitch.isChecked = isSwitchChecked
                binding.digitalIdSettingsEnableSwitchTitle.text = binding.root.resources.getString(
                    R.string.digital_id_settings_switch_label,
                    digitalIdName
                )
                binding.digitalIdSettingsEnableSwitchHelpButton.text = binding.root.resources.getString(
                    R.string.digital_id_settings_switch_help_button,
                    digitalIdName
                )
                // While enrollment is changing, the switch is disabled and the looping spinner is
                // shown; no change listener is attached in this branch.
                if (showEnableLoading) {
                    binding.digitalIdSettingsEnableSwitch.isEnabled = false
                    val drawable = binding.digitalIdSettingsEnableLoadingImg.drawable
                    if (drawable is AnimatedVectorDrawable) {
                        drawable.registerAnimationCallback(
                            SwitchLoadingAnimationCallback(
                                drawable
                            )
                        )
                        drawable.start()
                    }
                    binding.digitalIdSettingsEnableLoadingImg.visibility = View.VISIBLE
                } else {
                    // When not loading, the spinner loop is cleared and stopped before hiding it,
                    // and only then is the user-facing change listener attached.
                    val drawable = binding.digitalIdSettingsEnableLoadingImg.drawable
                    if (drawable is AnimatedVectorDrawable) {
                        drawable.clearAnimationCallbacks()
                        drawable.stop()
                    }
                    binding.digitalIdSettingsEnableLoadingImg.visibility = View.GONE
                    binding.digitalIdSettingsEnableSwitch.setOnCheckedChangeListener(
                        SwitchCheckedChangeListener(
                            this@DigitalIdSettingsUiBinder,
                            isSwitchChecked,
                            binding,
                            showEnableLoading,
                            isSwitchEnabled
                        )
                    )
                    binding.digitalIdSettingsEnableSwitch.isEnabled = true
                }
                // The final enabled state comes from isSwitchEnabled, and the switch stays disabled
                // while an enrollment change is in progress.
                binding.digitalIdSettingsEnableSwitch.isEnabled = isSwitchEnabled && !showEnableLoading
                // The help button is hidden only when the switch is on and settled; it stays
                // visible while off or while loading.
                binding.digitalIdSettingsEnableSwitchHelpButton.visibility = if (isSwitchChecked && !showEnableLoading) View.GONE else View.VISIBLE
                binding.digitalIdSettingsEnableSwitchHelpButton.setOnClickListener(
                    HelpButtonClickListener(
                        this@DigitalIdSettingsUiBinder,
                        isSwitchChecked,
                        binding,
                        showEnableLoading,
                        isSwitchEnabled
                    )
                )
            }
        })

        // Binds the warning shown when push notifications are off; its button takes the user to
        // the system settings instead of sending a presenter event.
        pushNotEnabledErrorAdapter.setListener { binding ->
            val inlineErrorNotification = binding.inlineErrorLightNotification
            inlineErrorNotification.setLeadingIcon(R.drawable.ic_outline_info_24px)
            inlineErrorNotification.setMessage(
                binding.root.resources.getString(
                    R.string.digital_id_settings_enable_push_notification_message,
                    digitalIdName
                )
            )
            inlineErrorNotification.setCTAButtonText(
                R.string.digital_id_settings_enable_push_notification_button,
                Notification.CTA_BUTTON_1
            )
            // Opens the system notification settings for this app's package with a fixed channel
            // id, started from the binder's context.
            inlineErrorNotification.setOnButtonClickListener {
                // Open the system notification settings for this app
                val gotoNotificationSettingsIntent = Intent()
                gotoNotificationSettingsIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                gotoNotificationSettingsIntent.putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    context.packageName
                )
                gotoNotificationSettingsIntent.putExtra(Settings.EXTRA_CHANNEL_ID, "nortaria")

                context.startActivity(gotoNotificationSettingsIntent)
            }
            inlineErrorNotification.show()
        }

        // Binds the activity load error; its button sends ActivityErrorButtonClick so the
        // presenter can retry.
        activityErrorAdapter.setListener { binding ->
            val inlineErrorNotification = binding.inlineErrorLightNotification
            inlineErrorNotification.setLeadingIcon(R.drawable.ic_outline_info_24px)
            inlineErrorNotification.setMessage(
                binding.root.resources.getString(
                    R.string.digital_id_settings_activity_error_message,
                    fiName
                )
            )
            inlineErrorNotification.setCTAButtonText(
                R.string.digital_id_settings_activity_error_button,
                Notification.CTA_BUTTON_1
            )
            inlineErrorNotification.setOnButtonClickListener {
                send(DigitalIdSettingsPresenter.Event.ActivityErrorButtonClick)
            }
            inlineErrorNotification.show()
        }

        // The empty-history message names both the institution and the digital ID, using the
        // fiName value in effect at bind time.
        activityEmptyViewAdapter.setListener { binding ->
            binding.digitalIdSettingsActivityEmptyViewMsg.text = resources.getString(
                R.string.digital_id_settings_activity_empty_msg,
                fiName,
                digitalIdName
            )
        }

        // Each bind attaches a load-more listener that only sends LoadMoreClick; paging is left to
        // the presenter.
        loadMoreAdapter.setListener { binding, _ ->
            binding.digitalIdSettingsLoadMoreButton.setOnClickListener(
                LoadMoreClickListener(
                    this@DigitalIdSettingsUiBinder
                )
            )
        }
    }

    /**
     * Sends the review event carrying the id of the request shown in this row.
     */
    internal class ViewRequestClickListener(
        private val uiBinder: DigitalIdSettingsUiBinder,
        private val digitalIdActivity: DigitalIdVerificationRequestModel,
        private val binding: DigitalIdSettingsActivityItemBinding
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            uiBinder.send(
                DigitalIdSettingsPresenter.Event.DidIdActivityReviewClick(digitalIdActivity.id)
            )
        }
    }

    /**
     * Shows the report-fraud bottom sheet with the phone number from the activity model made
     * tappable.
     */
    private fun showReportFraud(model: DigitalIdSettingsPresenter.Model) {
        val reportFraudBinding = DigitalIdReportFraudFragmentBinding.inflate(LayoutInflater.from(context))
        val bottomSheetDialog: Dialog = IrisBottomSheetDialog(reportFraudBinding.root.context)
        bottomSheetDialog.setContentView(reportFraudBinding.root)
        reportFraudBinding.reportFraudBody.text = resources.getString(
            R.string.digital_id_declined_body_phone_number,
            model.activityModel.phoneNumber
        )
        // Must run after the body text is set, because it finds the number by scanning the current
        // text.
        setClickablePhoneNumber(reportFraudBinding.reportFraudBody, bottomSheetDialog)
        // Found by the design library's container id and expanded, as in the help sheet.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.nortaria.api.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.show()
        // Any dismissal, including the one done by a phone number tap, sends DismissReportFraud.
        bottomSheetDialog.setOnDismissListener {
            send(DigitalIdSettingsPresenter.Event.DismissReportFraud)
        }
    }

    /**
     * Turns the phone number part of textView's text into a link that closes the sheet and sends
     * PhoneNumberClick.
     */
    private fun setClickablePhoneNumber(textView: IrisTextView, bottomSheetDialog: Dialog) {
        val text = textView.text.toString()
        // first finds the first digit or '(' and indexOf gives its position; an earlier copy of
        // that character would itself have matched, so this is the position of the first match. If
        // neither occurs, first throws and no link is added.
        val firstNumber: Int = try {
            text.indexOf(text.first { it.isDigit() || it == '(' })
        } catch (e: NoSuchElementException) {
            // There is no phone number, return early
            return
        }
        // lastIndex is used as the exclusive end, so the final character stays outside the link;
        // for "Call 555 0100." (length 14) the link covers indices 5 to 12.
        val lastNumber = text.lastIndex
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Setting the text with BufferType.SPANNABLE makes getText return a Spannable, which the
        // cast below relies on.
        textView.setText(text, TextView.BufferType.SPANNABLE)
        val spans = textView.text as Spannable
        spans.setSpan(object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = ContextCompat.getColor(
                    binding.root.context,
                    R.color.affordance_accessible
                )
                textPaint.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                bottomSheetDialog.dismiss()
                send(DigitalIdSettingsPresenter.Event.PhoneNumberClick)
            }
        }, firstNumber, lastNumber, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Sends ReportFraudButtonClick only; the row's request and binding are accepted but not
     * stored.
     */
    internal class WasntMeClickListener(
        private val uiBinder: DigitalIdSettingsUiBinder,
        digitalIdActivity: DigitalIdVerificationRequestModel,
        binding: DigitalIdSettingsActivityItemBinding
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            uiBinder.send(DigitalIdSettingsPresenter.Event.ReportFraudButtonClick)
        }
    }

    /**
     * Sends LoadMoreClick; it is attached to the load-more button in each bind.
     */
    internal class LoadMoreClickListener(
        private val uiBinder: DigitalIdSettingsUiBinder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            uiBinder.send(DigitalIdSettingsPresenter.Event.LoadMoreClick)
        }
    }

    /**
     * Updates screen state from the model in a fixed order: loading error, then loading, then
     * switch, push warning, enrollment error, and finally the activity list. previousModel is not
     * read.
     */
    override fun render(model: DigitalIdSettingsPresenter.Model, previousModel: DigitalIdSettingsPresenter.Model?) {
        // A loading error hides both the list and the loading view and shows only the status error
        // container; nothing else is updated.
        if (model.loadingError is DigitalIdSettingsPresenter.Model.LoadingError.Error) {
            binding.digitalIdSettingsLoadingContainer.visibility = View.GONE
            binding.digitalIdSettingsStatusErrorContainer.visibility = View.VISIBLE
            binding.digitalIdSettingsRecyclerView.visibility = View.GONE
        } else {
            val isEnrollmentLoading = model.enrollmentModel.state == DigitalIdSettingsPresenter.Model.EnrollmentModel.State.Loading
            val isActivityLoading = model.activityModel.state == DigitalIdSettingsPresenter.Model.ActivityModel.State.Loading
            // If either part is loading with no requests yet, the full-screen loading animation
            // replaces the list. If requests already exist, the list stays and the load-more row
            // is swapped for a loading row.
            if (isEnrollmentLoading || isActivityLoading) {
                if (model.activityModel.requests.isEmpty()) {
                    binding.digitalIdSettingsLoadingContainer.visibility = View.VISIBLE
                    binding.digitalIdSettingsStatusErrorContainer.visibility = View.GONE
                    binding.digitalIdSettingsRecyclerView.visibility = View.GONE
                    val drawable = binding.digitalIdSettingsLoadingImage.drawable
                    if (drawable is AnimatedVectorDrawable) {
                        drawable.registerAnimationCallback(LoadingAnimationCallback(drawable))
                        drawable.start()
                    }
                } else {
                    loadMoreAdapter.setDisplayEnabled(false)
                    loadMoreAdapter.notifyDataSetChanged()
                    activityLoadingAdapter.setDisplayEnabled(true)
                    activityLoadingAdapter.notifyDataSetChanged()
                }
                // Returning here skips all switch and list updates, so while loading the rows keep
                // whatever render last set.
                return
            } else {
                binding.digitalIdSettingsLoadingContainer.visibility = View.GONE
                binding.digitalIdSettingsStatusErrorContainer.visibility = View.GONE
                binding.digitalIdSettingsRecyclerView.visibility = View.VISIBLE
                // Leaving loading stops the full-screen animation and clears its looping callback,
                // so it does not restart off screen.
                val drawable = binding.digitalIdSettingsLoadingImage.drawable
                if (drawable is AnimatedVectorDrawable) {
                    drawable.clearAnimationCallbacks()
                    drawable.stop()
                }
            }

            val isSettingsOn = model.enrollmentModel.state == DigitalIdSettingsPresenter.Model.EnrollmentModel.State.Enrolled
            // The switch row is updated and notified only when its checked or loading flag differs
            // from the new model.
            if (switchAdapter.isSwitchChecked != isSettingsOn || switchAdapter.showEnableLoading != model.enrollmentModel.isEnrolling) {
                switchAdapter.isSwitchChecked = isSettingsOn
                switchAdapter.showEnableLoading = model.enrollmentModel.isEnrolling
                switchAdapter.notifyDataSetChanged()
            }

            if (!isSettingsOn && !model.areNotificationsEnabled) {
                // Enabling requires push notifications, so block the switch until they are on
                switchAdapter.setSwitchEnabled(false)
                switchAdapter.notifyDataSetChanged()
                pushNotEnabledErrorAdapter.setDisplayEnabled(true)
                pushNotEnabledErrorAdapter.notifyDataSetChanged()
            } else {
                switchAdapter.setSwitchEnabled(true)
                switchAdapter.notifyDataSetChanged()
                // Here the switch stays usable, and the push warning shows only for an enrolled
                // user with notifications off who is not mid-change. Enrolled with notifications
                // on hides it; enrolled with notifications off and enrolling hides it too.
                pushNotEnabledErrorAdapter.setDisplayEnabled(!model.areNotificationsEnabled && isSettingsOn && !model.enrollmentModel.isEnrolling)
                pushNotEnabledErrorAdapter.notifyDataSetChanged()
            }

            // The callback is reinstalled on each render so it formats from this model.
            // EnrollingError shows the enable message, and any other non-None error shows the
            // disable message.
            if (model.enrollmentModel.error != DigitalIdSettingsPresenter.Model.EnrollmentModel.Error.None) {
                enableErrorAdapter.setListener { binding ->
                    val inlineErrorNotification = binding.inlineErrorLightNotification
                    inlineErrorNotification.setLeadingIcon(R.drawable.ic_outline_error_outline)
                    if (model.enrollmentModel.error == DigitalIdSettingsPresenter.Model.EnrollmentModel.Error.EnrollingError) {
                        inlineErrorNotification.setMessage(
                            binding.root.resources.getString(
                                R.string.digital_id_settings_enable_error_message,
                                digitalIdName
                            )
                        )
                    } else {
                        inlineErrorNotification.setMessage(
                            binding.root.resources.getString(
                                R.string.digital_id_settings_disable_error_message,
                                digitalIdName
                            )
                        )
                    }
                    inlineErrorNotification.setCloseAffordanceIcon(R.drawable.ic_close_black_24dp)
                    inlineErrorNotification.show()
                }
                enableErrorAdapter.setDisplayEnabled(true)
            } else {
                enableErrorAdapter.setDisplayEnabled(false)
            }
            enableErrorAdapter.notifyDataSetChanged()
            // The activity header is shown by default; the empty, not-enrolled case below hides it
            // again.
            activityHeaderAdapter.setDisplayEnabled(true)
            activityHeaderAdapter.notifyDataSetChanged()

            // Only the Idle and ReportingFraud states are handled here, because the Loading state
            // has already returned above.
            when (model.activityModel.state) {
                is DigitalIdSettingsPresenter.Model.ActivityModel.State.Idle -> {
                    // The items and fraud reporting method are set before notifying, because the
                    // row bind callback reads both.
                    activityAdapter.items = model.activityModel.requests
                    activityAdapter.fraudReportingMethod = model.activityModel.fraudReportingMethod
                    activityAdapter.notifyDataSetChanged()
                    activityErrorAdapter.setDisplayEnabled(false)
                    activityErrorAdapter.notifyDataSetChanged()
                    activityEmptyViewAdapter.setDisplayEnabled(false)
                    activityEmptyViewAdapter.notifyDataSetChanged()
                    // With no activity error, the layout depends on whether there are requests and
                    // whether the user is enrolled.
                    if (model.activityModel.error is DigitalIdSettingsPresenter.Model.ActivityModel.Error.None) {
                        if (model.activityModel.requests.isEmpty()) {
                            // An empty history shows the header and the empty message only when
                            // enrolled; when not enrolled, the whole activity section is hidden.
                            if (isSettingsOn) {
                                activityHeaderAdapter.setDisplayEnabled(true)
                                activityHeaderAdapter.notifyDataSetChanged()
                                activityEmptyViewAdapter.setDisplayEnabled(true)
                                activityEmptyViewAdapter.notifyDataSetChanged()
                            } else {
                                activityHeaderAdapter.setDisplayEnabled(false)
                                activityHeaderAdapter.notifyDataSetChanged()
                                activityEmptyViewAdapter.setDisplayEnabled(false)
                                activityEmptyViewAdapter.notifyDataSetChanged()
                            }
                            activityAdapter.items = emptyList()
                            activityAdapter.notifyDataSetChanged()
                            loadMoreAdapter.setDisplayEnabled(false)
                            loadMoreAdapter.notifyDataSetChanged()
                            activityLoadingAdapter.setDisplayEnabled(false)
                            activityLoadingAdapter.notifyDataSetChanged()
                        } else {
                            // With requests present, the load-more button follows areMoreAvailable
                            // and the loading row is removed.
                            loadMoreAdapter.setDisplayEnabled(model.activityModel.areMoreAvailable)
                            loadMoreAdapter.notifyDataSetChanged()
                            activityLoadingAdapter.setDisplayEnabled(false)
                            activityLoadingAdapter.notifyDataSetChanged()
                            // The not-enrolled caution shows only when notifications are on; when
                            // they are off, the push warning covers that case instead.
                            if (!isSettingsOn && model.areNotificationsEnabled) {
                                disabledDigitalIdCautionAdapter.setListener { binding ->
                                    val alertNotification = binding.inlineCautionLightNotification
                                    alertNotification.setLeadingIcon(R.drawable.ic_outline_info_24px)
                                    alertNotification.setMessage(
                                        binding.root.resources.getString(
                                            R.string.digital_id_settings_disabled_digital_id_caution_message,
                                            digitalIdName,
                                            fiName
                                        )
                                    )
                                    alertNotification.show()
                                }
                                disabledDigitalIdCautionAdapter.setDisplayEnabled(true)
                            } else {
                                disabledDigitalIdCautionAdapter.setDisplayEnabled(false)
                            }
                            disabledDigitalIdCautionAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // An activity error clears the rows and shows the header with the error
                        // row, hiding paging controls.
                        activityAdapter.items = emptyList()
                        activityAdapter.notifyDataSetChanged()
                        activityHeaderAdapter.setDisplayEnabled(true)
                        activityHeaderAdapter.notifyDataSetChanged()
                        activityErrorAdapter.setDisplayEnabled(true)
                        activityErrorAdapter.notifyDataSetChanged()
                        loadMoreAdapter.setDisplayEnabled(false)
                        loadMoreAdapter.notifyDataSetChanged()
                        activityLoadingAdapter.setDisplayEnabled(false)
                        activityLoadingAdapter.notifyDataSetChanged()
                    }
                }
                is DigitalIdSettingsPresenter.Model.ActivityModel.State.ReportingFraud -> {
                    // Opens the report-fraud sheet; a new sheet is built on each render while the
                    // state stays ReportingFraud.
                    showReportFraud(model)
                }
            }
        }
    }
}

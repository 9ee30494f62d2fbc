/*
 * Builds the list of entries for a settings screen and publishes it as view states on a conflated
 * broadcast channel. Loads, clicks and load results all pass through a single actor, which handles
 * them one at a time in arrival order. Loading runs inside that actor: it fetches user info and
 * remote widget settings, prunes a fixed entry list, and posts a completion or error event back
 * into the same actor, which turns it into a view state. Dependencies are injected in init before
 * the first Load is queued, and close stops the actor from taking more events.
 */
package com.nortaria.mobile.common.settings

import android.app.Application
import androidx.biometric.BiometricManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.nortaria.android.user.data.GetUserInfoUseCase
import com.nortaria.android.user.data.UserRepository
import com.nortaria.android.user.data.model.BiometricPermission
import com.nortaria.android.user.data.model.UserInfo
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository
import com.nortaria.api.orbfx.WidgetSettings
import com.nortaria.api.services.OrbfxApiService
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.settings.biometric.BiometricSettingsActivity
import com.nortaria.mobile.common.settings.digitalid.DigitalIdSettingsActivity
import com.nortaria.mobile.common.settings.pin.PinSettingsActivity
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsActivity
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.orb.MainApplication
import com.google.gson.JsonSyntaxException
import com.nymeocu.nymeocu.R
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SettingsFragmentViewModel(val app: Application) : AndroidViewModel(app) {

    @Inject
    lateinit var biometricManager: BiometricManager

    @Inject
    lateinit var mConfig: ConfigHelper

    @Inject
    lateinit var orbfxApiService: OrbfxApiService

    @Inject
    lateinit var appSettingsRepository: AppSettingsRepository

    @Inject
    lateinit var getUserInfoUseCase: GetUserInfoUseCase

    @Inject
    lateinit var mUserRepository: UserRepository

    /**
     * Conflated, so each subscriber sees only the latest state, and one that subscribes late still
     * gets the most recent one.
     */
    val viewStateBroadcastChannel = ConflatedBroadcastChannel<SettingsViewState>()
    /**
     * Properties initialize in declaration order, so the broadcast channel above must already
     * exist when the actor is built here.
     */
    private val viewStateActor = settingsActor(viewStateBroadcastChannel)

    init {
        (app as MainApplication).getComponent().inject(this)
        viewModelScope.launch {
            viewStateActor.send(SettingsEvents.Load())
        }
    }

    /**
     * Load and LoadWidget come from this class's init and click; LoadingError and LoadingComplete
     * are posted by loadSettings and mapped one-to-one onto view states.
     */
    private sealed class SettingsEvents {
        class Load : SettingsEvents()
        class LoadingError(val errorMsg: String) : SettingsEvents()
        class LoadingComplete(val widgets: List<SettingsWidgetItem>) : SettingsEvents()
        class LoadWidget(val widget: SettingsWidgetItem) : SettingsEvents()
    }

    companion object {
        /**
         * Shared instances that getSettingsWidgets filters against with !=, so pruning depends on
         * these exact objects being in AllWidgets.
         */
        val Accounts = SettingsWidgetItem(
                "Accounts",
                R.string.settings_widget_accounts,
                "/Mobile/Settings?NativeTab=Accounts",
                R.drawable.ic_outline_account_balance_wallet_24px)

        val Notifications = SettingsWidgetItem(
                "NotificationSettings",
                R.string.settings_widget_notifications,
                "/Mobile/NotificationSettings",
                R.drawable.ic_outline_notification_important_24px)

        val Widgets = SettingsWidgetItem(
                "Widgets",
                R.string.settings_widget_widgets,
                "/Mobile/Settings?NativeTab=Widgets",
                R.drawable.ic_outline_apps_24px)

        val Security = SettingsWidgetItem(
                "Security",
                R.string.settings_widget_security,
                "/Mobile/Settings?NativeTab=Security",
                R.drawable.ic_outline_security_24px)

        val Contact = SettingsWidgetItem(
                "Contact",
                R.string.settings_widget_contact,
                "/Mobile/Settings?NativeTab=Contact",
                R.drawable.ic_iris_contact_icon_24px)

        /**
         * Native entries also carry the activity class to open, beyond what the plain items hold.
         */
        val BiometricSettings = SettingsWidgetNative(
                "Fingerprint",
                R.string.settings_widget_fingerprint,
                "/Mobile/Settings?NativeTab=Biometric",
                BiometricSettingsActivity::class.java,
                R.drawable.ic_baseline_fingerprint_24px)

        val PinSettings = SettingsWidgetNative(
                "PIN Settings",
                R.string.settings_widget_pin_settings,
                "/Mobile/Settings?NativeTab=PIN",
                PinSettingsActivity::class.java,
                R.drawable.ic_outline_lock_black_24px)

        val SnapshotSettings = SettingsWidgetNative(
                "Snapshot",
                R.string.settings_widget_snapshot,
                "/Mobile/Settings?NativeTab=Snapshot",
                SnapshotSettingsActivity::class.java,
                R.drawable.ic_outline_view_agenda_24px)

        val DigitalIdSettings = SettingsWidgetNative(
            "Digital ID",
            R.string.settings_widget_digital_id,
            "/Mobile/Settings?NativeTab=DigitalID",
            DigitalIdSettingsActivity::class.java,
            R.drawable.ic_iris_digital_id_icon_24px)

        /**
         * Sets the display order of the entries that survive filtering, after the profile entry is
         * put in front.
         */
        val AllWidgets: List<SettingsWidgetItem> = listOf(Accounts, Notifications, Widgets, Security, Contact, BiometricSettings, PinSettings, SnapshotSettings, DigitalIdSettings)
    }

    /**
     * The click is queued behind any event still pending, such as a running load, so its view
     * state never jumps ahead of earlier ones.
     */
    fun click(widget: SettingsWidgetItem) = viewModelScope.launch {
        viewStateActor.send(SettingsEvents.LoadWidget(widget))
    }

    fun close() {
        // Events already in the mailbox are still handled, because the actor's for loop drains the
        // channel before it ends, but later sends to it throw.
        viewStateActor.close()
    }

    /**
     * The unlimited mailbox matters because loadSettings runs inside this loop and sends to the
     * same actor. With a bounded, full mailbox that send could suspend waiting on the loop that is
     * running it.
     */
    private fun settingsActor(receiver: SendChannel<SettingsViewState>): SendChannel<SettingsEvents> = viewModelScope.actor<SettingsEvents>(capacity = Channel.UNLIMITED) {
        for (msg in channel) {
            when(msg) {
                is SettingsEvents.Load -> { loadSettings() }
                is SettingsEvents.LoadWidget -> { receiver.send(SettingsViewState.LoadWidget(msg.widget)) }
                is SettingsEvents.LoadingError -> { receiver.send(SettingsViewState.Error(msg.errorMsg)) }
                is SettingsEvents.LoadingComplete -> { receiver.send(SettingsViewState.Complete(msg.widgets)) }
            }
        }
    }

    /**
     * HTTP, I/O and JSON parse failures all map to the same localized error message, and any other
     * exception type is not caught here.
     */
    internal suspend fun loadSettings() {
        try {
            val userInfo: UserInfo? = getUserInfoUseCase().dataOrNull
            // Missing user info or a missing name both give an empty string, so the profile entry
            // always gets a non-null name.
            val firstMiddleLast = userInfo?.name ?: ""
            var username = DrawerUtils.getUserUserName() ?: ""
            val widgets = getSettingsWidgets(firstMiddleLast, username)
            viewStateActor.send(SettingsEvents.LoadingComplete(widgets))
        } catch (ex: HttpException) {
            viewStateActor.send(SettingsEvents.LoadingError(app.getString(R.string.settings_error)))
        } catch (ex: IOException) {
            viewStateActor.send(SettingsEvents.LoadingError(app.getString(R.string.settings_error)))
        } catch (ex: JsonSyntaxException) {
            viewStateActor.send(SettingsEvents.LoadingError(app.getString(R.string.settings_error)))
        }
    }

    /**
     * Worked case: on a phone with biometrics granted, the notifications tab shown and mobile
     * contacts disabled, the result is Profile, Accounts, Notifications, Widgets, Security,
     * Fingerprint, Snapshot, plus Digital ID only if it is enabled. Each check below removes at
     * most one entry.
     */
    internal suspend fun getSettingsWidgets(fullname: String, username: String): List<SettingsWidgetItem> {
        // Exceptions thrown by this remote call are not caught here; they reach the catch blocks
        // in loadSettings.
        val widgetSettings = orbfxApiService.getWidgetSettingsAsync()

        var profileListItem = SettingsWidgetProfile(fullname, username)

        var sWidgetItems = moveNativeProfileToFirst(AllWidgets, profileListItem)

        // Determine whether or not we should include notifications
        if(!shouldIncludeNotifications(widgetSettings)) {
            sWidgetItems = sWidgetItems.filter { it != Notifications }
        }

        if(!shouldIncludeContact(widgetSettings)) {
            sWidgetItems = sWidgetItems.filter { it != Contact }
        }

        // The tablet flag comes from the config helper here, while the Digital ID check reads a
        // resource boolean instead.
        if (!shouldIncludeSnapshotSettings(mConfig.isTablet)) {
            sWidgetItems = sWidgetItems.filter { it != SnapshotSettings }
        }

        // The Fingerprint and PIN entries take opposite results from isBiometric, which is
        // evaluated separately for each check.
        if (!shouldIncludeBiometricSettings(isBiometric())) {
            sWidgetItems = sWidgetItems.filter { it != BiometricSettings }
        }

        if (!shouldIncludePinSettings(isBiometric())) {
            sWidgetItems = sWidgetItems.filter { it != PinSettings }
        }

        if (!shouldIncludeDigitalIdSettings()) {
            sWidgetItems = sWidgetItems.filter { it != DigitalIdSettings }
        }

        return sWidgetItems
    }

    private fun isBiometric(): Boolean {
        // A GRANTED permission returns true without asking the device. Otherwise the result is
        // true only when canAuthenticate reports BIOMETRIC_SUCCESS, meaning the device can
        // authenticate the user now.
        return when (mUserRepository.userStatus().biometricPermission()) {
            BiometricPermission.GRANTED -> true
            else -> biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        }
    }

    private fun shouldIncludeNotifications(widgetSettings: WidgetSettings): Boolean {
        return widgetSettings.display_notifications_tab
    }

    private fun shouldIncludeContact(widgetSettings: WidgetSettings): Boolean {
        // The native contact tab is shown only when no custom contacts route replaces it
        return !widgetSettings.disable_mobile_contacts &&
                (widgetSettings.override_contacts_route_area.isEmpty()
                        || widgetSettings.override_contacts_route_area.equals("Settings", true)) &&
                (widgetSettings.override_contacts_route_controller.isEmpty()
                        || widgetSettings.override_contacts_route_controller.equals("Contact", true)) &&
                widgetSettings.override_contacts_route_action.isEmpty() &&
                !widgetSettings.use_contact_v2
    }

    private fun shouldIncludeBiometricSettings(isBiometric: Boolean): Boolean {
        return isBiometric
    }

    private fun shouldIncludePinSettings(isBiometric: Boolean): Boolean {
        return isBiometric.not()
    }

    private fun shouldIncludeDigitalIdSettings(): Boolean {
        // Both conditions must hold: the repository flag is on and the device resource does not
        // mark it as a tablet.
        return appSettingsRepository.isDigitalIdEnabled() &&
                !app.resources.getBoolean(R.bool.is_tablet_device)
    }

    private fun shouldIncludeSnapshotSettings(isTablet: Boolean): Boolean {
        return !isTablet
    }

    private fun moveNativeProfileToFirst(items: List<SettingsWidgetItem>, profileListItem: SettingsWidgetProfile) : List<SettingsWidgetItem> {
        // Drops every item whose id equals Profile ignoring case, so exactly one profile entry is
        // left, always at index 0.
        return listOf(profileListItem) + items.filterNot { it.id.equals("Profile", ignoreCase = true) }
    }
}

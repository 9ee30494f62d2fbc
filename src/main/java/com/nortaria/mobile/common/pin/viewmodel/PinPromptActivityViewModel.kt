/*
 * ViewModel for a four-digit PIN keypad screen with two modes: opting in (create a PIN, then
 * confirm it) and authenticating. Every handler reacts by setting a new PinPromptUIState, and the
 * property-changed callback passes it to renderUiState. That method copies the state's fields into
 * the LiveData the view binds to and fires one-shot events. pinValue and confirmPinValue are
 * reloaded from each rendered state, so the state object is what counts. Once the fourth digit is
 * entered, a 300 ms delay is followed by either rule checks and the confirm step, or PIN
 * verification, a token refresh and a web cookie fetch on the IO dispatcher.
 */
package com.nortaria.mobile.common.pin.viewmodel

import android.app.Application

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.nortaria.android.auth.AuthenticationState
import com.nortaria.android.auth.data.api.WebCookieService
import com.nortaria.api.DataResult
import com.nortaria.api.oauth.OauthRefreshTokenUseCase
import com.nortaria.api.oauth.OauthStore
import com.nortaria.api.oauth.models.AccessToken
import com.nortaria.mobile.common.pin.model.PinRepo
import com.nortaria.mobile.common.pin.model.getPinRules
import com.nortaria.mobile.common.util.SingleLiveEvent
import com.nortaria.mobile.orb.MainApplication
import com.nymeocu.nymeocu.R

import iron.Iron

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class PinPromptActivityViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * OPT_IN walks through create, confirm and save; AUTHENTICATE checks the entered PIN against
     * pinRepo.
     */
    enum class PinPromptMode {
        OPT_IN,
        AUTHENTICATE
    }

    private val app = application

    /**
     * ObservableField notifies only when the new value is not equal to the old one, so setting an
     * equal state does not render again.
     */
    private val uiState: ObservableField<PinPromptUIState> = ObservableField()

    // Switching the mode resets the prompt to the first entry state of that mode
    var pinPromptMode: PinPromptMode = PinPromptMode.OPT_IN
        set(value) {
            // The new state carries an empty PIN, and rendering it reloads pinValue from that
            // empty value.
            uiState.set(
                if (value == PinPromptMode.OPT_IN)
                    PinPromptUIStateOptInCreate("")
                else
                    PinPromptUIStateAuthenticateEntry("")
            )

            field = value
        }

    /**
     * Working copies of the two entries; renderUiState overwrites both on every state change.
     */
    private var pinValue: String = ""
    private var confirmPinValue: String = ""

    /**
     * Drawable resource ids for the four underline slots; slot n is enabled once at least n digits
     * are entered.
     */
    val pinUnderlineSrc1: MutableLiveData<Int> = MutableLiveData()
    val pinUnderlineSrc2: MutableLiveData<Int> = MutableLiveData()
    val pinUnderlineSrc3: MutableLiveData<Int> = MutableLiveData()
    val pinUnderlineSrc4: MutableLiveData<Int> = MutableLiveData()
    val pinPromptTitleTxt: MutableLiveData<String> = MutableLiveData()
    val pinButtonsEnable: MutableLiveData<Boolean> = MutableLiveData()
    val pinPromptShowButtons: MutableLiveData<Boolean> = MutableLiveData()
    val showPinHelpIcon: MutableLiveData<Boolean> = MutableLiveData()
    val showCloseIcon: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Visibility of the four entered-digit markers, driven by togglePinText.
     */
    val pinDisplayVisibility1: MutableLiveData<Boolean> = MutableLiveData()
    val pinDisplayVisibility2: MutableLiveData<Boolean> = MutableLiveData()
    val pinDisplayVisibility3: MutableLiveData<Boolean> = MutableLiveData()
    val pinDisplayVisibility4: MutableLiveData<Boolean> = MutableLiveData()
    val pinErrorText: MutableLiveData<String> = MutableLiveData()
    /**
     * One-shot events for the view; renderUiState sets some with value on the main thread and
     * posts others with postValue.
     */
    val pinErrorDialogAction = SingleLiveEvent<Pair<String, String>>()
    val pinAuthenticationSuccessAction = SingleLiveEvent<Boolean>()
    val showPinAuthenticationErrorLiveDataAction = SingleLiveEvent<Int>()
    val pinOptInSuccessContinueAction = SingleLiveEvent<Unit?>()
    val showProgressDialogAction = SingleLiveEvent<Boolean>()
    val closePinPromptAction = SingleLiveEvent<Unit?>()
    val logOutDialogAction = SingleLiveEvent<Unit?>()
    val pinHelpDialogAction = SingleLiveEvent<Pair<String, String>>()
    /**
     * Pair of start and end animation frames chosen by animatePinLock.
     */
    val animateLockAction = SingleLiveEvent<Pair<Int, Int>>()
    val shakeLockAction = SingleLiveEvent<Unit?>()

    @Inject lateinit var pinRepo: PinRepo
    @Inject lateinit var webCookieService: WebCookieService
    @Inject lateinit var oauthStore: OauthStore
    @Inject lateinit var accessTokenIron: Iron<AccessToken>
    @Inject lateinit var oauthRefreshTokenUseCase: OauthRefreshTokenUseCase
    @Inject @field:Named("ClientId") lateinit var clientId: String
    @Inject @field:Named("ClientSecret") lateinit var clientSecret: String

    /**
     * Injection has to run before any handler touches the lateinit fields; the cast throws if the
     * Application is not a MainApplication.
     */
    init {
        (application as MainApplication).component.inject(this)
        uiState.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    // get() is null until the first set, and nothing is rendered in that case.
                    uiState.get()?.let {
                        renderUiState(it)
                    }
                }
            }
        )
    }

    /**
     * Taps count only when pinButtonsEnable is true, so a null value before the first render
     * ignores them. Entries are capped at four digits; for example, pinValue "12" plus 7 gives
     * "127", which then goes to refreshUiState.
     */
    fun onKeyPadButtonClick(num: Int) {
        when (pinButtonsEnable.value) {
            true -> {
                // Only the confirm state edits confirmPinValue; every other state, including error
                // and help states, edits pinValue.
                when (uiState.get()) {
                    is PinPromptUIStateOptInConfirm -> {
                        if (confirmPinValue.length < 4) {
                            confirmPinValue += num.toString()
                        }
                        refreshUiStateForConfirm(confirmPinValue)
                    } else -> {
                        if (pinValue.length < 4) {
                            pinValue += num.toString()
                        }
                        refreshUiState(pinValue)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Removes the last digit and rebuilds the state. AuthenticateEntry stays as it is, and any
     * other non-confirm state becomes OptInCreate.
     */
    fun onDeleteButtonClick() {
        when (uiState.get()) {
            is PinPromptUIStateOptInConfirm -> {
                if (confirmPinValue.isNotEmpty()) {
                    confirmPinValue = confirmPinValue.dropLast(1)
                    uiState.set(PinPromptUIStateOptInConfirm(pinValue, confirmPinValue))
                }
            } else -> {
                if (pinValue.isNotEmpty()) {
                    pinValue = pinValue.dropLast(1)

                    when (uiState.get()) {
                        is PinPromptUIStateAuthenticateEntry -> uiState.set(PinPromptUIStateAuthenticateEntry(pinValue))
                        else -> uiState.set(PinPromptUIStateOptInCreate(pinValue))
                    }
                }
            }
        }
    }

    /**
     * In the opt-in success state, the close button continues the flow instead of closing the
     * prompt.
     */
    fun onCloseButtonClick() {
        when (uiState.get()) {
            is PinPromptUIStateOptInConfirmSuccess -> {
                pinOptInSuccessContinueAction.call()
            }
            else -> {
                closePinPromptAction.call()
            }
        }
    }

    /**
     * Dismissing either opt-in error restarts at an empty create step, and rendering it drops both
     * entries. An authenticate error returns to entry with the pinValue that the error state
     * carried, and a locked state closes the prompt.
     */
    fun onDialogDismiss() {
        when (uiState.get()) {
            is PinPromptUIStateOptInCreateError -> {
                uiState.set(PinPromptUIStateOptInCreate(""))
            }
            is PinPromptUiStateOptInConfirmError -> {
                uiState.set(PinPromptUIStateOptInCreate(""))
            }
            is PinPromptUIStateAuthenticateError -> {
                uiState.set(PinPromptUIStateAuthenticateEntry(pinValue))
            }
            is PinPromptUIStateAuthenticateLocked -> {
                this.closePinPromptAction.call()
            }
            is PinPromptUIStateHelp -> {
                uiState.set(PinPromptUIStateOptInCreate(""))
            }
            else -> {}
        }
    }

    fun onOptInSuccessContinueButtonClick() {
        pinOptInSuccessContinueAction.call()
    }

    /**
     * Clears the whole current entry at once; it does nothing if that entry is already empty.
     */
    fun onCancelButtonClick() {
        when (uiState.get()) {
            is PinPromptUIStateOptInConfirm -> {
                if (confirmPinValue.isNotEmpty()) {
                    confirmPinValue = ""
                    uiState.set(PinPromptUIStateOptInConfirm(pinValue, confirmPinValue))
                }
            } else -> {
                if (pinValue.isNotEmpty()) {
                    pinValue = ""

                    when (uiState.get()) {
                        is PinPromptUIStateAuthenticateEntry -> uiState.set(PinPromptUIStateAuthenticateEntry(pinValue))
                        else -> uiState.set(PinPromptUIStateOptInCreate(pinValue))
                    }
                }
            }
        }
    }

    fun onHelpButtonClick() {
        // Joins every rule's errorMsg with a blank line between them; for three rules a, b, c the
        // text is "a\n\nb\n\nc".
        val pinRules = getPinRules(app.applicationContext)
        val msg = StringBuilder()

        pinRules.forEachIndexed { index, pinRule ->
            msg.append(pinRule.errorMsg)
            if (index != pinRules.size - 1)
                msg.append("\n\n")
        }

        uiState.set(PinPromptUIStateHelp(
            app.getString(R.string.pin_opt_in_confirm_error_title),
            msg.toString()
        ))
    }

    /**
     * The PIN values are reloaded first, so handlers that run later see the digits that this state
     * shows.
     */
    private fun renderUiState(state: PinPromptUIState) {
        this.pinValue = state.pinValue
        this.confirmPinValue = state.confirmPinValue
        pinPromptTitleTxt.value = app.getString(state.promptTitleStrId)
        pinPromptShowButtons.value = state.showButtons
        pinButtonsEnable.value = state.enableButtons
        togglePinText(state.pinLength)
        showPinHelpIcon.value = state.showPinHelpIcon
        showCloseIcon.value = state.showCloseIcon
        // For example, pinLength 2 enables underlines 1 and 2 and leaves 3 and 4 plain.
        pinUnderlineSrc1.value = if (state.pinLength >= 1) R.drawable.pin_underline_enabled else R.drawable.pin_underline
        pinUnderlineSrc2.value = if (state.pinLength >= 2) R.drawable.pin_underline_enabled else R.drawable.pin_underline
        pinUnderlineSrc3.value = if (state.pinLength >= 3) R.drawable.pin_underline_enabled else R.drawable.pin_underline
        pinUnderlineSrc4.value = if (state.pinLength >= 4) R.drawable.pin_underline_enabled else R.drawable.pin_underline
        pinErrorText.value = app.getString(state.pinErrorTextStrId)
        // Written on every render, so the progress dialog follows the current state's flag.
        showProgressDialogAction.value = state.showProgressDialog

        if (state.animateLock) {
            // Plays the frame range for the current digit count.
            animatePinLock(state.pinLength)
        }

        if (state.shakeLock) {
            shakeLockAction.call()
        }

        if (state.showErrorDialog) {
            // Posted rather than set, so the dialog event reaches observers on a later main-thread
            // pass.
            pinErrorDialogAction.postValue(Pair(state.errorDialogTitle, state.errorDialogMsg))
        }

        if (state.showHelpDialog) {
            pinHelpDialogAction.postValue(Pair(state.helpDialogTitle, state.helpDialogMsg))
        }

        if (state.showAuthSuccess) {
            // Uses the range reserved for success, frames 121 to 180.
            animatePinLock(5)
        }
    }

    private fun togglePinText(length: Int) {
        pinDisplayVisibility1.value = length >= 1
        pinDisplayVisibility2.value = length >= 2
        pinDisplayVisibility3.value = length >= 3
        pinDisplayVisibility4.value = length >= 4
    }

    // Frame range of the lock animation for each entered digit; 5 is the unlocked state
    private fun animatePinLock(length: Int) {
        // Lengths outside 1 to 5, such as 0 after deleting everything, leave the animation
        // unchanged.
        when(length) {
            1 -> {
                animateLockAction.value = Pair(1, 30)
            }
            2 -> {
                animateLockAction.value = Pair(31, 60)
            }
            3 -> {
                animateLockAction.value = Pair(61, 90)
            }
            4 -> {
                animateLockAction.value = Pair(91, 120)
            }
            5 -> {
                animateLockAction.value = Pair(121, 180)
            }
        }
    }

    /**
     * Create Pin Validation
     */
    private fun validatePinRules(pin: String): Boolean {
        // Every rule is evaluated with no early exit. The message lists every rule's text, not
        // just the failing ones, so a PIN that fails one of three rules still shows all three.
        var result = true
        val pinRules = getPinRules(app.applicationContext)
        val msg = StringBuilder()

        pinRules.forEachIndexed { index, pinRule ->
            if (!pinRule.evaluate(pin)) {
                result = false
            }
            msg.append(pinRule.errorMsg)
            if (index != pinRules.size - 1)
                msg.append("\n\n")
        }

        if (!result) {
            // On failure, the create error state replaces the current state, and onDialogDismiss
            // later returns to an empty create step.
            uiState.set(PinPromptUIStateOptInCreateError(
                app.getString(R.string.pin_opt_in_confirm_error_title),
                msg.toString()
            ))
        }

        return result
    }

    private fun refreshUiState(pin: String) {
        // The four-digit branch; shorter entries only redraw the current mode's entry state.
        if (pin.length == 4) {
            if (pinPromptMode == PinPromptMode.OPT_IN) {
                if (validatePinRules(pin)) {
                    uiState.set(PinPromptUIStateOptInCreate(pinValue, true))
                    // Runs on Main because state changes update LiveData through setValue. The 300
                    // ms delay lets the fourth digit show before the screen moves on.
                    viewModelScope.launch(Dispatchers.Main) {
                        delay(300)
                        // Reads pinValue and confirmPinValue when the delay ends, not when the
                        // coroutine was launched.
                        uiState.set(PinPromptUIStateOptInConfirm(pinValue, confirmPinValue))
                    }
                }
            } else {
                uiState.set(PinPromptUIStateAuthenticateEntry(pinValue, true))
                viewModelScope.launch(Dispatchers.Main) {
                    delay(300)
                    // verifyPin starts its own coroutine on IO, so this coroutine ends at once.
                    verifyPin(pin)
                }
            }

        } else {
            if (pinPromptMode == PinPromptMode.AUTHENTICATE) {
                uiState.set(PinPromptUIStateAuthenticateEntry(pinValue, true))
            } else if (pinPromptMode == PinPromptMode.OPT_IN) {
                uiState.set(PinPromptUIStateOptInCreate(pinValue, true))
            }
        }
    }

    private fun refreshUiStateForConfirm(confirmPin: String) {
        // The confirm state is redrawn on every digit, before the four-digit check.
        uiState.set(PinPromptUIStateOptInConfirm(pinValue, confirmPin, true))
        if (confirmPin.length == 4) {
            viewModelScope.launch(Dispatchers.Main) {
                delay(300)
                // The captured confirmPin is compared with pinValue as it stands after the delay.
                if (confirmPin != pinValue) {
                    uiState.set(PinPromptUiStateOptInConfirmError(
                        app.getString(R.string.pin_opt_in_confirm_error_title),
                        app.getString(R.string.pin_opt_in_confirm_error_msg)
                    ))
                } else {
                    // The saving state is shown before the IO write, and the success state only
                    // after savePin returns.
                    uiState.set(PinPromptUIStateOptInConfirmSaving(pinValue, confirmPinValue))
                    withContext(Dispatchers.IO) {
                        pinRepo.savePin(confirmPin)
                    }
                    uiState.set(PinPromptUIStateOptInConfirmSuccess(pinValue, confirmPinValue))
                }
            }
        }
    }

    /**
     * Authentication
     */
    private fun verifyPin(pin: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // A correct PIN goes on to the token refresh. isLocked is checked only after a failed
            // verify, so a failure that locks the account shows the locked state instead of the
            // error.
            when {
                pinRepo.verifyPin(pin) -> refreshToken()
                // Switches back to Main because uiState changes end in LiveData setValue calls.
                pinRepo.isLocked() -> withContext(Dispatchers.Main) {
                    uiState.set(PinPromptUIStateAuthenticateLocked(
                        app.getString(R.string.pin_auth_locked_title),
                        app.getString(R.string.pin_auth_locked_msg)
                    ))
                }
                else -> withContext(Dispatchers.Main) {
                    // This error state has an empty title; only the message is given.
                    uiState.set(PinPromptUIStateAuthenticateError(
                        "",
                        app.getString(R.string.pin_auth_error_msg)
                    ))
                }
            }
        }

    /**
     * Runs on the IO dispatcher from verifyPin, which is why its results go out through postValue.
     */
    private suspend fun refreshToken() {

        // oauthStore is checked first, then the persisted token; an empty string means neither
        // holds a refresh token.
        val refreshToken = oauthStore.getAccessToken()?.refreshToken ?:
                           accessTokenIron.read()?.refreshToken ?: ""

        if (refreshToken.isEmpty()) {
            pinAuthenticationSuccessAction.postValue(false)
            showPinAuthenticationErrorLiveDataAction.postValue(R.string.oauth_refresh_error_message)
            return
        }

        val refreshResult = oauthRefreshTokenUseCase.invoke(clientId, clientSecret, refreshToken)

        // A failed refresh is passed to MainApplication.onOauthError; unlike the other failures
        // here, it posts no error message id.
        if (refreshResult is DataResult.Error) {
            pinAuthenticationSuccessAction.postValue(false)
            if (app is MainApplication) {
                app.onOauthError(refreshResult.exception)
            }
            return
        }

        // The web cookie must also load; any Throwable is logged and treated as an authentication
        // failure.
        try {
            webCookieService.getWebCookieAsync()
        } catch (t: Throwable) {
            Timber.e(t)
            pinAuthenticationSuccessAction.postValue(false)
            showPinAuthenticationErrorLiveDataAction.postValue(R.string.oauth_refresh_error_message)
            return
        }
        (app as MainApplication).authenticationState = AuthenticationState.FULL
        pinAuthenticationSuccessAction.postValue(true)
    }

    /**
     * Lifecycle functions
     */
    fun onResume() {
        // The forced-logout dialog fires once, and the flag is cleared so the next resume does not
        // show it again.
        if ((app as MainApplication).didForceLogout) {
            logOutDialogAction.call()
            (app as MainApplication).didForceLogout = false
        }
    }

}

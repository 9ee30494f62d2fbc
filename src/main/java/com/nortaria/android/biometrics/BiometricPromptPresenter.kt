/*
 * Drives one biometric sign-in attempt as a small state machine that starts in ScanningBiometrics
 * and only acts on scan results received in that state. A successful scan moves to Authenticating,
 * refreshes the OAuth token with the injected client credentials, then fetches a web cookie. Every
 * path ends in Idle, with Error.None only when both steps succeed. BiometricPromptUiBinder reads
 * the error on that Idle model to decide how to finish.
 */
package com.nortaria.android.biometrics

import com.nortaria.android.auth.data.api.WebCookieService
import com.nortaria.android.presentation.AbstractPresenter
import com.nortaria.api.DataResult
import com.nortaria.api.oauth.OauthRefreshTokenUseCase
import com.nortaria.api.oauth.OauthStore
import com.nortaria.api.oauth.models.AccessToken
import iron.Iron
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class BiometricPromptPresenter @Inject constructor(
    private val oauthStore: OauthStore,
    private val accessTokenIron: Iron<AccessToken>,
    private val webCookieService: WebCookieService,
    @Named("ClientId") private val clientId: String,
    @Named("ClientSecret") private val clientSecret: String,
    private val oauthRefreshTokenUseCase: OauthRefreshTokenUseCase
) : AbstractPresenter<BiometricPromptPresenter.Model, BiometricPromptPresenter.Event>() {

    /**
     * exception is set only when the token refresh itself returns DataResult.Error, and the binder
     * uses it to choose between onOauthError and a toast.
     */
    data class Model(val state: State, val error: Error, val exception: Exception?) {
        sealed class State {
            object ScanningBiometrics : State()
            object Authenticating : State()
            object Idle : State()
        }

        sealed class Error {
            object None : Error()
            object BiometricError : Error()

            sealed class OauthError : Error() {
                object UnexpectedOauthError : OauthError()
                object InvalidGrantOauthError : OauthError()
                object UnauthorizedClientOauthError : OauthError()
            }
        }
    }

    sealed class Event {
        object ScanSucceeded : Event()
        object ScanFailed : Event()
    }

    override val initialModel = Model(Model.State.ScanningBiometrics, Model.Error.None, null)

    /**
     * Any other state falls into the else branch, so once a scan result has been handled, later
     * prompt callbacks change nothing.
     */
    override suspend fun handle(event: Event) {
        when (model.state) {
            is Model.State.ScanningBiometrics -> {
                when (event) {
                    Event.ScanSucceeded -> {
                        update(model.copy(state = Model.State.Authenticating))
                        refreshToken()
                    }
                    Event.ScanFailed -> {
                        update(model.copy(state = Model.State.Idle, error = Model.Error.BiometricError))
                    }
                }
            }
            else -> {}
        }
    }

    private suspend fun refreshToken() {
        // The token is taken from oauthStore first, then from accessTokenIron, and becomes an
        // empty string when both give null.
        val refreshToken = oauthStore.accessToken?.refreshToken ?: accessTokenIron.read()?.refreshToken ?: ""
        // A missing token is reported as an unexpected OAuth error with no exception, so the
        // binder shows the generic toast.
        if (refreshToken.isEmpty()) {
            update(model.copy(state = Model.State.Idle, error = Model.Error.OauthError.UnexpectedOauthError))
            return
        }

        when (val oauthResult = oauthRefreshTokenUseCase(clientId, clientSecret, refreshToken)) {
            is DataResult.Error -> {
                // The error message picks the subtype, so "invalid_grant" gives
                // InvalidGrantOauthError, while a null message or any other text gives
                // UnexpectedOauthError.
                val error = when (oauthResult.exception.message) {
                    "unauthorized_client" -> Model.Error.OauthError.UnauthorizedClientOauthError
                    "invalid_grant" -> Model.Error.OauthError.InvalidGrantOauthError
                    else -> Model.Error.OauthError.UnexpectedOauthError
                }
                update(model.copy(state = Model.State.Idle, error = error, exception = oauthResult.exception))
                return
            }
            is DataResult.Success -> {
                // Intentional NO-OP, need to handle this category to achieve exhaustive when
            }
        }

        // A cookie failure is logged and reported without an exception, so the binder falls back
        // to the generic toast even though the token refresh worked.
        try {
            webCookieService.getWebCookieAsync()
        } catch (e: Throwable) {
            Timber.e(e)
            update(model.copy(state = Model.State.Idle, error = Model.Error.OauthError.UnexpectedOauthError))
            return
        }

        // The error is left as it was, which is None, because only the initial ScanningBiometrics
        // model leads here. The binder treats Idle with None as success.
        update(model.copy(state = Model.State.Idle))
    }
}

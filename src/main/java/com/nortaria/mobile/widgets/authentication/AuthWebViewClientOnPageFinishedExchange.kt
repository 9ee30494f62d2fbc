package com.nortaria.mobile.widgets.authentication

import android.webkit.WebView
import com.nortaria.api.DataResult
import com.nortaria.api.oauth.models.OauthGrant
import com.nymeocu.nymeocu.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * handles exchanging the web auth access code for an auth token
 *
 * @property oAuthGrant - the web auth access code grant
 * @property view       - [WebView] that finished loading the page
 */
class AuthWebViewClientOnPageFinishedExchange(
    private val client: AuthWebViewClient,
    private val view: WebView,
    private val oAuthGrant: OauthGrant
) {
    /**
     * Only Success and Error are handled. Any other result leaves the scope running and the page
     * untouched.
     */
    suspend fun run() {
        val result = client.oauthGenerateTokenUseCase(
            client.clientId,
            client.clientSecret,
            oAuthGrant.code
        )

        if (result is DataResult.Success) {
            // The WebView and fragment are touched only on the main thread, so this work switches
            // to Main after the token call.
            withContext(Dispatchers.Main) {
                view.stopLoading()
                client.authWebViewFragment.onAuthenticated()
                // The scope is cancelled only after onAuthenticated has run, so the callback sees
                // the authenticated state first.
                client.coroutineScope.cancel()
            }
        }
        // handle the oauth error case
        else if (result is DataResult.Error) {
            withContext(Dispatchers.Main) {
                // Errors are told apart only by the exception message text, so
                // "unauthorized_client" must match exactly to get its own string.
                when (result.exception.message) {
                    // the client is not authorized; auth is required
                    "unauthorized_client" -> {
                        view.stopLoading()

                        client.showOauthError(
                            R.string.oauth_refresh_error_unauthorized_client
                        )
                    }
                    // any other error
                    else -> {
                        view.stopLoading()

                        client.showOauthError(
                            R.string.oauth_refresh_error_message
                        )
                    }
                }

                // Both error branches end the scope once the message is shown.
                client.coroutineScope.cancel()
            }
        }
    }
}

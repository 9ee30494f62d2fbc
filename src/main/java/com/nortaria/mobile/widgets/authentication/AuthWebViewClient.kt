package com.nortaria.mobile.widgets.authentication

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import com.nortaria.api.oauth.OauthGenerateTokenUseCase
import com.nortaria.api.oauth.OauthGrantRepo
import com.nortaria.api.oauth.OauthStore
import com.nortaria.api.oauth.models.AccessToken
import com.nortaria.mobile.common.listeners.OnProgressChangeListener
import iron.Iron
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The web login page's client. Every finished page is reported to the fragment; when the login
 * page redirects to a URL that carries an OAuth authorization grant, the grant is exchanged for a
 * token (see [AuthWebViewClientOnPageFinishedExchange]). The token itself is stored by the OAuth
 * service's StoreTokenInterceptor.
 */
class AuthWebViewClient(
    val authWebViewFragment: AuthWebViewFragment,
    private val oauthGrantRepo: OauthGrantRepo,
    tokenIron: Iron<AccessToken>,
    oauthStore: OauthStore,
    val oauthGenerateTokenUseCase: OauthGenerateTokenUseCase,
    val clientId: String,
    val clientSecret: String
) : WebViewClient() {

    /** Runs the code exchange; the exchange cancels it once it has an answer. */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        (authWebViewFragment.activity as? OnProgressChangeListener)?.showProgress()
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        (authWebViewFragment.activity as? OnProgressChangeListener)?.hideProgress()
        if (!authWebViewFragment.isAdded) return
        authWebViewFragment.onLoaded(url)

        val grant = oauthGrantRepo.takeGrant(url) ?: return
        coroutineScope.launch(Dispatchers.IO) {
            AuthWebViewClientOnPageFinishedExchange(this@AuthWebViewClient, view, grant).run()
        }
    }

    /**
     * Shows [id] in the host's error dialog; dismissing it reloads the login page.
     */
    fun showOauthError(@StringRes id: Int) {
        if (authWebViewFragment.isAdded) {
            authWebViewFragment.showError(authWebViewFragment.getString(id))
        }
    }
}

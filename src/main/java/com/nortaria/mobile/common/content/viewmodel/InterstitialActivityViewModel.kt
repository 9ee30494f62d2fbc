/*
 * lookupContent fetches one piece of content and spreads it over LiveData fields for the screen to
 * bind. The screen's taps become one-shot events: navigate, log in with fingerprint or PIN,
 * finish, or show an error. The fetched ContentModel and its page path are kept, so the click and
 * close interactions report the same content uid and path. Until a lookup succeeds, onCtaClick
 * does nothing and onClose only finishes the screen.
 */
package com.nortaria.mobile.common.content.viewmodel

import android.app.Application
import android.net.Uri
import androidx.biometric.BiometricManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nortaria.android.user.data.UserRepository
import com.nortaria.android.user.data.model.BiometricPermission
import com.nortaria.api.DataResult
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.content.model.ContentDescriptionModel
import com.nortaria.mobile.common.content.model.ContentModel
import com.nortaria.mobile.common.content.model.ContentRepository
import com.nortaria.mobile.common.pin.model.PinRepo
import com.nortaria.mobile.common.util.SingleLiveEvent
import com.nortaria.mobile.orb.MainApplication
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows one piece of content in full: title, image, body and a call to action. Following the call
 * to action before sign-in first asks for the biometric or PIN login when the user has one.
 */
class InterstitialActivityViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var contentRepository: ContentRepository

    @Inject
    lateinit var biometricManager: BiometricManager

    @Inject
    lateinit var pinRepo: PinRepo

    @Inject
    lateinit var userRepository: UserRepository

    val interstitialTitle = MutableLiveData<String>()
    val interstitialCtaText = MutableLiveData<String>()
    val showCtaButton = MutableLiveData(false)
    val interstitialBody = MutableLiveData<ContentDescriptionModel>()
    val interstitialImageUri = MutableLiveData<String>()

    val showLoadingAction = SingleLiveEvent<Boolean>()
    val navigateToUrlAction = SingleLiveEvent<String>()
    val finishActivityAction = SingleLiveEvent<Boolean?>()
    val errorAction = SingleLiveEvent<Boolean?>()
    val loginWithFingerprintAction = SingleLiveEvent<String>()
    val loginWithPinAction = SingleLiveEvent<String>()

    private var content: ContentModel? = null
    private var path: String = ""

    /**
     * Injection runs in init, before any method can read the lateinit properties. The cast throws
     * if the application is not a MainApplication.
     */
    init {
        (application as MainApplication).component.inject(this)
    }

    /**
     * A suspend function, so the loading flag is set before the lookup and cleared after it. Its
     * setValue calls need the main thread, so it must be called from a coroutine that runs there.
     */
    suspend fun lookupContent(path: String, area: String, contentUid: String) {
        this.path = path
        showLoadingAction.value = true
        val result = contentRepository.lookupContent(getApplication(), path, area, contentUid)
        showLoadingAction.value = false
        when (result) {
            is DataResult.Success -> {
                val found = result.data
                content = found
                interstitialTitle.value = found.title ?: ""
                // Body and image are set only when present, so the screen keeps what it shows by
                // default. Title and button text fall back to empty strings.
                found.description?.let { interstitialBody.value = it }
                found.imageArtifactId?.takeIf { it.isNotEmpty() }?.let { interstitialImageUri.value = it }
                interstitialCtaText.value = found.linkText ?: ""
                // The button shows only for a non-empty link; for example, a linkUrl of "" gives
                // false.
                showCtaButton.value = !found.linkUrl.isNullOrEmpty()
                contentRepository.postInteraction(getApplication(), found.contentUid, path, ContentRepository.ACTION_SHOW)
            }
            is DataResult.Error -> {
                Timber.e(result.exception)
                // An error result and any other result type both end in errorAction. An error is
                // also logged.
                errorAction.call()
            }
            else -> errorAction.call()
        }
    }

    /**
     * Follows the call to action. Links into the bank's site need a signed-in user: before sign-in
     * the biometric or PIN login comes first, and with neither the link itself leads to the login.
     */
    fun onCtaClick() {
        // If no content was found yet, the tap is ignored and no click is recorded.
        val current = content ?: return
        val url = current.linkUrl
        // The click is recorded before any branch, including a link-less tap that only finishes
        // the screen.
        contentRepository.postInteractionAsync(viewModelScope, getApplication(), current.contentUid, path, ContentRepository.ACTION_CLICK)
        if (url.isNullOrEmpty()) {
            finishActivityAction.call()
            return
        }
        val app = getApplication<MainApplication>()
        when {
            // Branches are tried from the top. A signed-in user, or an external link, navigates at
            // once. Otherwise fingerprint comes before PIN. For example, a user who is not signed
            // in, a link under baseUrl, and biometrics available and granted give
            // loginWithFingerprintAction carrying the url.
            app.isFullyAuthenticated() || isExternalLink(url) -> navigateToUrlAction.value = url
            isBioEnabled() -> loginWithFingerprintAction.value = url
            pinRepo.hasPin() -> loginWithPinAction.value = url
            else -> navigateToUrlAction.value = url
        }
    }

    /**
     * Turns the url that the login events carried into navigation, without checking sign-in again.
     */
    fun onAuthSuccessful(url: String) {
        navigateToUrlAction.value = url
    }

    /**
     * Closing dismisses the content when it may be dismissed, so its card is not shown again.
     */
    fun onClose() {
        content?.let {
            // Only dismissible content posts the close; the screen finishes in either case.
            if (it.dismissible) {
                contentRepository.postInteractionAsync(viewModelScope, getApplication(), it.contentUid, path, ContentRepository.ACTION_CLOSE)
            }
        }
        finishActivityAction.call()
    }

    private fun isExternalLink(url: String): Boolean {
        val baseUrl = ConfigHelper.getInstance(getApplication()).baseUrl
        // A link is external only if it is off the configured base URL and has a scheme starting
        // with "http", which covers https too. A link under the base URL is internal even with an
        // http scheme. A tel or mailto link is not external, so before sign-in it goes through the
        // login branches.
        return !url.startsWith(baseUrl) && Uri.parse(url).scheme?.startsWith("http") == true
    }

    /**
     * Both must hold: the device can authenticate with biometrics now, and the user's status has
     * biometric permission granted.
     */
    private fun isBioEnabled(): Boolean =
        biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
            userRepository.userStatus().biometricPermission() == BiometricPermission.GRANTED
}

package com.nortaria.api.oauth

import android.net.Uri
import com.nortaria.api.oauth.models.OauthGrant

/**
 * Holds the authorization grant that the sign-in web view's redirect carries (query parameter
 * "code"), so that each code is exchanged once.
 */
class OauthGrantRepo {
    var grant: OauthGrant? = null
        private set

    /**
     * The grant in [url], or null when the url carries no code or only the code already taken.
     */
    fun takeGrant(url: String?): OauthGrant? {
        val code = url?.let { Uri.parse(it).getQueryParameter("code") }
        if (code.isNullOrEmpty() || code == grant?.code) return null
        return OauthGrant(code).also { grant = it }
    }

    fun clear() {
        grant = null
    }
}

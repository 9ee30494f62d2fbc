package com.nortaria.api

import android.content.Context
import com.nortaria.api.oauth.OauthStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the one in-memory token store that the interceptors, the sign-in screens and the
 * token refresh share.
 */
@Module
class ApiProviders {
    @Provides
    @Singleton
    fun oauthStore(context: Context): OauthStore = OauthStore()
}

/*
 * Dagger module, contributed to AppScope through Anvil, that builds the TokenService interface
 * from the app's shared Retrofit instance.
 */
package com.nortaria.android.token

import com.nortaria.android.app.scopes.AppScope
import com.nortaria.android.token.service.TokenService
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@ContributesTo(AppScope::class)
@Module
object TokenModule {

    @Provides
    fun provideTokenService(retrofit: Retrofit): TokenService {
        return retrofit.create(TokenService::class.java)
    }
}

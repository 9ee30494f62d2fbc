/*
 * Dagger factory for TokenService. Each call to get takes a Retrofit from the provider and passes
 * it to TokenModule.provideTokenService, so each call returns whatever the module creates.
 */
package com.nortaria.android.token

import com.nortaria.android.token.service.TokenService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

class TokenModule_ProvideTokenServiceFactory(
  private val param0: Provider<Retrofit>
) : Factory<TokenService> {

  override fun get(): TokenService {
    return provideTokenService(param0.get())
  }

  companion object {
    @JvmStatic
    fun create(param0: Provider<Retrofit>): TokenModule_ProvideTokenServiceFactory {
      return TokenModule_ProvideTokenServiceFactory(param0)
    }

    @JvmStatic
    fun provideTokenService(param0: Retrofit): TokenService {
      // The module method is not marked nullable, so a null result fails here with this message
      // instead of being injected.
      return Preconditions.checkNotNull(
        TokenModule.provideTokenService(param0),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}

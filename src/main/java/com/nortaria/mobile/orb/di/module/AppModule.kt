/*
 * Supplies the app-level bindings: the Application as both Application and Context, configuration,
 * cookie handling, config and user helpers, biometrics, and empty starting sets for three
 * multibindings. Most providers reuse the constructor's Application, so Context and Application
 * requests resolve to the same object.
 */
package com.nortaria.mobile.orb.di.module

import android.app.Application
import android.content.Context
import androidx.biometric.BiometricManager
import com.nortaria.android.app.App
import com.nortaria.android.app.configuration.Configuration
import com.nortaria.android.app.scopes.AppScope
import com.nortaria.android.navigation.listeners.OnAppCreateListener
import com.nortaria.android.navigation.listeners.OnSessionEndListener
import com.nortaria.android.navigation.two.ForegroundActivityTracker
import com.nortaria.android.user.data.UserRepository
import com.nortaria.android.widget.WidgetInfo
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.sec.WebkitCookieManagerProxy
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import java.net.CookieManager
import java.net.CookiePolicy
import javax.inject.Singleton

/**
 * Application scope dependency providers for injected dependencies
 */
@dagger.Module(
  includes = [
    AssistedInject_AppModule::class
  ]
)
@ContributesTo(AppScope::class)
open class AppModule(private val mApplication: Application) {

    /**
     * This binding is scoped, so the first App.configuration value is cached for the component's
     * life. Later reassignment of App.configuration is not seen by injected code.
     */
    @Provides
    @Singleton
    fun configuration(): Configuration = App.configuration

    @Provides
    @Singleton
    fun applicationContext(): Context = mApplication

    @Provides
    @Singleton
    fun provideApplication(): Application = mApplication

    @Provides
    @Singleton
    fun provideForegroundActivityTracker(application: Application) = ForegroundActivityTracker(application)

    /**
     * Bound as java.net.CookieManager, so consumers see only the base type. It accepts all
     * cookies.
     */
    @Provides
    @Singleton
    fun provideCookieManager(): CookieManager = WebkitCookieManagerProxy(mApplication, null, CookiePolicy.ACCEPT_ALL)

    @Provides
    @Singleton
    fun provideConfigHelper(application: Application): ConfigHelper = ConfigHelper.getInstance(application.applicationContext)

    /**
     * Unscoped, so this runs on every request. Because it is open, a subclass of this module can
     * override it.
     */
    @Provides
    open fun provideUserRepository(context: Context): UserRepository = UserRepository.getInstance(context)

    @Provides
    open fun provideBiometricManager(context: Context): BiometricManager = BiometricManager.from(context)

    /**
     * Declares the Set<WidgetInfo> multibinding without adding widgets. MainActivityViewModel's
     * injection therefore compiles even when no module adds elements.
     */
    @Provides
    @ElementsIntoSet
    fun provideWidgets(): Set<WidgetInfo> = setOf()

    @Provides
    @ElementsIntoSet
    fun provideOnAppCreateListeners(): Set<OnAppCreateListener> = setOf()

    @Provides
    @ElementsIntoSet
    fun provideOnSessionEndListeners(): Set<OnSessionEndListener> = setOf()

}

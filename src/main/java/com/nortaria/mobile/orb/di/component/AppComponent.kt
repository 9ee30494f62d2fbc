/*
 * Declares the app's Dagger component, which builds one object graph from the listed modules plus
 * Anvil-merged contributions. Each function is either a members-injection method or a provision
 * method. A members-injection method fills the @Inject fields of an object created outside Dagger,
 * such as an activity, fragment, view model or helper. A provision method hands out an object
 * straight from the graph. Objects reach the component themselves, as MainActivityViewModel does
 * through MainApplication.component, and must call inject before reading any injected field.
 * Singleton bindings live as long as the component instance.
 */
package com.nortaria.mobile.orb.di.component

import anvil.module.com.nortaria.mobile.orb.di.component.AppComponentAnvilModule
import com.nortaria.android.app.navigation.NavigationComponent
import com.nortaria.android.app.navigation.NavigationModule
import com.nortaria.android.app.navigation.WidgetRouteActivity
import com.nortaria.android.app.navigation.route.RouteModule
import com.nortaria.android.app.scopes.AppScope
import com.nortaria.android.biometrics.BiometricOptInActivity
import com.nortaria.android.biometrics.BiometricPromptActivity
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingActivity
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingFragment
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingPresenter
import com.nortaria.android.digitalid.verification.DigitalIdVerificationFragment
import com.nortaria.android.digitalid.verification.DigitalIdVerificationPresenter
import com.nortaria.android.token.TokenModule
import com.nortaria.api.ApiProviders
import com.nortaria.api.interceptors.OAuthInterceptor
import com.nortaria.mobile.common.activity.BaseOrbActivity
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel
import com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel
import com.nortaria.mobile.common.onboarding.snapshot.viewmodel.SnapshotOnboardingActivityViewModel
import com.nortaria.mobile.common.pin.view.PinOptInActivity
import com.nortaria.mobile.common.pin.view.PinPromptActivity
import com.nortaria.mobile.common.pin.viewmodel.PinOptInActivityViewModel
import com.nortaria.mobile.common.pin.viewmodel.PinPromptActivityViewModel
import com.nortaria.mobile.common.quickbillpay.viewmodel.MethodAndDateBottomSheetViewModel
import com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel
import com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel
import com.nortaria.mobile.common.settings.SettingsFragmentViewModel
import com.nortaria.mobile.common.settings.digitalid.DigitalIdSettingsActivity
import com.nortaria.mobile.common.settings.digitalid.DigitalIdSettingsPresenter
import com.nortaria.mobile.common.settings.pin.PinSettingsActivityViewModel
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsActivityViewModel
import com.nortaria.mobile.common.snapshot.view.SnapshotActivity
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotActivityViewModel
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.common.webview.ExternalWebViewActivity
import com.nortaria.mobile.common.webview.WebViewFragment
import com.nortaria.mobile.orb.MainApplication
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.mobile.orb.activity.MainActivityViewModel
import com.nortaria.mobile.orb.activity.StarterActivity
import com.nortaria.mobile.orb.activity.StarterActivityViewModel
import com.nortaria.mobile.orb.di.module.ApiModule
import com.nortaria.mobile.orb.di.module.AppModule
import com.nortaria.mobile.orb.util.WebViewToolbarUtils
import com.nortaria.mobile.widgets.accounts.AccountDetailActivityViewModel
import com.nortaria.mobile.widgets.accounts.AccountDetailFragment
import com.nortaria.mobile.widgets.accounts.AccountListActivity
import com.nortaria.mobile.widgets.accounts.AccountListActivityViewModel
import com.nortaria.mobile.widgets.accounts.AccountListFragment
import com.nortaria.mobile.widgets.accounts.AccountListFragmentViewModel
import com.nortaria.mobile.widgets.accounts.account.details.AccountDetailFragmentViewModel
import com.nortaria.mobile.widgets.accounts.transaction.details.TransactionDetailFragmentViewModel
import com.nortaria.mobile.widgets.authentication.AuthWebViewFragment
import com.nortaria.mobile.widgets.authentication.InterimAuthenticationActivity
import com.nortaria.mobile.widgets.remotedeposit.DepositCheckFragment
import com.zennolor.android.native_module.FlutterModule
import com.squareup.anvil.annotations.MergeComponent
import dagger.Component
import javax.inject.Singleton

/**
 * Application-wide dependency graph, merged with the Anvil contributions for [AppScope]
 */
@Singleton
@MergeComponent(AppScope::class)
@Component(
    dependencies = [],
    modules = [ApiProviders::class, TokenModule::class, FlutterModule::class, NavigationModule::class, ApiModule::class, AppModule::class, RouteModule::class, AppComponentAnvilModule::class]
)
/**
 * Extending NavigationComponent adds its declared methods, and Dagger must satisfy them from the
 * same bindings. The component has no component dependencies, so every binding comes from the
 * module list or merged contributions. A missing binding fails at compile time.
 */
interface AppComponent : NavigationComponent {

    /**
     * AppModule takes the Application in its constructor, so Dagger cannot create that module
     * itself. A module instance must be supplied when the component is built, before this or any
     * other method can be called.
     */
    fun inject(application: MainApplication)

    fun inject(activity: MainActivity)

    fun inject(activity: StarterActivity)

    fun inject(settingsFragmentViewModel: SettingsFragmentViewModel)

    fun inject(activity: SnapshotActivity)

    fun inject(snapshotSettingsActivityViewModel: SnapshotSettingsActivityViewModel)

    fun inject(digitalIdSettingsActivity: DigitalIdSettingsActivity)

    /**
     * Lets code that is not itself injected obtain the factory directly from the graph. Dagger
     * builds it from the same bindings used for injection.
     */
    fun digitalIdSettingsFactory(): DigitalIdSettingsPresenter.Factory

    fun digitalIdVerificationFactory(): DigitalIdVerificationPresenter.Factory

    fun digitalIdOnboardingFactory(): DigitalIdOnboardingPresenter.Factory

    fun inject(activity: DigitalIdOnboardingActivity)

    fun inject(digitalIdOnboardingFragment: DigitalIdOnboardingFragment)

    fun inject(digitalIdVerificationFragment: DigitalIdVerificationFragment)

    fun inject(oAuthInterceptor: OAuthInterceptor)

    fun inject(widgetRouteActivity: WidgetRouteActivity)

    fun inject(biometricOptInActivity: BiometricOptInActivity)

    fun inject(biometricPromptActivity: BiometricPromptActivity)

    fun inject(methodAndDateBottomSheetViewModel: MethodAndDateBottomSheetViewModel)

    fun inject(payeeViewModel: PayeeViewModel)

    fun inject(quickBillPayActivityViewModel: QuickBillPayActivityViewModel)

    fun inject(accountDetailFragment: AccountDetailFragment)

    fun inject(accountListFragment: AccountListFragment)

    fun inject(accountListActivity: AccountListActivity)

    fun inject(pinOptInActivity: PinOptInActivity)

    fun inject(pinPromptActivity: PinPromptActivity)

    fun inject(starterActivityViewModel: StarterActivityViewModel)

    fun inject(accountDetailActivityViewModel: AccountDetailActivityViewModel)

    fun inject(snapshotActivityViewModel: SnapshotActivityViewModel)

    fun inject(accountListActivityViewModel: AccountListActivityViewModel)

    fun inject(accountListFragmentViewModel: AccountListFragmentViewModel)

    fun inject(accountDetailFragmentViewModel: AccountDetailFragmentViewModel)

    fun inject(transactionDetailFragmentViewModel: TransactionDetailFragmentViewModel)

    fun inject(pinOptInActivityViewModel: PinOptInActivityViewModel)

    fun inject(pinSettingsActivityViewModel: PinSettingsActivityViewModel)

    fun inject(pinPromptActivityViewModel: PinPromptActivityViewModel)

    fun inject(authWebViewFragment: AuthWebViewFragment)

    fun inject(activity: InterimAuthenticationActivity)

    fun inject(mainActivityViewModel: MainActivityViewModel)

    fun inject(activity: BaseOrbActivity)

    fun inject(webViewFragment: WebViewFragment)

    fun inject(externalWebViewActivity: ExternalWebViewActivity)

    fun inject(webViewToolbarUtils: WebViewToolbarUtils)

    fun inject(snapshotOnboardingActivityViewModel: SnapshotOnboardingActivityViewModel)

    fun inject(interstitialActivityViewModel: InterstitialActivityViewModel)

    /**
     * Sets ContentActivityViewModel's own members and those of its superclasses only. Subclass
     * fields such as MainActivityViewModel.supportedWidgets are not set through this overload.
     */
    fun inject(contentActivityViewModel: ContentActivityViewModel)

    /**
     * DrawerUtils and WebViewToolbarUtils get bindings by members injection too, so they need this
     * call after construction before their fields are read.
     */
    fun inject(drawerUtils: DrawerUtils)

    fun inject(depositCheckFragment: DepositCheckFragment)

}

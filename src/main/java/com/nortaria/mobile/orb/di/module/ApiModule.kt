/*
 * Tells Dagger how to build the app's network, encrypted storage, repository and bill pay use case
 * objects. A base OkHttpClient with 30 second timeouts and a Retrofit with Gson and RxJava 2
 * support are each built once. Each service provider copies that Retrofit with a client copy that
 * adds its own interceptors in a fixed order, so header, token and raw JSON handling differ per
 * service. Repositories wrap those services, and all bill pay use cases wrap the one
 * BillPayRepository. Singleton providers build once per component, while the storage pieces and
 * use cases are built fresh for each injection.
 */
package com.nortaria.mobile.orb.di.module

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.nortaria.android.app.DeviceRepository
import com.nortaria.api.ApiGson
import com.nortaria.android.app.configuration.Configuration
import com.nortaria.android.auth.data.api.WebCookieService
import com.nortaria.api.afx.AfxService
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository
import com.nortaria.api.afx.data.v1.app.AppSettingsRepositoryDefault
import com.nortaria.api.cufx.CufxApiService
import com.nortaria.api.cufx.CufxService
import com.nortaria.api.cufx.SecureMessageRepository
import com.nortaria.api.cufx.SecureMessageRepositoryDefault
import com.nortaria.api.digitalid.DigitalIdRepository
import com.nortaria.api.digitalid.DigitalIdService
import com.nortaria.api.interceptors.OAuthInterceptor
import com.nortaria.api.interceptors.RawJsonInterceptor
import com.nortaria.api.interceptors.StoreTokenInterceptor
import com.nortaria.api.interceptors.UserAgentInterceptor
import com.nortaria.api.oauth.OauthGrantRepo
import com.nortaria.api.oauth.OauthRepository
import com.nortaria.api.oauth.OauthRepositoryDefault
import com.nortaria.api.oauth.OauthService
import com.nortaria.api.oauth.OauthStore
import com.nortaria.api.oauth.models.AccessToken
import com.nortaria.api.services.OrbfxApiService
import com.nortaria.api.services.OrbfxService
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.content.model.ContentRepository
import com.nortaria.mobile.common.quickbillpay.model.BillPayRepository
import com.nortaria.mobile.common.quickbillpay.usecase.GetBillPayMFAPartyListUseCase
import com.nortaria.mobile.common.quickbillpay.usecase.GetBillPayeesUseCase
import com.nortaria.mobile.common.quickbillpay.usecase.GetPayeeSortUseCase
import com.nortaria.mobile.common.quickbillpay.usecase.GetPaymentCalendarUseCase
import com.nortaria.mobile.common.quickbillpay.usecase.GetProviderSettingsBillPayUseCase
import com.nortaria.mobile.common.quickbillpay.usecase.SetPayeeSortUseCase
import com.nortaria.mobile.common.quickbillpay.usecase.SubmitPaymentUseCase
import com.nortaria.mobile.common.service.ServicesProvider
import com.nortaria.mobile.common.util.PostAuthActionRepo
import com.nortaria.mobile.orb.util.UpdateGooglePlayServicesUseCase
import com.nymeocu.nymeocu.R
import dagger.Module
import dagger.Provides
import iron.Cipher
import iron.Converter
import iron.Furnace
import iron.Iron
import iron.Storage
import java.net.CookieManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network, storage and repository providers. All services share one OkHttpClient and one Retrofit;
 * each service gets its own copy of the client with the interceptors it needs.
 */
@Module
class ApiModule {

    /**
     * One Gson instance feeds both Retrofit's converter and the encrypted storage converter
     * factory.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = ApiGson.create()

    /**
     * Read once, on first use: by then the environment is final. Retrofit needs the trailing slash.
     */
    @Provides
    @Singleton
    @Named(BASE_URL)
    fun provideBaseUrl(configHelper: ConfigHelper): String =
        configHelper.baseUrl.trimEnd('/') + "/"

    /**
     * Sets connect, read and write timeouts of TIMEOUT_SECONDS (30) each. Interceptors and cookie
     * handling are added only on the per-service copies made in service().
     */
    @Provides
    @Singleton
    fun okHttpClient(context: Context, @Named(BASE_URL) baseUrl: String): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

    /**
     * This is the base for every service below. newBuilder copies its base URL, client and the
     * Gson and RxJava 2 factories, so each service keeps them and only swaps the client.
     */
    @Provides
    @Singleton
    fun retrofit(okHttpClient: OkHttpClient, @Named(BASE_URL) baseUrl: String, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * One shared instance is added to the client of each service below.
     */
    @Provides
    @Singleton
    fun userAgentInterceptor(context: Context, deviceRepository: DeviceRepository): UserAgentInterceptor =
        UserAgentInterceptor(context, deviceRepository)

    /**
     * Read from string resources once and held as a named singleton for the OAuth interceptor.
     */
    @Provides
    @Singleton
    @Named("ClientId")
    fun provideClientId(application: Application): String = application.getString(R.string.client_key)

    @Provides
    @Singleton
    @Named("ClientSecret")
    fun provideClientSecret(application: Application): String = application.getString(R.string.client_secret)

    //region encrypted storage
    @Provides
    fun ironConverterFactory(gson: Gson): Converter.Factory = Converter.Factory(gson)

    /**
     * Unscoped, like the other storage providers here, so each Iron below is forged from its own
     * Furnace, Cipher and Storage instances.
     */
    @Provides
    fun furnace(converterFactory: Converter.Factory): Furnace = Furnace(converterFactory)

    @Provides
    fun ironCipher(context: Context): Cipher = Cipher(context)

    @Provides
    fun ironStorage(context: Context): Storage = Storage(context)

    /**
     * Unscoped: every injection forges a new Iron for ACCESS_TOKEN_KEY, so the OAuth and
     * store-token interceptors each get their own.
     */
    @Provides
    fun accessTokenIron(furnace: Furnace, cipher: Cipher, storage: Storage): Iron<AccessToken> =
        furnace.forge(ACCESS_TOKEN_KEY, AccessToken::class.java, cipher, storage)

    /**
     * Built from the same pieces as the token Iron, but keyed by PIN_KEY and typed as String.
     */
    @Provides
    fun pinIron(furnace: Furnace, cipher: Cipher, storage: Storage): Iron<String> =
        furnace.forge(PIN_KEY, String::class.java, cipher, storage)
    //endregion

    @Provides
    @Singleton
    fun oAuthInterceptor(
        @Named("ClientId") clientId: String,
        @Named("ClientSecret") clientSecret: String,
        accessTokenIron: Iron<AccessToken>,
        application: Application,
        oauthStore: OauthStore,
    ): OAuthInterceptor = OAuthInterceptor(clientId, clientSecret, accessTokenIron, application, oauthStore)

    /**
     * Singleton, so the default locale's tag is taken once, at first injection, and every
     * languageInterceptor sends that same tag afterwards.
     */
    @Provides
    @Singleton
    @Named(LANGUAGE_TAG)
    fun provideLanguageTag(): String = Locale.getDefault().toLanguageTag()

    /**
     * Placed last in each chain that uses it, after the OAuth interceptor.
     */
    @Provides
    @Singleton
    fun rawJsonInterceptor(): RawJsonInterceptor = RawJsonInterceptor()

    //region services
    @Provides
    @Singleton
    fun orbfxApiService(
        okHttpClient: OkHttpClient,
        retrofit: Retrofit,
        userAgentInterceptor: UserAgentInterceptor,
        oAuthInterceptor: OAuthInterceptor,
        @Named(LANGUAGE_TAG) languageTag: String,
        rawJsonInterceptor: RawJsonInterceptor,
    ): OrbfxApiService = retrofit.service(
        okHttpClient, userAgentInterceptor, languageInterceptor(languageTag), oAuthInterceptor, rawJsonInterceptor
    )

    /**
     * Unlike the API services, this chain has no raw JSON interceptor: user agent, language, then
     * OAuth.
     */
    @Provides
    @Singleton
    fun afxService(
        okHttpClient: OkHttpClient,
        retrofit: Retrofit,
        userAgentInterceptor: UserAgentInterceptor,
        oAuthInterceptor: OAuthInterceptor,
        @Named(LANGUAGE_TAG) languageTag: String,
    ): AfxService = retrofit.service(
        okHttpClient, userAgentInterceptor, languageInterceptor(languageTag), oAuthInterceptor
    )

    /**
     * Interceptors run in the order given. The OAuth interceptor receives the request as the user
     * agent and language interceptors passed it on, and the raw JSON interceptor runs last before
     * the network.
     */
    @Provides
    @Singleton
    fun cufxApiService(
        okHttpClient: OkHttpClient,
        retrofit: Retrofit,
        userAgentInterceptor: UserAgentInterceptor,
        oAuthInterceptor: OAuthInterceptor,
        @Named(LANGUAGE_TAG) languageTag: String,
        rawJsonInterceptor: RawJsonInterceptor,
    ): CufxApiService = retrofit.service(
        okHttpClient, userAgentInterceptor, languageInterceptor(languageTag), oAuthInterceptor, rawJsonInterceptor
    )

    /** Its Call callbacks touch views: they run on the main thread, as on Retrofit's Android platform. */
    @Provides
    @Singleton
    fun cufxService(
        okHttpClient: OkHttpClient,
        retrofit: Retrofit,
        userAgentInterceptor: UserAgentInterceptor,
        oAuthInterceptor: OAuthInterceptor,
        @Named(LANGUAGE_TAG) languageTag: String,
        rawJsonInterceptor: RawJsonInterceptor,
    ): CufxService = retrofit.newBuilder().callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().service(
        okHttpClient, userAgentInterceptor, languageInterceptor(languageTag), oAuthInterceptor, rawJsonInterceptor
    )

    /** Its Call callbacks touch views: they run on the main thread, as on Retrofit's Android platform. */
    @Provides
    @Singleton
    fun orbfxService(
        okHttpClient: OkHttpClient,
        retrofit: Retrofit,
        userAgentInterceptor: UserAgentInterceptor,
        oAuthInterceptor: OAuthInterceptor,
        @Named(LANGUAGE_TAG) languageTag: String,
        rawJsonInterceptor: RawJsonInterceptor,
    ): OrbfxService = retrofit.newBuilder().callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().service(
        okHttpClient, userAgentInterceptor, languageInterceptor(languageTag), oAuthInterceptor, rawJsonInterceptor
    )

    /**
     * Web session cookies set by the server land in the shared cookie manager.
     */
    @Provides
    @Singleton
    fun webCookieService(
        okHttpClient: OkHttpClient,
        retrofit: Retrofit,
        cookieManager: CookieManager,
        userAgentInterceptor: UserAgentInterceptor,
        oAuthInterceptor: OAuthInterceptor,
        storeTokenInterceptor: StoreTokenInterceptor,
    ): WebCookieService = retrofit.service(
        okHttpClient.newBuilder().cookieJar(JavaNetCookieJar(cookieManager)).build(),
        userAgentInterceptor, oAuthInterceptor, storeTokenInterceptor
    )

    /**
     * StoreTokenInterceptor sits between the OAuth and raw JSON interceptors. Responses unwind in
     * reverse, passing raw JSON handling, then StoreTokenInterceptor, then the OAuth interceptor.
     */
    @Provides
    @Singleton
    fun oauthService(
        okHttpClient: OkHttpClient,
        retrofit: Retrofit,
        userAgentInterceptor: UserAgentInterceptor,
        oAuthInterceptor: OAuthInterceptor,
        storeTokenInterceptor: StoreTokenInterceptor,
        @Named(LANGUAGE_TAG) languageTag: String,
        rawJsonInterceptor: RawJsonInterceptor,
    ): OauthService = retrofit.service(
        okHttpClient, userAgentInterceptor, languageInterceptor(languageTag), oAuthInterceptor,
        storeTokenInterceptor, rawJsonInterceptor
    )

    /**
     * Same chain as AfxService: user agent, language and OAuth, with no raw JSON handling.
     */
    @Provides
    @Singleton
    fun digitalIdService(
        okHttpClient: OkHttpClient,
        retrofit: Retrofit,
        userAgentInterceptor: UserAgentInterceptor,
        oAuthInterceptor: OAuthInterceptor,
        @Named(LANGUAGE_TAG) languageTag: String,
    ): DigitalIdService = retrofit.service(
        okHttpClient, userAgentInterceptor, languageInterceptor(languageTag), oAuthInterceptor
    )
    //endregion

    @Provides
    @Singleton
    fun storeTokenInterceptor(context: Context, accessTokenIron: Iron<AccessToken>, oauthStore: OauthStore): StoreTokenInterceptor =
        StoreTokenInterceptor(context, accessTokenIron, oauthStore)

    //region repositories
    @Provides
    @Singleton
    fun appSettingsRepository(afxService: AfxService, context: Context, configuration: Configuration): AppSettingsRepository =
        AppSettingsRepositoryDefault(afxService, context, configuration)

    /**
     * Singleton, so every injection site shares one instance and its state.
     */
    @Provides
    @Singleton
    fun postAuthActionRepo(): PostAuthActionRepo = PostAuthActionRepo()

    /**
     * Uses CufxApiService, whose Retrofit copy sets no main-thread callback executor, unlike
     * CufxService.
     */
    @Provides
    @Singleton
    fun secureMessageRepository(cufxApiService: CufxApiService, application: Application): SecureMessageRepository =
        SecureMessageRepositoryDefault(cufxApiService, application)

    /**
     * Bundles CufxService and OrbfxService, the two built with a main-thread callback executor,
     * together with AfxService.
     */
    @Provides
    @Singleton
    fun provideServicesProvider(cufxService: CufxService, orbfxService: OrbfxService, afxService: AfxService): ServicesProvider =
        ServicesProvider(cufxService, orbfxService, afxService)

    @Provides
    @Singleton
    fun oauthGrantRepo(): OauthGrantRepo = OauthGrantRepo()

    /**
     * Singleton shared by all seven bill pay use cases below, so they work against one repository
     * instance.
     */
    @Provides
    @Singleton
    fun billPayRepository(cufxApiService: CufxApiService, afxService: AfxService, context: Context): BillPayRepository =
        BillPayRepository(cufxApiService, afxService, context)

    @Provides
    @Singleton
    fun contentRepository(afxService: AfxService): ContentRepository = ContentRepository(afxService)

    /**
     * Uses OauthService, whose chain includes StoreTokenInterceptor.
     */
    @Provides
    @Singleton
    fun oauthRepository(oauthService: OauthService, context: Context): OauthRepository =
        OauthRepositoryDefault(oauthService, context)

    @Provides
    @Singleton
    fun digitalIdRepository(digitalIdService: DigitalIdService, context: Context): DigitalIdRepository =
        DigitalIdRepository(digitalIdService, context)
    //endregion

    //region bill pay use cases
    @Provides
    fun getDefaultPayeeSortUseCase(billPayRepository: BillPayRepository): GetPayeeSortUseCase =
        GetPayeeSortUseCase(billPayRepository)

    /**
     * Unscoped like every use case here: each injection builds a new instance over the shared
     * repository.
     */
    @Provides
    fun setDefaultPayeeSortUseCase(billPayRepository: BillPayRepository): SetPayeeSortUseCase =
        SetPayeeSortUseCase(billPayRepository)

    @Provides
    fun getBillPayeesUseCase(billPayRepository: BillPayRepository): GetBillPayeesUseCase =
        GetBillPayeesUseCase(billPayRepository)

    @Provides
    fun getProviderSettingsBillPayUseCase(billPayRepository: BillPayRepository): GetProviderSettingsBillPayUseCase =
        GetProviderSettingsBillPayUseCase(billPayRepository)

    @Provides
    fun getPaymentCalendarUseCase(billPayRepository: BillPayRepository): GetPaymentCalendarUseCase =
        GetPaymentCalendarUseCase(billPayRepository)

    @Provides
    fun submitPaymentUseCase(billPayRepository: BillPayRepository): SubmitPaymentUseCase =
        SubmitPaymentUseCase(billPayRepository)

    @Provides
    fun getBillPayMFAPartyListUseCase(billPayRepository: BillPayRepository): GetBillPayMFAPartyListUseCase =
        GetBillPayMFAPartyListUseCase(billPayRepository)
    //endregion

    @Provides
    fun getUpdateGooglePlayServicesUseCase(context: Context): UpdateGooglePlayServicesUseCase =
        UpdateGooglePlayServicesUseCase(context)

    /**
     * header replaces any Accept-Language already on the request rather than adding a second one.
     * A new interceptor is made per service, each carrying the same tag.
     */
    private fun languageInterceptor(languageTag: String) = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Accept-Language", languageTag).build())
    }

    /**
     * Copies the Retrofit and the given client, appends the interceptors in order, and creates the
     * service type from the reified T. The base client and Retrofit are left unchanged, so
     * services never see each other's interceptors. Example: orbfxApiService's client runs user
     * agent, language, OAuth, then raw JSON, with the base client's 30 second timeouts.
     */
    private inline fun <reified T> Retrofit.service(client: OkHttpClient, vararg interceptors: Interceptor): T =
        newBuilder()
            .client(client.newBuilder().apply { interceptors.forEach { addInterceptor(it) } }.build())
            .build()
            .create(T::class.java)

    companion object {
        const val BASE_URL = "BaseUrl"
        const val LANGUAGE_TAG = "LanguageTag"
        private const val TIMEOUT_SECONDS = 30L
        private const val ACCESS_TOKEN_KEY = "access_token"
        private const val PIN_KEY = "pin"
    }
}

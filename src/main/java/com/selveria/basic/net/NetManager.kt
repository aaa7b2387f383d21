/*
 * Builds and hands out the app's OkHttp clients and Retrofit instances. One lazily built base
 * client adds identity, language, user-agent, environment and Authorization headers to each
 * request, logs it, and runs a response interceptor at network level. Every client made here is
 * derived from that base client through newBuilder, either keeping its interceptor chain or
 * clearing it and adding its own. Retrofit instances are cached per key in a concurrent map seeded
 * with the default instance, and lookups are serialized on the object's lock. The app and SDK
 * identity header values are computed once and reused for the life of the process.
 */
package com.selveria.basic.net

import android.os.Build
import android.webkit.WebSettings
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.flutter.RequestHeader
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.interceptor.CustomLoggingInterceptor
import com.selveria.basic.net.interceptor.ResponseInterceptor
import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.basic.util.MachineInfo
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.VersionUtil
import com.google.gson.GsonBuilder
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetManager {

    /**
     * These 20-second defaults apply to the base client and to every client derived from it unless
     * overridden. The 600-second upload values (ten minutes) replace them only in uploadRetrofit.
     */
    private const val CONNECT_TIMEOUT_SECONDS = 20L
    private const val READ_TIMEOUT_SECONDS = 20L
    private const val UPLOAD_CONNECT_TIMEOUT_SECONDS = 600L
    private const val UPLOAD_READ_TIMEOUT_SECONDS = 600L

    /**
     * BODY logging is on only when canChangeHost() is true; otherwise the level is NONE. This one
     * instance is shared by the base client and by every builder from createOkHttpClientBuilder.
     */
    private var loggingInterceptor = CustomLoggingInterceptor()
        .setLevel(if (FollowMeApp.instance.canChangeHost()) CustomLoggingInterceptor.Level.BODY else CustomLoggingInterceptor.Level.NONE)
    private var responseInterceptor = ResponseInterceptor()

    private val okHttpProfilerInterceptor by lazy { OkHttpProfilerInterceptor() }

    /**
     * Computed once on first access, then reused inside xAppInfo.
     */
    val deviceId by lazy {
        MachineInfo.getMachineCode(FollowMeApp.instance)
    }

    /**
     * The fields are separated by semicolons: version name, the literal 3, deviceId, device model,
     * Android release and a fixed trailing tag. Because the value is lazy, a change to any of them
     * is not seen until the process restarts.
     */
    val xAppInfo by lazy {
        "${VersionUtil.getVersionName(FollowMeApp.instance)};3;$deviceId;${Build.MODEL};${Build.VERSION.RELEASE};offical"
    }

    /**
     * The push token is read on first access and the string is kept afterwards, so a token that
     * arrives or changes later never reaches the headers.
     */
    val xSdkInfo by lazy {
        "${DeviceUtils.getUniqueDeviceId()};${DeviceUtils.getAndroidID()};${PushWrap.getToken()}"
    }

    private val userAgent: String
        get() {
            var agent: String
            try {
                agent = WebSettings.getDefaultUserAgent(ActivityUtils.getTopActivity())
            } catch (e: Exception) {
                agent = System.getProperty("http.agent")
            }

            // Non-printable characters are escaped so the value is a valid header
            val sb = StringBuffer()
            val length = agent.length
            var i = 0
            while (i < length) {
                val chr = agent[i]
                if (chr.code > 31 && chr.code < 127) {
                    sb.append(chr)
                } else {
                    sb.append(String.format("\\u%04x", chr.code))
                }
                i++
            }
            return sb.toString()
        }

    /**
     * Packages the same identity, language and user-agent values that the interceptor sends, plus
     * the version string, into a RequestHeader bean.
     */
    fun buildRequestHeader(): RequestHeader {
        return RequestHeader().apply {
            sdkInfo = xSdkInfo
            appInfo = xAppInfo
            language = MultiLanguageUtil.getCurrentLanguage()
            userAgent = this@NetManager.userAgent
            appVersion = VersionUtil.getVersionNameString(FollowMeApp.instance)
        }
    }

    /**
     * Interceptor order matters here. The header interceptor runs first, so the logging
     * interceptor after it sees the final headers. The response interceptor is a network
     * interceptor, so it also sees redirects and retries. The profiler, when added, is the last
     * application interceptor.
     */
    private val okHttpClient by lazy {
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Read for each request, so a language switch takes effect on the next call
                    // without rebuilding the client.
                    val currentLanguage = MultiLanguageUtil.getCurrentLanguage()
                    val originalRequest = chain.request()
                    val requestBuilder = originalRequest.newBuilder()

                    replaceHeader(originalRequest, requestBuilder, "x-sdk-info", xSdkInfo)
                    replaceHeader(originalRequest, requestBuilder, "x-app-info", xAppInfo)
                    replaceHeader(originalRequest, requestBuilder, "Connection", "close")
                    replaceHeader(originalRequest, requestBuilder, "lang", currentLanguage)
                    replaceHeader(
                        originalRequest,
                        requestBuilder,
                        "user-agent",
                        userAgent
                    )

                    // The env header is added only in beta. In other environments, any env header
                    // already on the request is left as it is.
                    if (BaseUrlManager.isBetaEnv()) {
                        replaceHeader(
                            originalRequest,
                            requestBuilder,
                            "env",
                            "beta"
                        )
                    }

                    // The path is lowercased first, so the match ignores case. Only a path
                    // containing "trade/token" from a logged-out user gets an empty Authorization.
                    // Every other request sends UserManager.getToken(), whether or not the user
                    // is logged in.
                    val urlPath = chain.request().url.toString().lowercase()
                    val authValue =
                        if (urlPath.contains("trade/token") && !UserManager.isLoggedIn()) "" else UserManager.getToken()

                    replaceHeader(originalRequest, requestBuilder, "Authorization", authValue)

                    return chain.proceed(requestBuilder.build())
                }
            })
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(responseInterceptor)
            .retryOnConnectionFailure(true)

        // Adds a response cache of 10L*1024*1024 = 10,485,760 bytes in the app cache directory,
        // used only outside non-production environments.
        if (!BaseUrlManager.isNonProdEnv()) {
            okHttpClientBuilder.cache(Cache(Utils.getApp().cacheDir, 10L * 1024 * 1024))
        }

        if (FollowMeApp.instance.canChangeHost()) {
            okHttpClientBuilder.addInterceptor(okHttpProfilerInterceptor)
        }
        okHttpClientBuilder.build()
    }

    /**
     * Returns the base client itself, so calls through it share its connection pool, cache and
     * interceptors.
     */
    val sharedOkHttpClient: OkHttpClient
        @Synchronized get() = okHttpClient

    /**
     * Every Retrofit built here starts from this one via newBuilder. They all inherit the lenient,
     * null-serializing Gson converter and the RxJava2 adapter, which subscribes calls on RxUtils'
     * IO scheduler.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BaseUrlManager.getMapiUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().serializeNulls().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(RxUtils.getSchedulerIO()))
            .build()
    }

    /**
     * Uses buildOkHttpClient(false), which drops all of the base client's interceptors. The header
     * and response interceptors therefore do not run for these requests; only HEADERS-level
     * logging does. Connection failures are not retried.
     */
    val uploadRetrofit by lazy {
        val builder = retrofit.newBuilder()
        val clientBuilder = buildOkHttpClient(false).newBuilder()
        builder.client(
            clientBuilder
                .connectTimeout(UPLOAD_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(UPLOAD_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build()
        ).build()
    }

    /**
     * Seeded with the default Retrofit under its baseUrl string, so a lookup with exactly that
     * string returns the default instance instead of building another.
     */
    private val retrofitMap: ConcurrentHashMap<String, Retrofit> by lazy {
        val map = ConcurrentHashMap<String, Retrofit>()
        map[retrofit.baseUrl().toString()] = retrofit
        map
    }

    val defaultRetrofit: Retrofit
        get() = retrofit

    /**
     * baseRetrofit and fallbackRetrofit both look up BaseUrlManager.getMapiUrl() on every read. A
     * changed base URL yields a new cached instance, and a string equal to the seeded key returns
     * the default Retrofit.
     */
    val baseRetrofit: Retrofit
        get() = getOrCreateRetrofit(BaseUrlManager.getMapiUrl())

    val fallbackRetrofit: Retrofit
        get() = getOrCreateRetrofit(BaseUrlManager.getMapiUrl())

    // Platform default certificate validation
    private val defaultTrustManager: X509TrustManager by lazy {
        // Calling init with a null KeyStore selects the system's default trusted CAs. first()
        // throws NoSuchElementException if no X509 manager is offered.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * Each method forwards to defaultTrustManager, so this array applies the platform's
     * certificate checks. setSSL passes it into its TLS context.
     */
    val trustManagers: Array<TrustManager> = arrayOf(
        object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
                defaultTrustManager.checkClientTrusted(chain, authType)
            }

            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                defaultTrustManager.checkServerTrusted(chain, authType)
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> = defaultTrustManager.acceptedIssuers
        }
    )

    /**
     * 获取 OkHttpClient.Builder
     */
    val okHttpClientBuilder: OkHttpClient.Builder
        get() = okHttpClient.newBuilder()

    /**
     * 通用请求头
     */
    fun getCommonHeaders(): HashMap<String, String> {
        // Unlike the interceptor, this map sends an empty Authorization for every logged-out user
        // regardless of path, and it includes no user-agent.
        val map = hashMapOf<String, String>(
            "x-app-info" to xAppInfo,
            "x-sdk-info" to xSdkInfo,
            "Authorization" to if (UserManager.isLoggedIn()) UserManager.getToken() else "",
            "lang" to MultiLanguageUtil.getCurrentLanguage(),
            "Connection" to "close"
        )

        if (BaseUrlManager.isBetaEnv()) {
            map["env"] = "beta"
        }
        return map
    }

    /**
     * Builds a TLS SSLContext from trustManagers. It then gives the builder that context's socket
     * factory together with a second trust manager that also forwards to defaultTrustManager, so
     * both layers check against the platform store.
     */
    private fun setSSL(builder: OkHttpClient.Builder) {
        val sc = SSLContext.getInstance("TLS")
        sc.init(null, trustManagers, SecureRandom())
        val ssf = sc.socketFactory
        builder.sslSocketFactory(
            ssf,
            object : X509TrustManager {
                override fun checkClientTrusted(
                    chain: Array<X509Certificate>?,
                    authType: String?
                ) {
                    defaultTrustManager.checkClientTrusted(chain, authType)
                }

                override fun checkServerTrusted(
                    chain: Array<X509Certificate>?,
                    authType: String?
                ) {
                    defaultTrustManager.checkServerTrusted(chain, authType)
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return defaultTrustManager.acceptedIssuers
                }
            },
        )
    }

    /**
     * Keeps the base client's timeouts, cache and retry setting but clears every interceptor,
     * including the header interceptor. verbose=true adds the profiler (when canChangeHost) and
     * BODY logging; false adds HEADERS logging. With canChangeHost false, either branch ends with
     * a single logging interceptor at level NONE.
     */
    fun buildOkHttpClient(verbose: Boolean = false): OkHttpClient {
        val builder = okHttpClient.newBuilder()
        builder.interceptors().clear()
        builder.networkInterceptors().clear()
        if (verbose) {
            if (FollowMeApp.instance.canChangeHost()) {
                builder.addInterceptor(okHttpProfilerInterceptor)
            }
            builder.addInterceptor(
                CustomLoggingInterceptor()
                    .setLevel(if (FollowMeApp.instance.canChangeHost()) CustomLoggingInterceptor.Level.BODY else CustomLoggingInterceptor.Level.NONE)
            )
        } else {
            builder.addInterceptor(
                CustomLoggingInterceptor()
                    .setLevel(if (FollowMeApp.instance.canChangeHost()) CustomLoggingInterceptor.Level.HEADERS else CustomLoggingInterceptor.Level.NONE)
            )
        }
        return builder.build()
    }

    /**
     * Clears the base interceptors, then adds the caller's interceptors before the shared
     * loggingInterceptor, so logging sees each request after the caller's changes. The builder is
     * returned unbuilt so callers can adjust it further.
     */
    fun createOkHttpClientBuilder(
        interceptors: List<Interceptor> = emptyList(),
        networkInterceptors: List<Interceptor> = emptyList()
    ): OkHttpClient.Builder {
        val builder = okHttpClient.newBuilder()
        builder.interceptors().clear()
        builder.networkInterceptors().clear()
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        for (interceptor in networkInterceptors) {
            builder.addNetworkInterceptor(interceptor)
        }
        builder.addInterceptor(loggingInterceptor)
        return builder
    }

    fun createOkHttpClient(
        interceptors: List<Interceptor> = emptyList(),
        networkInterceptors: List<Interceptor> = emptyList()
    ): OkHttpClient {
        return createOkHttpClientBuilder(interceptors, networkInterceptors).build()
    }

    /**
     * Kotlin's getOrPut on a ConcurrentHashMap is not atomic and can run the factory more than
     * once. Locking here makes createRetrofit run at most once per key. Both overloads lock the
     * same object; the one with interceptors keys its entry by host and interceptors, so it never
     * returns an instance built without them.
     */
    @Synchronized
    fun getOrCreateRetrofit(host: String): Retrofit {
        return retrofitMap.getOrPut(host) { createRetrofit(host) }
    }

    @Synchronized
    fun getOrCreateRetrofit(host: String, interceptors: List<Interceptor>): Retrofit {
        // The key appends the list's toString to the host, so it depends on each interceptor's
        // toString. Two lists that print the same share one entry.
        return retrofitMap.getOrPut("$host$interceptors") { createRetrofit(host, interceptors) }
    }

    fun createRetrofit(host: String): Retrofit {
        // Keeps the default client, so headers, logging and caching stay the same and only the
        // base URL changes.
        return retrofit.newBuilder().baseUrl(host).build()
    }

    fun createRetrofit(host: String, interceptors: List<Interceptor>): Retrofit {
        // Each read of okHttpClientBuilder returns a fresh builder from the base client. The given
        // interceptors are therefore appended after the base chain, and the shared client is left
        // unchanged.
        val builder = okHttpClientBuilder
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
            LogUtils.e("getNewRetrofit==========ssssss")
        }
        return retrofit.newBuilder().baseUrl(host).client(builder.build()).build()
    }

    /**
     * The given client replaces the base one entirely, so none of the base interceptors run unless
     * that client has its own.
     */
    fun createRetrofitWithClient(host: String, client: OkHttpClient): Retrofit {
        return retrofit.newBuilder().baseUrl(host).client(client).build()
    }

    fun retrofitBuilder(): Retrofit.Builder {
        return retrofit.newBuilder()
    }

    /**
     * Builds a new Retrofit and a new client on every call, bypassing the map that getService
     * uses.
     */
    fun <T> createService(host: String, clazz: Class<T>, interceptors: List<Interceptor> = emptyList()): T {
        return createRetrofit(host, interceptors).create(clazz)
    }

    fun <T> getService(host: String, clazz: Class<T>): T {
        return getOrCreateRetrofit(host).create(clazz)
    }

    fun <T> getServiceWithInterceptors(host: String, clazz: Class<T>, interceptors: List<Interceptor> = emptyList()): T {
        return getOrCreateRetrofit(host, interceptors).create(clazz)
    }

    /**
     * Any existing value for the key is removed before the new one is added, so the built request
     * carries exactly one value for it. For example, a request sent with Connection: keep-alive
     * leaves the interceptor with Connection: close.
     */
    fun replaceHeader(
        originalRequest: Request,
        requestBuilder: Request.Builder,
        key: String,
        value: String
    ) {
        if (originalRequest.headers.names().contains(key)) {
            requestBuilder.removeHeader(key)
        }
        requestBuilder.addHeader(key, value)
    }

}

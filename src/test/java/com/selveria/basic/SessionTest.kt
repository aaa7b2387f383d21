package com.selveria.basic

import com.selveria.start.SignUp
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.BasicModuleApi
import com.selveria.basic.net.HttpManager
import com.selveria.basic.net.NetManager
import com.selveria.componentuser.bean.request.LoginRequest
import com.selveria.start.AppHarness
import com.selveria.standard.ui.MaintenancePageActivity
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job basic 1 (session and token) and the answers ResponseInterceptor acts on (logout, maintenance page). */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    /** Sends one request through the app's own OkHttp client to a server that gives [response]. */
    private fun answer(response: MockResponse) = MockWebServer().use { web ->
        web.enqueue(response)
        // The response is closed unread because only what the app's interceptors do with the
        // answer matters here, and the settle after it lets any logout or screen start they post
        // take effect.
        NetManager.sharedOkHttpClient.newCall(Request.Builder().url(web.url("/api/v1/pro/user/userInfo")).build()).execute().close()
        AppHarness.settle(500)
    }

    @Test
    fun tokenIsTakenFromTheLoginCookieAndAnExpiredSessionLogsOut() {
        val user = SignUp.newUser()
        // Logging out first drops the session SignUp left behind, so the token compared below can
        // only have come from this login call.
        UserManager.logout()
        // Fully qualified because the basic module's HttpManager is imported under the same name;
        // this one belongs to the user component.
        val login = com.selveria.componentuser.net.HttpManager.getApi()!!
            .passwordLogin(LoginRequest().apply { email = user.email; userPassword = "secret" }).blockingFirst()
        assertEquals(login.data!!.token, UserManager.getToken2())
        // Stores the logged-in user so isLoggedIn is true before the token is spoiled, which makes
        // the final assertion meaningful.
        UserManager.login(login.data!!.user)

        // Replaces the real token so the next call is refused by the server while the call itself
        // still completes with a body.
        UserManager.setToken("expired")
        assertEquals(2010013, HttpManager.getBasicModuleApi()!!.getMeInfo().blockingFirst().code)
        AppHarness.settle(500)
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun http401LogsOut() {
        SignUp.newUser()
        // A bare 401 with no body is enough: the status alone must end the session.
        answer(MockResponse().setResponseCode(401))
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun codeMinus100OpensTheMaintenancePage() {
        AppHarness.settle(500)
        answer(MockResponse().setBody("""{"code":-100,"message":"Back at 10:00"}"""))
        // The shadow application records each started activity, and nextStartedActivity hands back
        // the next one of them.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MaintenancePageActivity::class.java.name, next.component!!.className)
        // The answer's message text is passed on unchanged as the timeString extra.
        assertEquals("Back at 10:00", next.getStringExtra("timeString"))
    }

    /** A service asked for with interceptors on the API host, whose plain instance is cached, runs them. */
    @Test
    fun serviceWithInterceptorsOnTheApiHostRunsThem() {
        AppHarness.settle(500)
        val seen = mutableListOf<String>()
        // The default Retrofit's base URL is the API host; the interceptor records each path it
        // sees and passes the request on untouched.
        val api = NetManager.getServiceWithInterceptors(NetManager.defaultRetrofit.baseUrl().toString(), BasicModuleApi::class.java,
            listOf(Interceptor { chain -> seen += chain.request().url.encodedPath; chain.proceed(chain.request()) }))
        api.getTimezone().blockingFirst()
        // A single recorded path shows the interceptor ran exactly once for the call, not that a
        // cached instance without it answered.
        assertEquals(listOf("/api/v1/pro/appconfig/timezone"), seen)
    }
}

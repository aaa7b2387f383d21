// Stand-in server for the app's backends (main "mapi" REST, trade REST, trade websocket, hybrid pages): the app's
// servers can't be had, so this one answers on 127.0.0.1 with real state kept in memory (see State.kt).
package com.kbitrade.standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/** An answer the app reads as a failed call: `{code, message}` with HTTP 200. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

/** One request as the handlers see it. */
class Call(val req: RecordedRequest, val vars: Map<String, String>, val server: StandInServer) {
    val state get() = server.state
    val body: JsonObject by lazy {
        val text = req.body.clone().readUtf8()
        runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
    }
    fun query(name: String): String? = req.requestUrl?.queryParameter(name)
    fun queryInt(name: String, def: Int = 0) = query(name)?.toIntOrNull() ?: def
    fun queryLong(name: String, def: Long = 0) = query(name)?.toLongOrNull() ?: def
    fun bodyField(name: String): String? = body.get(name)?.takeIf { it.isJsonPrimitive }?.asString
    fun bodyDouble(name: String): Double = bodyField(name)?.toDoubleOrNull() ?: 0.0
    fun pathVar(name: String): String = vars[name] ?: ""
    /** The token comes as `Authorization: Bearer <t>` or as the `USER_TOKEN` cookie. */
    val token: String get() = tokenOf(req.getHeader("Authorization"), req.getHeader("Cookie"))
    val userOrNull: State.User? get() = state.userByToken(token)
    val user: State.User get() = userOrNull ?: throw ApiError(2010013, "Not logged in")
    /** The trading account named by `login` (query) of the signed-in user. */
    fun account(login: String? = query("login")): State.Account =
        user.accounts.firstOrNull { it.login.toString() == login } ?: throw ApiError(404, "No such account")

    companion object {
        fun tokenOf(auth: String?, cookie: String?): String {
            auth?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
            return cookie?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("USER_TOKEN=") }
                ?.substringAfter('=') ?: ""
        }
    }
}

/** The routes of one backend module (one file each). */
interface Module { fun install(r: Routes) }

/** Method + path pattern (`{name}` = one segment) to handler; a handler returns the `data` of the envelope. */
class Routes {
    class Route(val method: String, val parts: List<String>, val handler: (Call) -> Any?)
    val list = mutableListOf<Route>()
    private fun add(m: String, path: String, h: (Call) -> Any?) { list += Route(m, split(path), h) }
    fun get(path: String, h: (Call) -> Any?) = add("GET", path, h)
    fun post(path: String, h: (Call) -> Any?) = add("POST", path, h)
    fun put(path: String, h: (Call) -> Any?) = add("PUT", path, h)

    fun match(method: String, path: String): Pair<Route, Map<String, String>>? {
        val segs = split(path)
        for (r in list) {
            if (r.method != method || r.parts.size != segs.size) continue
            val vars = HashMap<String, String>()
            if (r.parts.indices.all { i ->
                    val p = r.parts[i]
                    if (p.startsWith("{")) { vars[p.trim('{', '}')] = segs[i]; true } else p == segs[i]
                }) return r to vars
        }
        return null
    }

    companion object {
        fun split(path: String) = path.substringBefore('?').trim('/').split('/').filter { it.isNotEmpty() }
    }
}

/** Envelope forms of basic.bean.basemodel: Response/ResponseList `{code,message,data}`, ResponsePage `data{list,...}`. */
object Envelope {
    const val OK = 0
    fun page(items: List<Any?>, pageIndex: Int = 1, pageSize: Int = items.size.coerceAtLeast(1)): Map<String, Any?> {
        val size = pageSize.coerceAtLeast(1)
        val from = ((pageIndex.coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
        return linkedMapOf(
            "list" to items.subList(from, (from + size).coerceAtMost(items.size)), "pageIndex" to pageIndex,
            "pageSize" to size, "total" to items.size, "TotalPage" to (items.size + size - 1) / size
        )
    }
}

class StandInServer private constructor(val state: State) {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val web = MockWebServer()
    /** The same server over https on a port of its own, for a client that speaks nothing else (Adjust's SDK). */
    private val tls = MockWebServer()
    private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
    /** What a client trusts to reach [tlsUrl]: the server's own certificate. */
    val trust: HandshakeCertificates = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()
    val tlsUrl: String get() = "https://127.0.0.1:${tls.port}"
    val routes = Routes()
    val socket = TradeSocket(this)

    /** Base URL of every backend, e.g. `http://127.0.0.1:40123` (no trailing slash). */
    val url: String get() = "http://127.0.0.1:$port"
    val port: Int get() = web.port
    /** The websocket URL the app's TradeHttpManager should name. */
    val wsUrl: String get() = url.replaceFirst("http", "ws") + TradeSocket.PATH

    /** The verification code last sent to [account] (an email or a mobile number), for tests. */
    fun lastCode(account: String): String? = synchronized(state) { state.codes[account] }

    fun stop() {
        socket.shutdown()
        web.shutdown()
        tls.shutdown()
    }

    private fun dispatch(from: MockWebServer, req: RecordedRequest): MockResponse {
        from.takeRequest(0, TimeUnit.MILLISECONDS) // the record MockWebServer keeps of each request is not needed
        val path = req.requestUrl?.encodedPath ?: "/"
        if (path.trimEnd('/') == TradeSocket.PATH) return socket.upgrade(req)
        ChatRoutes.file(this, req)?.let { return it }
        // Hot-update strings (DynamicStringsUtils.PATH_SEGMENT): the texts the seed holds for that file, name to text.
        if (path.startsWith("/i18n/strings/")) return json(200, state.seed["strings"]?.asJsonObject?.get(path.substringAfterLast('/')) ?: JsonObject())
        val method = req.method ?: "GET"
        val (route, vars) = routes.match(method, path) ?: return Hybrid.page(this, req)
            ?: json(404, mapOf("code" to 404, "message" to "Not found: $method $path"))
        return try {
            val data = synchronized(state) { route.handler(Call(req, vars, this)) }
            if (data is MockResponse) return data // a page or a file, or an answer the envelope can't carry
            val resp = json(200, linkedMapOf("code" to Envelope.OK, "message" to "success", "data" to data))
            if (data is Login) resp.addHeader("Set-Cookie", "USER_TOKEN=${data.token}; Path=/") else resp
        } catch (e: ApiError) {
            json(200, mapOf("code" to e.code, "message" to e.message))
        } catch (e: ShortLink) {
            MockResponse().setResponseCode(302).setHeader("Location", e.target)
        } catch (e: RuntimeException) {
            json(500, mapOf("code" to 500, "message" to (e.message ?: e.toString())))
        }
    }

    /** What a sign-in answers (LoginResponse): the user and the session token. */
    class Login(val user: Any, val token: String)

    fun json(status: Int, body: Any?): MockResponse = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(if (body is JsonElement) body.toString() else gson.toJson(body))

    companion object {
        /** Seed data file; `-Dstandin.seed=<path>` overrides the default (relative to the project dir). */
        const val SEED_PROPERTY = "standin.seed"
        const val SEED_DEFAULT = "stubs/com/kbitrade/standin/seed.json"

        /** Starts a server on 127.0.0.1 ([port] 0 = any free port). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seedPath: String = System.getProperty(SEED_PROPERTY, SEED_DEFAULT)): StandInServer {
            val seed = java.io.File(seedPath).readText()
            val server = StandInServer(State(JsonParser.parseString(seed).asJsonObject))
            listOf(UserRoutes, BasicRoutes, TradeRoutes, TradeModuleRoutes, SocialRoutes, FollowTraderRoutes, HomeRoutes, MemberRoutes, ChatRoutes).forEach { it.install(server.routes) }
            server.tls.useHttps(HandshakeCertificates.Builder().heldCertificate(server.certificate).build().sslSocketFactory(), false)
            listOf(server.web, server.tls).forEach { web ->
                web.dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest) = server.dispatch(web, request)
                }
            }
            server.web.start(InetAddress.getByName("127.0.0.1"), port)
            server.tls.start(InetAddress.getByName("127.0.0.1"), 0)
            return server
        }

        /** Runs the server alone: `[port]`; prints its URL and serves until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println("Stand-in server at ${server.url} (websocket ${server.wsUrl})")
            Thread.currentThread().join()
        }
    }
}

/** Hybrid (H5) pages: the app opens them in a WebView; the stand-in answers each with a plain page naming it. */
object Hybrid {
    fun page(server: StandInServer, req: RecordedRequest): MockResponse? {
        if (req.method != "GET" || req.requestUrl?.encodedPath?.startsWith("/api/") != false) return null
        val path = req.requestUrl!!.encodedPath
        val title = path.trim('/').ifEmpty { "home" }.replace(Regex("[<>&\"]"), "")
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1></body></html>")
    }
}

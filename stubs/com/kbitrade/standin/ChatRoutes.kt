// Stand-in server (the app's servers can't be had): componentchat's ChatModuleApi — IM token, IM user info and
// online status, pinned and welcome messages, chat limits, contacts (the users one invited and one's inviter),
// chat file upload URLs (files PUT there are kept and served back), system notifications with their unread
// counts; and the IM server's user directory that the IM client stand-in (cn.wildfirechat) reads with the IM tokens
// handed out here. Kept per user, in memory, beside State.
package com.kbitrade.standin

import java.util.Collections
import java.util.WeakHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

object ChatRoutes : Module {
    private const val IM = "/api/v1/cs-im"
    private const val FILES = "/im-files/"

    /** Chat state of one user. */
    class ChatUser {
        var pinned = ""
        var pinnedEnable = false
        var pinnedVersion = 0
        var welcome = ""
        var lastActivity = 0L
        val notifications = ArrayList<Notification>()
    }

    class Notification(val id: String, val category: Int, val title: String, val content: String, val sendTime: Long, val redirectUrl: String) {
        var isRead = false
    }

    /** Chat state of one server: users' chat data, the chat files put, the users whose chats are limited. */
    class ChatState {
        val users = HashMap<Int, ChatUser>()
        val files = HashMap<String, ByteArray>()
        val limited = HashSet<Int>()
        /** The IM tokens handed out, to the user each was handed to. */
        val imTokens = HashMap<String, Int>()
    }

    private val states: MutableMap<State, ChatState> = Collections.synchronizedMap(WeakHashMap())

    fun chat(state: State): ChatState = states.getOrPut(state) { ChatState() }

    private fun Call.chat() = chat(state)

    /** The signed-in user's chat data; its first use records its sign-up as an account notification. */
    private fun Call.me(): ChatUser {
        val u = user
        val cu = chat().users.getOrPut(u.id) {
            ChatUser().apply {
                notifications += Notification(state.newId().toString(), 110001, "Welcome", "Your account <b>${u.nickName}</b> is ready.", u.createTime, "")
            }
        }
        cu.lastActivity = System.currentTimeMillis()
        return cu
    }

    /** Adds a system notification for a user (category 110001..110006), e.g. from a test. */
    fun notify(server: StandInServer, userId: Int, category: Int, title: String, content: String, redirectUrl: String = "") =
        synchronized(server.state) {
            chat(server.state).users.getOrPut(userId) { ChatUser() }.notifications +=
                Notification(server.state.newId().toString(), category, title, content, System.currentTimeMillis(), redirectUrl)
        }

    /** Limits (or frees) chatting with a user. */
    fun setChatLimit(server: StandInServer, userId: Int, limited: Boolean) = synchronized(server.state) {
        if (limited) chat(server.state).limited += userId else chat(server.state).limited -= userId
    }

    private fun Call.userById(id: Int): State.User = state.users.firstOrNull { it.id == id } ?: throw ApiError(404, "No such user")

    private fun Call.online(u: State.User): Boolean =
        System.currentTimeMillis() - (chat().users[u.id]?.lastActivity ?: 0) < 5 * 60_000

    /** An IM user is known to the IM server by the app's user id. */
    private fun Call.contact(u: State.User) = linkedMapOf(
        "id" to u.id.toLong(), "userId" to u.id.toString(), "nickName" to u.nickName, "realName" to u.nickName,
        "mobile" to u.mobile, "displayName" to u.nickName, "alias" to "", "email" to u.email, "avatar" to u.avatarUrl,
        "smallAvatar" to u.avatarUrl, "isOnline" to online(u), "lastActivityTime" to (chat().users[u.id]?.lastActivity ?: 0L)
    )

    /** Those the user invited, and the one who invited the user. */
    private fun Call.contacts(): List<State.User> {
        val u = user
        return state.users.filter { it.id != u.id && (it.parentInviteCode == u.inviteCode || it.inviteCode == u.parentInviteCode) }
    }

    override fun install(r: Routes) {
        r.post("$IM/prochat/token") { c ->
            c.me()
            val clientId = c.bodyField("clientId") ?: throw ApiError(400, "No clientId")
            val token = "im-${c.user.id}-${clientId.hashCode()}-${c.state.newId()}"
            c.chat().imTokens[token] = c.user.id
            linkedMapOf("id" to c.user.id.toString(), "token" to token, "servers" to listOf(c.server.url), "imageResizeParam" to "")
        }
        // The IM server's user directory, for a client connected with an IM token: a user's name and portrait.
        r.get("/im/users/{uid}") { c ->
            if (c.req.getHeader("im-token") !in c.chat().imTokens) throw ApiError(401, "Not connected to the IM")
            val u = c.userById(c.pathVar("uid").toIntOrNull() ?: 0)
            linkedMapOf("uid" to u.id.toString(), "displayName" to u.nickName, "portrait" to u.avatarUrl)
        }
        r.get("$IM/prochat/userinfo") { c ->
            c.me()
            val u = c.userById(c.queryInt("userId"))
            linkedMapOf("userId" to u.id, "nickName" to u.nickName, "realName" to u.nickName, "displayName" to u.nickName,
                "alias" to "", "avatar" to u.avatarUrl, "email" to u.email, "mobile" to u.mobile, "levelCode" to "",
                "isOnline" to c.online(u), "lastActivityTime" to (c.chat().users[u.id]?.lastActivity ?: 0L))
        }
        r.post("$IM/prochat/pinned/get") { c ->
            val id = c.body["userId"]?.asInt ?: 0
            val cu = if (id <= 0) c.me() else c.run { me(); chat().users[userById(id).id] ?: ChatUser() }
            linkedMapOf("message" to cu.pinned, "enable" to cu.pinnedEnable, "version" to cu.pinnedVersion)
        }
        r.post("$IM/prochat/pinned/set") { c ->
            val cu = c.me()
            val message = c.bodyField("message").orEmpty()
            val enable = c.body["enable"]?.asBoolean ?: false
            if (enable && message.isBlank()) throw ApiError(400, "The pinned message is empty")
            if (message.length > 200) throw ApiError(400, "The pinned message is longer than 200")
            if ((c.body["version"]?.asInt ?: 0) != cu.pinnedVersion) throw ApiError(409, "The pinned message was changed meanwhile")
            cu.pinned = message; cu.pinnedEnable = enable; cu.pinnedVersion++
            null
        }
        r.get("$IM/prochat/welcome/get") { c -> c.me().welcome }
        r.post("$IM/prochat/welcome/set") { c ->
            val cu = c.me()
            val message = c.bodyField("newMessage").orEmpty()
            if (message.isBlank()) throw ApiError(400, "The welcome message is empty")
            if (message.length > 200) throw ApiError(400, "The welcome message is longer than 200")
            if (c.bodyField("oldMessage").orEmpty() != cu.welcome) throw ApiError(409, "The welcome message was changed meanwhile")
            cu.welcome = message
            null
        }
        r.post("$IM/prochat/chatlimit") { c ->
            c.me()
            val ids = runCatching { com.google.gson.JsonParser.parseString(c.req.body.clone().readUtf8()).asJsonArray.map { it.asString } }
                .getOrDefault(emptyList())
            ids.map { linkedMapOf("targetId" to it, "isChatLimit" to ((it.toIntOrNull() ?: 0) in c.chat().limited)) }
        }
        r.post("$IM/prochat/contacts") { c -> c.me(); c.contacts().map { c.contact(it) } }
        r.post("$IM/prochat/contacts/all") { c ->
            c.me()
            val key = c.bodyField("keyWord").orEmpty().trim()
            val size = (c.body["pageSize"]?.asInt ?: 20).coerceAtLeast(1)
            val index = (c.body["pageIndex"]?.asInt ?: 0).coerceAtLeast(0)
            val all = c.contacts().filter { key.isEmpty() || it.nickName.contains(key, true) || it.id.toString() == key }
            linkedMapOf("items" to all.drop(index * size).take(size).map { c.contact(it) }, "total" to all.size)
        }

        r.get("$IM/file/uploadurl") { c ->
            c.me()
            val ext = c.query("ext").orEmpty().filter { it.isLetterOrDigit() }.take(10)
            "${c.server.url}$FILES${c.state.newId()}${if (ext.isEmpty()) "" else ".$ext"}?signature=${java.util.UUID.randomUUID()}"
        }
        r.put("$FILES{name}") { c ->
            c.chat().files[c.pathVar("name")] = c.req.body.clone().readByteArray()
            null
        }
        r.get("$IM/file/exist") { c ->
            val url = c.query("url").orEmpty()
            url.substringBefore('?').substringAfter(FILES, "") in c.chat().files
        }

        r.get("$IM/notification/list") { c ->
            val category = c.queryInt("category", 110000)
            val size = c.queryInt("pageSize", 20).coerceAtLeast(1)
            val index = c.queryInt("pageIndex", 1).coerceAtLeast(1)
            val list = c.me().notifications.filter { category == 110000 || it.category == category }.sortedByDescending { it.sendTime }
            linkedMapOf("items" to list.drop((index - 1) * size).take(size).map {
                linkedMapOf("id" to it.id, "category" to it.category, "title" to it.title, "content" to it.content,
                    "sendTime" to it.sendTime, "redirectUrl" to it.redirectUrl, "isRead" to it.isRead)
            }, "total" to list.size)
        }
        r.get("$IM/notification/categories") { c ->
            c.me().notifications.map { it.category }.distinct().sorted().map { mapOf("code" to it.toString()) }
        }
        r.get("$IM/notification/unread") { c ->
            c.me().notifications.filter { !it.isRead }.groupBy { it.category }
                .map { (category, l) -> mapOf("category" to category.toString(), "count" to l.size) }
        }
        r.post("$IM/notification/read") { c ->
            val n = c.me().notifications.firstOrNull { it.id == c.query("id") } ?: throw ApiError(404, "No such notification")
            n.isRead = true
            null
        }
    }

    /** A chat file put to an upload URL, served back as it was put; null when the request is not for one. */
    fun file(server: StandInServer, req: RecordedRequest): MockResponse? {
        val path = req.requestUrl?.encodedPath ?: return null
        if (req.method != "GET" || !path.startsWith(FILES)) return null
        val bytes = synchronized(server.state) { chat(server.state).files[path.removePrefix(FILES)] }
            ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(bytes))
    }
}

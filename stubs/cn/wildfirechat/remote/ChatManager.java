// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): keeps
// conversations and messages in memory, "connects" locally (no network), completes sends at once while connected
// (queued until connect otherwise) and hands each sent or notified message to the receive listeners. Users' names and
// portraits come from the IM server's user directory when the host given to init is a URL (GET <host>/im/users/<id>
// with the connect token); otherwise a user is known by its id only. It has no group directory. Callbacks and
// listeners run on the main thread, as in the SDK.
package cn.wildfirechat.remote;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import cn.wildfirechat.client.NotInitializedExecption;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import com.tencent.mars.comm.PlatformComm;
import org.json.JSONObject;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {
    public static final int ConnectionStatusLogout = -2;
    public static final int ConnectionStatusUnconnected = -1;
    public static final int ConnectionStatusConnected = 1;

    private static ChatManager INST;

    private final Application context;
    private final String host;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean logging;
    private String userId;
    private String token;
    private int connectionStatus = ConnectionStatusUnconnected;
    private long lastMessageId;
    private long lastMessageUid;
    private final Map<Long, Message> messages = new LinkedHashMap<>();
    private final Map<Conversation, ConversationInfo> conversations = new LinkedHashMap<>();
    private final Map<Message, SendMessageCallback> queued = new LinkedHashMap<>();
    private final Set<String> blackList = new HashSet<>();
    private final Map<String, String> friendAliases = new LinkedHashMap<>();
    /** The users the IM server told of, by id. */
    private final Map<String, UserInfo> users = new HashMap<>();
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<OnRecallMessageListener> recallListeners = new CopyOnWriteArrayList<>();
    private final List<OnDeleteMessageListener> deleteListeners = new CopyOnWriteArrayList<>();
    private final List<OnFriendUpdateListener> friendListeners = new CopyOnWriteArrayList<>();

    private ChatManager(Application context, String host) {
        this.context = context;
        this.host = host;
    }

    /** Also hands the context to Mars, as the SDK's start of Mars does. */
    public static void init(Application context, String host) {
        PlatformComm.context = context;
        INST = new ChatManager(context, host);
    }

    public static ChatManager Instance() throws NotInitializedExecption {
        if (INST == null) throw new NotInitializedExecption();
        return INST;
    }

    public String getHost() {
        return host;
    }

    /** Logs what the manager does to logcat. */
    public void startLog() {
        logging = true;
    }

    private void log(String msg) {
        if (logging) Log.d("ChatManager", msg);
    }

    /** This install's client id, made once and kept in the app's preferences. */
    public String getClientId() {
        SharedPreferences sp = context.getSharedPreferences("wildfirechat", 0);
        String id = sp.getString("client_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("client_id", id).apply();
        }
        return id;
    }

    public synchronized void connect(String userId, String token) {
        log("connect " + userId);
        this.userId = userId;
        this.token = token;
        connectionStatus = ConnectionStatusConnected;
        List<Map.Entry<Message, SendMessageCallback>> toSend = new ArrayList<>(queued.entrySet());
        queued.clear();
        for (Map.Entry<Message, SendMessageCallback> e : toSend) {
            e.getKey().sender = userId;
            complete(e.getKey(), e.getValue());
        }
    }

    /** clearSession also drops every conversation and message kept. */
    public synchronized void disconnect(boolean disablePush, boolean clearSession) {
        log("disconnect clearSession=" + clearSession);
        connectionStatus = ConnectionStatusLogout;
        userId = null;
        token = null;
        if (clearSession) {
            messages.clear();
            conversations.clear();
            queued.clear();
        }
    }

    public synchronized int getConnectionStatus() {
        return connectionStatus;
    }

    public synchronized String getUserId() {
        return userId;
    }

    /** Server clock minus local clock: this stand-in is its own server, so 0. */
    public long getServerDeltaTime() {
        return 0;
    }

    /**
     * The SDK registers a content class to decode payloads that arrive from its server. Here contents stay objects and
     * nothing arrives encoded, so there is nothing to decode and nothing to keep.
     */
    public void registerMessageContent(Class<? extends MessageContent> contentClass) {
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.add(listener);
    }

    public void addRecallMessageListener(OnRecallMessageListener listener) {
        recallListeners.add(listener);
    }

    public void addDeleteMessageListener(OnDeleteMessageListener listener) {
        deleteListeners.add(listener);
    }

    public void addFriendUpdateListener(OnFriendUpdateListener listener) {
        friendListeners.add(listener);
    }

    public void removeFriendUpdateListener(OnFriendUpdateListener listener) {
        friendListeners.remove(listener);
    }

    /** Stores the message, then sends it now if connected, else when connect is called. */
    public synchronized void sendMessage(final Message message, final SendMessageCallback callback) {
        message.sender = userId;
        message.direction = MessageDirection.Send;
        message.status = MessageStatus.Sending;
        message.serverTime = System.currentTimeMillis();
        store(message);
        log("send " + message.messageId + " to " + message.conversation.target);
        if (callback != null) {
            mainHandler.post(() -> callback.onPrepare(message.messageId, message.serverTime));
        }
        if (connectionStatus == ConnectionStatusConnected) {
            complete(message, callback);
        } else {
            queued.put(message, callback);
        }
    }

    private void complete(final Message message, final SendMessageCallback callback) {
        message.messageUid = ++lastMessageUid;
        message.status = MessageStatus.Sent;
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess(message.messageUid, message.serverTime));
        }
        notifyReceived(message);
    }

    private void notifyReceived(Message message) {
        final List<Message> list = Collections.singletonList(message);
        mainHandler.post(() -> {
            for (OnReceiveMessageListener l : receiveListeners) l.onReceiveMessage(list, false);
        });
    }

    /**
     * Puts a message into a conversation without sending it; notify hands it to the receive listeners. Returns a
     * copy of the stored message, as the SDK reads it back from its store.
     */
    public synchronized Message insertMessage(Conversation conversation, String sender, MessageContent content,
                                              MessageStatus status, boolean notify, String[] toUsers, long serverTime) {
        Message message = new Message();
        message.conversation = conversation;
        message.sender = sender;
        message.content = content;
        message.status = status;
        message.toUsers = toUsers;
        message.serverTime = serverTime;
        message.direction = sender != null && sender.equals(userId) ? MessageDirection.Send : MessageDirection.Receive;
        store(message);
        if (notify) notifyReceived(message);
        return copy(message);
    }

    private void store(Message message) {
        message.messageId = ++lastMessageId;
        if (message.content != null && message.content.getPersistFlag() == PersistFlag.No_Persist) return;
        messages.put(message.messageId, message);
        ConversationInfo info = kept(message.conversation);
        info.lastMessage = message;
        info.timestamp = message.serverTime;
        if (message.direction == MessageDirection.Receive && message.content != null
                && message.content.getPersistFlag() == PersistFlag.Persist_And_Count) {
            info.unread++;
        }
    }

    private ConversationInfo kept(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        if (info == null) {
            info = new ConversationInfo();
            info.conversation = conversation;
            conversations.put(conversation, info);
        }
        return info;
    }

    /** A copy of the stored message, as the SDK reads a new one from its store: changing it changes nothing stored. */
    public synchronized Message getMessage(long messageId) {
        Message stored = messages.get(messageId);
        return stored == null ? null : copy(stored);
    }

    private static Message copy(Message stored) {
        Message m = new Message();
        m.messageId = stored.messageId;
        m.messageUid = stored.messageUid;
        m.conversation = stored.conversation;
        m.sender = stored.sender;
        m.toUsers = stored.toUsers;
        m.content = stored.content;
        m.direction = stored.direction;
        m.status = stored.status;
        m.serverTime = stored.serverTime;
        return m;
    }

    public synchronized Message getMessageByUid(long messageUid) {
        for (Message m : messages.values()) {
            if (m.messageUid == messageUid) return m;
        }
        return null;
    }

    public synchronized boolean updateMessage(long messageId, MessageContent content) {
        Message m = messages.get(messageId);
        if (m == null) return false;
        m.content = content;
        return true;
    }

    public synchronized boolean updateMessage(long messageId, MessageStatus status) {
        Message m = messages.get(messageId);
        if (m == null) return false;
        m.status = status;
        return true;
    }

    public synchronized boolean deleteMessage(final Message message) {
        if (messages.remove(message.messageId) == null) return false;
        queued.remove(message);
        ConversationInfo info = conversations.get(message.conversation);
        if (info != null && info.lastMessage != null && info.lastMessage.messageId == message.messageId) {
            info.lastMessage = null;
            for (Message m : messages.values()) {
                if (m.conversation.equals(message.conversation)) info.lastMessage = m;
            }
        }
        mainHandler.post(() -> {
            for (OnDeleteMessageListener l : deleteListeners) l.onDeleteMessage(message);
        });
        return true;
    }

    /** The kept info of a conversation, or a blank one when it has none. */
    public synchronized ConversationInfo getConversation(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        if (info == null) {
            info = new ConversationInfo();
            info.conversation = conversation;
        }
        return info;
    }

    /** Conversations of the given types and lines, pinned first, then newest first. */
    public synchronized List<ConversationInfo> getConversationList(List<Conversation.ConversationType> types, List<Integer> lines) {
        List<ConversationInfo> list = new ArrayList<>();
        for (ConversationInfo info : conversations.values()) {
            if (types.contains(info.conversation.type) && lines.contains(info.conversation.line)) list.add(info);
        }
        Collections.sort(list, (a, b) -> a.top != b.top ? Integer.compare(b.top, a.top) : Long.compare(b.timestamp, a.timestamp));
        return list;
    }

    /**
     * Up to count messages of a conversation, oldest first, older (before) or newer than the message fromIndex
     * (0: from the newest); withUser, when not null, keeps only that user's messages.
     */
    public synchronized List<Message> getMessages(Conversation conversation, long fromIndex, boolean before, int count, String withUser) {
        List<Message> all = new ArrayList<>();
        for (Message m : messages.values()) {
            if (!m.conversation.equals(conversation) || (withUser != null && !withUser.equals(m.sender))) continue;
            if (fromIndex == 0 || (before ? m.messageId < fromIndex : m.messageId > fromIndex)) all.add(m);
        }
        boolean fromEnd = before || fromIndex == 0;
        int from = fromEnd ? Math.max(0, all.size() - count) : 0;
        int to = fromEnd ? all.size() : Math.min(all.size(), count);
        return new ArrayList<>(all.subList(from, to));
    }

    /** top: 1 pins the conversation, 0 unpins it. */
    public synchronized void setConversationTop(Conversation conversation, int top) {
        kept(conversation).top = top;
    }

    public synchronized void setConversationSilent(Conversation conversation, boolean silent) {
        kept(conversation).isSilent = silent;
    }

    public synchronized void setConversationDraft(Conversation conversation, String draft) {
        kept(conversation).draft = draft;
    }

    public synchronized void clearUnreadStatus(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        if (info != null) info.unread = 0;
    }

    public synchronized void removeConversation(Conversation conversation, boolean clearMsg) {
        conversations.remove(conversation);
        if (clearMsg) {
            for (Iterator<Message> it = messages.values().iterator(); it.hasNext(); ) {
                if (it.next().conversation.equals(conversation)) it.remove();
            }
        }
    }

    public synchronized void setBlackList(String userId, boolean isBlacked, final GeneralCallback callback) {
        if (isBlacked) blackList.add(userId);
        else blackList.remove(userId);
        if (callback != null) mainHandler.post(callback::onSuccess);
    }

    public synchronized boolean isBlackListed(String userId) {
        return blackList.contains(userId);
    }

    /**
     * The user as the IM server knows it (asked again when refresh, or when not known yet), with the alias this user
     * gave it; a user the server can't tell of is shown by its id.
     */
    public synchronized UserInfo getUserInfo(String userId, boolean refresh) {
        UserInfo known = users.get(userId);
        if (known == null || refresh) {
            UserInfo fetched = fetchUser(userId);
            if (fetched != null) users.put(userId, known = fetched);
        }
        UserInfo info = new UserInfo(userId);
        if (known != null) {
            info.displayName = known.displayName;
            info.portrait = known.portrait;
        }
        info.friendAlias = friendAliases.get(userId);
        return info;
    }

    /** Asks the IM server's user directory for a user while connected; null when it can't be asked or doesn't know. */
    private UserInfo fetchUser(String uid) {
        if (uid == null || token == null || host == null || !host.startsWith("http")) return null;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(host + "/im/users/" + URLEncoder.encode(uid, "UTF-8")).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            c.setRequestProperty("im-token", token);
            String body;
            try (InputStream in = c.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                c.disconnect();
            }
            JSONObject data = new JSONObject(body).optJSONObject("data");
            if (data == null) return null;
            UserInfo u = new UserInfo(uid);
            u.displayName = data.optString("displayName", uid);
            u.portrait = data.optString("portrait", "");
            return u;
        } catch (Exception e) {
            log("user " + uid + ": " + e);
            return null;
        }
    }

    public UserInfo getUserInfo(String userId, String groupId, boolean refresh) {
        return getUserInfo(userId, refresh);
    }

    /** The name this user sees for another user; an empty alias removes it. Friend listeners hear of it. */
    public synchronized void setFriendAlias(final String userId, String alias, final GeneralCallback callback) {
        if (alias == null || alias.isEmpty()) friendAliases.remove(userId);
        else friendAliases.put(userId, alias);
        mainHandler.post(() -> {
            List<String> ids = Collections.singletonList(userId);
            for (OnFriendUpdateListener l : friendListeners) l.onFriendListUpdate(ids);
            if (callback != null) callback.onSuccess();
        });
    }

    /** No group directory here: no group is known. */
    public GroupInfo getGroupInfo(String groupId, boolean refresh) {
        return null;
    }

    /** No settings are synced (there is no server), so every setting is unset: "". */
    public String getUserSetting(int scope, String key) {
        return "";
    }
}
